/*
 * Holds typed references to the views of the visitor_activity_reservation_check layout, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind resolves all nineteen child ids in a fixed order and calls
 * the private constructor only when every lookup has found a view, so each public field of a
 * returned object refers to a real view. A missing child makes bind throw a NullPointerException
 * naming that id's resource. The root itself must be a LinearLayout, which getRoot later returns.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.SwitchView;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances cannot change: every field is final and set once by the constructor, which only bind
 * calls.
 */
public final class VisitorActivityReservationCheckBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivUseCountLabel;

  @NonNull
  public final LinearLayout llBeginTime;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llExpireTime;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llOutConfirm;

  @NonNull
  public final LinearLayout llUseCount;

  /**
   * The lookup's declared type adds a checked cast, so a view with this id that is not a
   * SwitchView throws ClassCastException instead of leaving the block.
   */
  @NonNull
  public final SwitchView outConfirm;

  /**
   * Declared as plain View, so a widget of any type carrying the progressMain id satisfies the
   * lookup.
   */
  @NonNull
  public final View progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound from the title_bar id, whose resource name differs from this field name, and an error
   * from bind reports the resource name.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvUseCount;

  /**
   * Private, so the only way to obtain an instance is through bind, after each argument has been
   * checked for null.
   */
  private VisitorActivityReservationCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commit, @NonNull EditText etRemark, @NonNull ImageView ivUseCountLabel,
      @NonNull LinearLayout llBeginTime, @NonNull LinearLayout llChannel,
      @NonNull LinearLayout llExpireTime, @NonNull LinearLayout llHouse,
      @NonNull LinearLayout llOutConfirm, @NonNull LinearLayout llUseCount,
      @NonNull SwitchView outConfirm, @NonNull View progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvBeginTime, @NonNull TextView tvChannel,
      @NonNull TextView tvExpireTime, @NonNull TextView tvHouse, @NonNull TextView tvUseCount) {
    this.rootView = rootView;
    this.commit = commit;
    this.etRemark = etRemark;
    this.ivUseCountLabel = ivUseCountLabel;
    this.llBeginTime = llBeginTime;
    this.llChannel = llChannel;
    this.llExpireTime = llExpireTime;
    this.llHouse = llHouse;
    this.llOutConfirm = llOutConfirm;
    this.llUseCount = llUseCount;
    this.outConfirm = outConfirm;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBeginTime = tvBeginTime;
    this.tvChannel = tvChannel;
    this.tvExpireTime = tvExpireTime;
    this.tvHouse = tvHouse;
    this.tvUseCount = tvUseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static VisitorActivityReservationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityReservationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.visitor_activity_reservation_check, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is absent, bind throws, so an incomplete layout never yields a binding.
    return bind(root);
  }

  @NonNull
  public static VisitorActivityReservationCheckBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id kept for the error message.
    int id;
    // Each step assigns id before searching, so on a break id holds the first view not found; for
    // example, if commit is found and etRemark is not, the block exits with id equal to
    // R.id.etRemark and the later views are not searched.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivUseCountLabel;
      ImageView ivUseCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivUseCountLabel == null) {
        break missingId;
      }

      id = R.id.llBeginTime;
      LinearLayout llBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (llBeginTime == null) {
        break missingId;
      }

      id = R.id.llChannel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.llExpireTime;
      LinearLayout llExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (llExpireTime == null) {
        break missingId;
      }

      id = R.id.llHouse;
      LinearLayout llHouse = ViewBindings.findChildViewById(rootView, id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.llOutConfirm;
      LinearLayout llOutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llOutConfirm == null) {
        break missingId;
      }

      id = R.id.llUseCount;
      LinearLayout llUseCount = ViewBindings.findChildViewById(rootView, id);
      if (llUseCount == null) {
        break missingId;
      }

      id = R.id.outConfirm;
      SwitchView outConfirm = ViewBindings.findChildViewById(rootView, id);
      if (outConfirm == null) {
        break missingId;
      }

      id = R.id.progressMain;
      View progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBeginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvUseCount;
      TextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCount == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; any other type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new VisitorActivityReservationCheckBinding((LinearLayout) rootView, commit, etRemark,
          ivUseCountLabel, llBeginTime, llChannel, llExpireTime, llHouse, llOutConfirm, llUseCount,
          outConfirm, progressMain, refreshLayout, scrollView, titleBar, tvBeginTime, tvChannel,
          tvExpireTime, tvHouse, tvUseCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
