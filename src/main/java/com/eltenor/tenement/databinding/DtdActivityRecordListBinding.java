/*
 * Wraps the view tree inflated from the dtd_activity_record_list layout in an object holding typed
 * references to ten of its child views, so callers reach them without repeated id lookups. Callers
 * create it with one of the inflate overloads, which inflate the layout and hand the root to bind,
 * or they call bind directly on a root inflated elsewhere. bind looks up the children in a fixed
 * order and builds the instance only after every lookup has succeeded. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

/**
 * The constructor is private, so instances come only from bind, and every field is final, so the
 * references never change after binding.
 */
public final class DtdActivityRecordListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts it to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etKeyword;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View spaceTabFilter;

  @NonNull
  public final LinearLayout tabFilter;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBur;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores the references; every null check has already been done in bind before this runs.
   */
  private DtdActivityRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etKeyword, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View spaceTabFilter,
      @NonNull LinearLayout tabFilter, @NonNull TitleBar titleBar, @NonNull TextView tvBur,
      @NonNull TextView tvOrderState, @NonNull TextView tvServiceType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spaceTabFilter = spaceTabFilter;
    this.tabFilter = tabFilter;
    this.titleBar = titleBar;
    this.tvBur = tvBur;
    this.tvOrderState = tvOrderState;
    this.tvServiceType = tvServiceType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add it somewhere itself.
   */
  @NonNull
  public static DtdActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so parent only supplies layout params
   * and attachment is done here by addView. A true attachToParent therefore needs a non-null
   * parent.
   */
  @NonNull
  public static DtdActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dtd_activity_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. A root that is not a LinearLayout passes all lookups but
   * fails the cast at construction with a ClassCastException.
   */
  @NonNull
  public static DtdActivityRecordListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported.
    int id;
    // Lookups stop at the first miss. If both refresh_layout and tv_time are absent, id still
    // holds R.id.refresh_layout when the block exits, the later lookups are skipped, and only that
    // id is reported.
    missingId: {
      id = R.id.etKeyword;
      ClearEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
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

      id = R.id.tv_bur;
      TextView tvBur = ViewBindings.findChildViewById(rootView, id);
      if (tvBur == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DtdActivityRecordListBinding((LinearLayout) rootView, etKeyword, recyclerView,
          refreshLayout, spaceTabFilter, tabFilter, titleBar, tvBur, tvOrderState, tvServiceType,
          tvTime);
    }
    // getResourceName gives the full resource name, such as package:id/refresh_layout, so the
    // message shows a readable id instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
