/*
 * Binds ds_activity_shop_list, which has the same eight children and field types as the distrib
 * list binding but inflates its own layout resource. A keyword EditText and search TextView sit
 * beside filter and main RecyclerViews, a SmartRefreshLayout, a tab_filter LinearLayout, a spacer
 * view and a TitleBar, all under a LinearLayout root. inflate only inflates and optionally
 * attaches, then defers to bind, which checks every child and either builds the holder or throws
 * for the first missing id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DsActivityShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Declared as a plain View, so the holder makes no assumption about the spacer's widget class.
   */
  @NonNull
  public final View spaceTabFilter;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final LinearLayout tabFilter;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  private DsActivityShopListBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvMain, @NonNull View spaceTabFilter,
      @NonNull SmartRefreshLayout srlMain, @NonNull LinearLayout tabFilter,
      @NonNull TitleBar titleBar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.rvFilter = rvFilter;
    this.rvMain = rvMain;
    this.spaceTabFilter = spaceTabFilter;
    this.srlMain = srlMain;
    this.tabFilter = tabFilter;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind needs; the optional
    // attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ds_activity_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsActivityShopListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      // Lookups follow this order. If tab_filter were the only missing child, the first five would
      // succeed, id would hold R.id.tab_filter at the break, and title_bar and tv_search would not
      // be looked up.
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.space_tab_filter;
      View spaceTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (spaceTabFilter == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views, so no field of the holder is null; the
      // root cast can still throw ClassCastException.
      return new DsActivityShopListBinding((LinearLayout) rootView, etKeyword, rvFilter, rvMain,
          spaceTabFilter, srlMain, tabFilter, titleBar, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
