/*
 * Binds garsarex_query_activity_main: a title bar, a view pager and a bottom navigation view under
 * a LinearLayout root. inflate builds the tree and passes its root to bind. bind exposes the root
 * itself as container and looks up the other three views by id, throwing on the first one missing.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.bottomnavigation.BottomNavigationViewEx;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

/**
 * Typed references for garsarex_query_activity_main. The root and container are the same
 * LinearLayout object, so changes to either affect both.
 */
public final class GarsarexQueryActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BottomNavigationViewEx tabNavigation;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private GarsarexQueryActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull BottomNavigationViewEx tabNavigation,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.tabNavigation = tabNavigation;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexQueryActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexQueryActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the addView below is the only attach step and the
    // returned root is always this layout's own root. A given parent still determines the root's
    // layout params.
    View root = inflater.inflate(R.layout.garsarex_query_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexQueryActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every child exists. No break can happen before id is first set,
      // which is what lets the code after the block read it.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in the order tab_navigation, title_bar, view_pager, and the first one that
      // returns null is the id reported.
      id = R.id.tab_navigation;
      BottomNavigationViewEx tabNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigation == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new GarsarexQueryActivityMainBinding((LinearLayout) rootView, container,
          tabNavigation, titleBar, viewPager);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
