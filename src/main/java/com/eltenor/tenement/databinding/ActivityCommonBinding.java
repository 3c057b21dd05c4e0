/*
 * Wraps the views of R.layout.activity_common in typed final fields so callers do not repeat id
 * lookups. Both inflate overloads end in bind, which fetches each required child by id in a fixed
 * order and then either builds the binding or throws. bind can also be called directly on a tree
 * that was inflated elsewhere. Nothing changes after construction, and getRoot returns the
 * LinearLayout at the top of the tree.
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

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appHelpLayout;

  @NonNull
  public final LinearLayout closeAccountLayout;

  @NonNull
  public final LinearLayout loginDeviceLayout;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appHelpLayout,
      @NonNull LinearLayout closeAccountLayout, @NonNull LinearLayout loginDeviceLayout,
      @NonNull LinearLayout toolLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.appHelpLayout = appHelpLayout;
    this.closeAccountLayout = closeAccountLayout;
    this.loginDeviceLayout = loginDeviceLayout;
    this.toolLayout = toolLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with false so the inflater can build layout params for the root,
    // while attaching is left to the explicit addView below. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order only decides which id is reported. If both ll_tool and srl_main are absent,
    // the break follows the ll_tool lookup, so only that id is named.
    missingId: {
      id = R.id.ll_app_help;
      LinearLayout appHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (appHelpLayout == null) {
        break missingId;
      }

      id = R.id.ll_close_account;
      LinearLayout closeAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountLayout == null) {
        break missingId;
      }

      id = R.id.ll_login_device;
      LinearLayout loginDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginDeviceLayout == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.id.srl_main;
      // The lookup result is generic, so assigning it to SmartRefreshLayout adds a cast. A view
      // with this id of another type fails with ClassCastException, not the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCommonBinding((LinearLayout) rootView, appHelpLayout, closeAccountLayout,
          loginDeviceLayout, toolLayout, refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
