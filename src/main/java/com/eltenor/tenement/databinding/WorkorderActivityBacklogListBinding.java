/*
 * Binds the backlog list layout: a LinearLayout root holding a title bar, three text views
 * (tvPunit, tvState, tvType), a RecyclerView and a SmartRefreshLayout. inflate builds it from
 * R.layout.workorder_activity_backlog_list and passes the root to bind, which checks all six
 * children and fails on the first one missing. The IDs rv_main, srl_main and title_bar are shared
 * with the all-list layout, but each binding looks them up only under its own root.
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

public final class WorkorderActivityBacklogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPunit;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  private WorkorderActivityBacklogListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvPunit, @NonNull TextView tvState,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvPunit = tvPunit;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderActivityBacklogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivityBacklogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned; when attachToParent is true,
    // parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.workorder_activity_backlog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is rv_main, srl_main, title_bar, tv_punit, tv_state, tv_type. If both srl_main
   * and tv_state are missing, for instance, the reported ID is srl_main.
   */
  @NonNull
  public static WorkorderActivityBacklogListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_punit;
      TextView tvPunit = ViewBindings.findChildViewById(rootView, id);
      if (tvPunit == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only after all six views were found; casting rootView throws ClassCastException
      // unless it is a LinearLayout.
      return new WorkorderActivityBacklogListBinding((LinearLayout) rootView, rvMain, srlMain,
          titleBar, tvPunit, tvState, tvType);
    }
    // getResourceName maps the stored id to its full resource name, which the NullPointerException
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
