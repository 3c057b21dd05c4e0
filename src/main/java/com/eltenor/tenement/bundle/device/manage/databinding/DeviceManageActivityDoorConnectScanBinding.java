/*
 * Inflates or binds device_manage_activity_door_connect_scan and keeps typed handles to its rvMain
 * list, titleBar and tvState children under a LinearLayout root. Every path, from either inflate
 * overload or a direct bind, checks the same three ids in the same order: rv_main, title_bar,
 * tv_state. An instance exists only when all three are present. Its fields are final and set once,
 * so the holder never points at a different tree.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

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

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.device.manage.R;

public final class DeviceManageActivityDoorConnectScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvState;

  private DeviceManageActivityDoorConnectScanBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvMain, @NonNull TitleBar titleBar, @NonNull TextView tvState) {
    this.root = root;
    this.rvMain = rvMain;
    this.titleBar = titleBar;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceManageActivityDoorConnectScanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageActivityDoorConnectScanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; a non-null parent is used only for
    // LayoutParams, and addView below attaches the root only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.device_manage_activity_door_connect_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageActivityDoorConnectScanBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error names that view.
    int id;
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; any other root
      // class throws ClassCastException here.
      return new DeviceManageActivityDoorConnectScanBinding((LinearLayout) rootView, rvMain,
          titleBar, tvState);
    }
    // This is reached only through a break, so id still holds the last id tried. For example, with
    // rv_main and title_bar found but tv_state absent, the message ends with the full resource
    // name of tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
