/*
 * Binds the views of the visitor record list layout: a title bar, a tab layout, a pager, a
 * refreshable list and two progress views. The inflate methods build the tree and hand it to bind,
 * which resolves eight ids in order. It then either constructs the binding or throws a
 * NullPointerException naming the first missing id. Several fields are named differently from
 * their layout ids, so searching the layout by field name will not find them.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class VisitorActivityRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from R.id.llContainer. The same renaming applies to progressMainView (progressMain),
   * progressStateView (progressState), mainList (rvMain), mainRefreshLayout (srlMain) and
   * stateTabLayout (tabState).
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View progressMainView;

  @NonNull
  public final View progressStateView;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final SmartTabLayout stateTabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private VisitorActivityRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull View progressMainView,
      @NonNull View progressStateView, @NonNull RecyclerView mainList,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull SmartTabLayout stateTabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.containerLayout = containerLayout;
    this.progressMainView = progressMainView;
    this.progressStateView = progressStateView;
    this.mainList = mainList;
    this.mainRefreshLayout = mainRefreshLayout;
    this.stateTabLayout = stateTabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VisitorActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent to get matching layout parameters but never attached by the
    // inflater. parent must be non-null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.visitor_activity_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorActivityRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every break leaves id on the lookup that failed. The return at the block's end is the only
    // exit on success, so the lines after the block run only when a view is missing.
    missingId: {
      id = R.id.llContainer;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.progressMain;
      View progressMainView = ViewBindings.findChildViewById(rootView, id);
      if (progressMainView == null) {
        break missingId;
      }

      id = R.id.progressState;
      View progressStateView = ViewBindings.findChildViewById(rootView, id);
      if (progressStateView == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SmartRefreshLayout mainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabState;
      SmartTabLayout stateTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateTabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new VisitorActivityRecordListBinding((LinearLayout) rootView, containerLayout,
          progressMainView, progressStateView, mainList, mainRefreshLayout, stateTabLayout,
          titleBar, viewPager);
    }
    // For example, a tree holding llContainer, progressMain and progressState but no rvMain breaks
    // at the fourth lookup, and the message names id/rvMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
