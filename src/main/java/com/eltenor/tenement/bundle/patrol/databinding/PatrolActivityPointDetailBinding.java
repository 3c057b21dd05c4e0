/*
 * Binds the point detail layout to typed fields: two title icons, a SmartTabLayout for categories,
 * the title bar and a ViewPager, all under a LinearLayout root. inflate builds the tree from
 * patrol_activity_point_detail and calls bind. bind finds each of the five IDs in a fixed order
 * and throws with the first missing ID's resource name. The tab layout and pager are exposed as
 * separate fields; any link between them is made by the caller.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.patrol.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class PatrolActivityPointDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final ImageView workOrderIcon;

  /**
   * A SmartTabLayout, found under the tab_category ID.
   */
  @NonNull
  public final SmartTabLayout categoryTabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private PatrolActivityPointDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView taskIcon, @NonNull ImageView workOrderIcon,
      @NonNull SmartTabLayout categoryTabs, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.taskIcon = taskIcon;
    this.workOrderIcon = workOrderIcon;
    this.categoryTabs = categoryTabs;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false, so this call returns the root itself, which bind
    // needs. Attaching is done by hand, and that requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.patrol_activity_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolActivityPointDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID, so a break leaves id naming the view that was not found.
    // The order runs from iv_title_task to view_pager, and only the first absence is reported.
    missingId: {
      id = R.id.iv_title_task;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_workorder;
      ImageView workOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (workOrderIcon == null) {
        break missingId;
      }

      id = R.id.tab_category;
      SmartTabLayout categoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a LinearLayout then throws
      // ClassCastException here.
      return new PatrolActivityPointDetailBinding((LinearLayout) rootView, taskIcon, workOrderIcon,
          categoryTabs, titleBar, viewPager);
    }
    // getResourceName yields a readable name, such as one ending in "id/view_pager" when the pager
    // is missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
