/*
 * Binds the views of a record-detail layout: the check name, time and result text, a content
 * label, a picture row with image, count and container, a remark row, and a RecyclerView with a
 * SmartRefreshLayout. inflate builds R.layout.activity_patrol_mg_record_detail and passes the root
 * to bind. bind resolves all thirteen child ids in field order before calling the private
 * constructor. The first id it cannot find aborts with a NullPointerException naming that id, so a
 * returned binding never holds a null field, and its root must be a LinearLayout.
 */
package com.meltevel.intellectualproperty.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

public final class ActivityElvoVioRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkNameView;

  @NonNull
  public final LinearLayout checkNameLayout;

  /**
   * Unlike the name and time rows, the check result has no matching layout field, so only its text
   * view is bound.
   */
  @NonNull
  public final TextView checkResultView;

  @NonNull
  public final TextView checkTimeView;

  @NonNull
  public final LinearLayout checkTimeLayout;

  @NonNull
  public final TextView contentLabelView;

  @NonNull
  public final ImageView picView;

  @NonNull
  public final TextView picCountView;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final LinearLayout remarkLayout;

  /**
   * Only bind calls this, after every argument has passed its null check. The views are stored as
   * given.
   */
  private ActivityElvoVioRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkNameView, @NonNull LinearLayout checkNameLayout,
      @NonNull TextView checkResultView, @NonNull TextView checkTimeView,
      @NonNull LinearLayout checkTimeLayout, @NonNull TextView contentLabelView,
      @NonNull ImageView picView, @NonNull TextView picCountView, @NonNull LinearLayout picLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView remarkView, @NonNull LinearLayout remarkLayout) {
    this.rootView = rootView;
    this.checkNameView = checkNameView;
    this.checkNameLayout = checkNameLayout;
    this.checkResultView = checkResultView;
    this.checkTimeView = checkTimeView;
    this.checkTimeLayout = checkTimeLayout;
    this.contentLabelView = contentLabelView;
    this.picView = picView;
    this.picCountView = picCountView;
    this.picLayout = picLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.remarkView = remarkView;
    this.remarkLayout = remarkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElvoVioRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityElvoVioRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root rather than
    // parent. That is why the explicit addView is needed for attachment.
    View root = inflater.inflate(R.layout.activity_patrol_mg_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElvoVioRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks with id still set to the id just tried. Example: if checkName,
    // checkNameLayout, checkResult, checkTime, checkTimeLayout and contentLabel are all found but
    // pic is absent, the message names R.id.pic, and no later ids are looked up.
    missingId: {
      id = R.id.checkName;
      TextView checkNameView = rootView.findViewById(id);
      if (checkNameView == null) {
        break missingId;
      }

      id = R.id.checkNameLayout;
      LinearLayout checkNameLayout = rootView.findViewById(id);
      if (checkNameLayout == null) {
        break missingId;
      }

      id = R.id.checkResult;
      TextView checkResultView = rootView.findViewById(id);
      if (checkResultView == null) {
        break missingId;
      }

      id = R.id.checkTime;
      TextView checkTimeView = rootView.findViewById(id);
      if (checkTimeView == null) {
        break missingId;
      }

      id = R.id.checkTimeLayout;
      LinearLayout checkTimeLayout = rootView.findViewById(id);
      if (checkTimeLayout == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabelView = rootView.findViewById(id);
      if (contentLabelView == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView picView = rootView.findViewById(id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.picCount;
      TextView picCountView = rootView.findViewById(id);
      if (picCountView == null) {
        break missingId;
      }

      id = R.id.picLayout;
      LinearLayout picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookup uses R.id.refresh_layout, so this screen's layout file must declare exactly
      // that id.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remarkView = rootView.findViewById(id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new ActivityElvoVioRecordDetailBinding((LinearLayout) rootView, checkNameView,
          checkNameLayout, checkResultView, checkTimeView, checkTimeLayout, contentLabelView,
          picView, picCountView, picLayout, recyclerView, refreshLayout, remarkView, remarkLayout);
    }
    // Resolves the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
