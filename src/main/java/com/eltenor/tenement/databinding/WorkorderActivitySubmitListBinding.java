/*
 * Inflates layout workorder_activity_submit_list or binds an existing view of it, holding eight
 * views under the LinearLayout root. These are a TitleBar, a SmartTabLayout, the punit_view,
 * status_filter_view and type_filter_view TextViews, a SmartRefreshLayout, a RecyclerView and a
 * ViewPager. Both inflate overloads pass the inflated root to bind, the only caller of the private
 * constructor. bind checks the ids in that order and throws NullPointerException naming the first
 * one it cannot find, so a binding is returned only for a layout that contains all eight.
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
import androidx.viewpager.widget.ViewPager;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout workorder_activity_submit_list (written from its callers).
 */
public final class WorkorderActivitySubmitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * From the SmartTabLayout library; bind requires the tab_layout element to be of this type.
   */
  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView punitView;

  @NonNull
  public final TextView statusFilterView;

  @NonNull
  public final TextView typeFilterView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both recyclerView and viewPager are required, so the layout must contain a recycler_view and a
   * view_pager at the same time; neither is optional.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewPager;

  private WorkorderActivitySubmitListBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull SmartTabLayout tabLayout, @NonNull TextView punitView, @NonNull TextView statusFilterView, @NonNull TextView typeFilterView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.punitView = punitView;
    this.statusFilterView = statusFilterView;
    this.typeFilterView = typeFilterView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderActivitySubmitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivitySubmitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root rather than parent, which bind
    // relies on; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.workorder_activity_submit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderActivitySubmitListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a break leaves it there. Example: a layout lacking
    // view_pager passes the first seven lookups and breaks on the eighth with id =
    // R.id.view_pager, and the message ends with its full resource name.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.punit_view;
      TextView punitView = ViewBindings.findChildViewById(rootView, id);
      if (punitView == null) {
        break missingId;
      }
      id = R.id.status_filter_view;
      TextView statusFilterView = ViewBindings.findChildViewById(rootView, id);
      if (statusFilterView == null) {
        break missingId;
      }
      id = R.id.type_filter_view;
      TextView typeFilterView = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterView == null) {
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
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The root cast happens only after all eight lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new WorkorderActivitySubmitListBinding((LinearLayout) rootView, titleBar, tabLayout, punitView, statusFilterView, typeFilterView, refreshLayout, recyclerView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
