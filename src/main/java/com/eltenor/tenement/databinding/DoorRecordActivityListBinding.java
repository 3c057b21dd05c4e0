/*
 * Binds the door_record_activity_list layout: a LinearLayout root holding a keyword field, a
 * filter strip with two text views, a RecyclerView inside a SmartRefreshLayout, and a title bar.
 * The inflate overloads inflate the layout and delegate to bind. bind finds the eight children by
 * id, in a fixed order, and builds the instance only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.ClearEditText;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DoorRecordActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.etKeyword rather than an id matching the field name.
   */
  @NonNull
  public final ClearEditText keywordInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed only as View, so callers get View members only. It is required like the other children,
   * and bind fails if it is missing.
   */
  @NonNull
  public final View spaceTabFilter;

  @NonNull
  public final LinearLayout tabFilter;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOpenType;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind. The three neighbouring TextView and View parameters can be swapped
   * without a compile error, so the argument order in bind must match this list.
   */
  private DoorRecordActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText keywordInput, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View spaceTabFilter,
      @NonNull LinearLayout tabFilter, @NonNull TitleBar titleBar, @NonNull TextView tvOpenType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.keywordInput = keywordInput;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spaceTabFilter = spaceTabFilter;
    this.tabFilter = tabFilter;
    this.titleBar = titleBar;
    this.tvOpenType = tvOpenType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorRecordActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorRecordActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects.
    // Passing parent supplies layout params. A true attachToParent then adds the view by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.door_record_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorRecordActivityListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // On a break, id still holds the constant of the lookup that returned null. If tab_filter is
    // missing, the message therefore ends in id/tab_filter, and the later title_bar and tv_
    // lookups never run.
    missingId: {
      id = R.id.etKeyword;
      ClearEditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.space_tab_filter;
      View spaceTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (spaceTabFilter == null) {
        break missingId;
      }

      id = R.id.tab_filter;
      LinearLayout tabFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabFilter == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_open_type;
      TextView tvOpenType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout, or a ClassCastException is thrown
      // after all eight lookups have succeeded.
      return new DoorRecordActivityListBinding((LinearLayout) rootView, keywordInput, recyclerView,
          refreshLayout, spaceTabFilter, tabFilter, titleBar, tvOpenType, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
