/*
 * Binds a settings screen layout with a LinearLayout root to five required children: two
 * RecyclerViews, a SmartRefreshLayout, a NestedScrollView and the app's TitleBar. Both inflate
 * overloads end in bind, which finds each child by id in a set order. bind returns a binding
 * holding final references only when all five exist; otherwise it throws a NullPointerException
 * that names the missing id's resource.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RemoteOpenDoorSettingActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which keeps the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView allRecycler;

  @NonNull
  public final RecyclerView commonUseRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  private RemoteOpenDoorSettingActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView allRecycler, @NonNull RecyclerView commonUseRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.allRecycler = allRecycler;
    this.commonUseRecycler = commonUseRecycler;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RemoteOpenDoorSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteOpenDoorSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still applies its layout params, and the explicit
    // addView below handles attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.remote_open_door_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteOpenDoorSettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup first writes its own resource id here, so after a break this variable identifies
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.all_recycler;
      // findChildViewById searches below the root only. Because all_recycler is checked first, a
      // layout lacking it reports that id even if later views are also absent.
      RecyclerView allRecycler = ViewBindings.findChildViewById(rootView, R.id.all_recycler);
      if (allRecycler == null) {
        break missingId;
      }

      id = R.id.common_use_recycler;
      RecyclerView commonUseRecycler = ViewBindings.findChildViewById(rootView,
          R.id.common_use_recycler);
      if (commonUseRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView,
          R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      // title_bar must resolve to the app's TitleBar type, as declared on this local.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast fails with ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new RemoteOpenDoorSettingActivityBinding((LinearLayout) rootView, allRecycler,
          commonUseRecycler, refreshLayout, scrollView, titleBar);
    }
    // Only a break reaches this code. The resource name is added to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
