/*
 * Gives typed access to the sixteen child views of the activity_patrol_mg_record_detail layout,
 * whose root must be a LinearLayout. Both inflate overloads build the view tree and then call
 * bind. bind looks up each child by id in a fixed order. If every child is found, it passes them
 * to the private constructor; otherwise it throws, naming the first id it could not find. The
 * fields are final and are assigned once, so they keep pointing at the views found during bind.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.patrol.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets code that only knows that interface get the root view through
 * getRoot without knowing this layout's children.
 */
public final class ActivityElvoVioRecordDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView checkName;

  @NonNull
  public final LinearLayout checkNameLayout;

  @NonNull
  public final TextView checkResult;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final LinearLayout checkTimeLayout;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView picCount;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final TextView position;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind looks this view up under the id refresh_layout, not refreshLayout, so renaming either the
   * id or this lookup breaks binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLayout;

  /**
   * bind looks this view up under the id title_bar.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so an instance can come only from bind, after every view passed in has been found.
   */
  private ActivityElvoVioRecordDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView checkName, @NonNull LinearLayout checkNameLayout,
      @NonNull TextView checkResult, @NonNull TextView checkTime,
      @NonNull LinearLayout checkTimeLayout, @NonNull TextView contentLabel,
      @NonNull TextView headerName, @NonNull ImageView pic, @NonNull TextView picCount,
      @NonNull LinearLayout picLayout, @NonNull TextView position,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView remark, @NonNull LinearLayout remarkLayout, @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.checkName = checkName;
    this.checkNameLayout = checkNameLayout;
    this.checkResult = checkResult;
    this.checkTime = checkTime;
    this.checkTimeLayout = checkTimeLayout;
    this.contentLabel = contentLabel;
    this.headerName = headerName;
    this.pic = pic;
    this.picCount = picCount;
    this.picLayout = picLayout;
    this.position = position;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.titleBar = titleBar;
  }

  /**
   * Narrows the View return type declared by ViewBinding to the LinearLayout that bind cast the
   * root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passing a null parent means LayoutInflater has no container from which to build layout params
   * for the root's layout_ attributes, and the root is left unattached.
   */
  @NonNull
  public static ActivityElvoVioRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElvoVioRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build layout params for
    // the root. Attaching, when requested, is done by addView below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patrol_mg_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent. If a view is missing, the exception is
    // thrown with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityElvoVioRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Each step assigns id before it searches, so a break leaves id holding that step's id. For
    // example, if checkName and checkNameLayout are found but checkResult is not, the block exits
    // with id set to R.id.checkResult, and the later views are never searched.
    missingId: {
      id = R.id.checkName;
      TextView checkName = ViewBindings.findChildViewById(rootView, id);
      if (checkName == null) {
        break missingId;
      }

      id = R.id.checkNameLayout;
      LinearLayout checkNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkNameLayout == null) {
        break missingId;
      }

      id = R.id.checkResult;
      TextView checkResult = ViewBindings.findChildViewById(rootView, id);
      if (checkResult == null) {
        break missingId;
      }

      id = R.id.checkTime;
      TextView checkTime = ViewBindings.findChildViewById(rootView, id);
      if (checkTime == null) {
        break missingId;
      }

      id = R.id.checkTimeLayout;
      LinearLayout checkTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeLayout == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.picCount;
      TextView picCount = ViewBindings.findChildViewById(rootView, id);
      if (picCount == null) {
        break missingId;
      }

      id = R.id.picLayout;
      LinearLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id here is refresh_layout, which does not match the field name refreshLayout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      // title_bar is the last lookup, so it is reported only when all fifteen earlier views were
      // found.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child has been found. A root of any
      // other type throws ClassCastException here, not the missing-view exception.
      return new ActivityElvoVioRecordDetailBinding((LinearLayout) rootView, checkName,
          checkNameLayout, checkResult, checkTime, checkTimeLayout, contentLabel, headerName, pic,
          picCount, picLayout, position, recyclerView, refreshLayout, remark, remarkLayout,
          titleBar);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view therefore fails during bind, before any caller can
    // read a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
