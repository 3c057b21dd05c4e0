/*
 * Binds the layout device_manage_activity_meter_index, a LinearLayout root whose required children
 * are the add and search images, a SmartTabLayout, a title bar and a ViewPager. inflate builds the
 * tree and passes the root to bind. bind looks each child up by id in a fixed order and either
 * returns a complete binding or throws for the first view it cannot find.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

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
import com.eltenor.tenement.bundle.device.manage.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class DeviceManageActivityMeterIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView searchButton;

  /**
   * Bound from the view with id tab_state; the field name differs from the id.
   */
  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private DeviceManageActivityMeterIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView searchButton,
      @NonNull SmartTabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageActivityMeterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageActivityMeterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. The root is added to it in
    // the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.device_manage_activity_meter_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageActivityMeterIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either continues or breaks out of this block, so reaching the return below
    // proves all five views were found.
    missingId: {
      id = R.id.iv_title_add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.iv_title_search;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Example: a layout without the id tab_state breaks here with id equal to R.id.tab_state, so
      // title_bar and view_pager are never looked up.
      id = R.id.tab_state;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      return new DeviceManageActivityMeterIndexBinding((LinearLayout) rootView, addButton,
          searchButton, tabLayout, titleBar, viewPager);
    }
    // Only reached by a break, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
