/*
 * Inflates layout workorder_activity_patrol_task_list or binds an existing view of it, holding a
 * TitleBar, the show_loading_button and hide_loading_button TextViews, a SmartRefreshLayout and a
 * RecyclerView under the LinearLayout root. Both inflate overloads call bind, which looks the five
 * ids up in order from title_bar to recycler_view. It returns a binding only when all are found
 * and names the first absent one in a NullPointerException. Callers can then wire listeners or
 * adapters on any field without null checks.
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
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout workorder_activity_patrol_task_list (written from its callers).
 */
public final class WorkorderActivityPatrolTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A TextView despite the id, so bind needs this element to be a TextView or a subclass such as
   * Button, or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final TextView showLoadingButton;

  @NonNull
  public final TextView hideLoadingButton;

  /**
   * A class from the SmartRefreshLayout library; the refresh_layout element must be of this type
   * for the cast in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private WorkorderActivityPatrolTaskListBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView showLoadingButton, @NonNull TextView hideLoadingButton, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.showLoadingButton = showLoadingButton;
    this.hideLoadingButton = hideLoadingButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderActivityPatrolTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivityPatrolTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the inflated root as the return value; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.workorder_activity_patrol_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderActivityPatrolTaskListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. For example, with refresh_layout missing, the first three
    // lookups succeed, the fourth breaks with id = R.id.refresh_layout, and recycler_view is never
    // checked.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.show_loading_button;
      TextView showLoadingButton = ViewBindings.findChildViewById(rootView, id);
      if (showLoadingButton == null) {
        break missingId;
      }
      id = R.id.hide_loading_button;
      TextView hideLoadingButton = ViewBindings.findChildViewById(rootView, id);
      if (hideLoadingButton == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new WorkorderActivityPatrolTaskListBinding((LinearLayout) rootView, titleBar, showLoadingButton, hideLoadingButton, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
