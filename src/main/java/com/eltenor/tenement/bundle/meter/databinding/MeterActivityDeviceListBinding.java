/*
 * Holds typed references to the views of R.layout.meter_activity_device_list, created by either
 * inflate overload or by calling bind on an existing root. bind resolves all required ids under
 * the root in alphabetical order and builds the object only when none is missing; otherwise it
 * throws with the missing id's name. The layout holds both a RecyclerView with a
 * SmartRefreshLayout and a ViewPager with a SmartTabLayout, and the class exposes both sets of
 * views side by side.
 */
package com.eltenor.tenement.bundle.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.meter.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MeterActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleAdd;

  @NonNull
  public final ImageView ivTitleRecord;

  @NonNull
  public final ImageView ivTitleSearch;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final SmartTabLayout tabState;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private MeterActivityDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleAdd, @NonNull ImageView ivTitleRecord,
      @NonNull ImageView ivTitleSearch, @NonNull RecyclerView rvMain,
      @NonNull SmartRefreshLayout srlMain, @NonNull SmartTabLayout tabState,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTitleAdd = ivTitleAdd;
    this.ivTitleRecord = ivTitleRecord;
    this.ivTitleSearch = ivTitleSearch;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.tabState = tabState;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root stays detached and its layout_ attributes are not
    // applied until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, not parent. parent must
    // be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.meter_activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterActivityDeviceListBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    // Ids run from iv_title_add to view_pager. The first null lookup breaks out with id still
    // naming that view, so a layout without tab_state fails with tab_state in the message.
    missingId: {
      id = R.id.iv_title_add;
      ImageView ivTitleAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleAdd == null) {
        break missingId;
      }

      id = R.id.iv_title_record;
      ImageView ivTitleRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRecord == null) {
        break missingId;
      }

      id = R.id.iv_title_search;
      ImageView ivTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSearch == null) {
        break missingId;
      }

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

      id = R.id.tab_state;
      SmartTabLayout tabState = ViewBindings.findChildViewById(rootView, id);
      if (tabState == null) {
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

      // The root must be a LinearLayout for this cast, while the other views only need to exist
      // somewhere below it.
      return new MeterActivityDeviceListBinding((LinearLayout) rootView, ivTitleAdd, ivTitleRecord,
          ivTitleSearch, rvMain, srlMain, tabState, titleBar, viewPager);
    }
    // Converts the id to its resource name so the NullPointerException text identifies the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
