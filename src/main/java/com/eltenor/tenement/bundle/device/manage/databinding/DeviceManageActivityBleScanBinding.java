/*
 * Inflates or binds the device_manage_activity_ble_scan layout and holds typed references to its
 * RecyclerView, TitleBar and TextView children under a LinearLayout root. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up rv_main, title_bar and tv_state in that
 * order. It builds the holder only when all three are found; otherwise it throws, naming the first
 * missing id. Callers use getRoot for the tree and the public fields for the children.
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

public final class DeviceManageActivityBleScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvState;

  private DeviceManageActivityBleScanBinding(@NonNull LinearLayout root,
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
  public static DeviceManageActivityBleScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageActivityBleScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so a non-null parent only supplies LayoutParams for the
    // root. The root is attached by hand below, so a caller passing true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.device_manage_activity_ble_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageActivityBleScanBinding bind(@NonNull View rootView) {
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

      // The cast runs only after every child is found, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new DeviceManageActivityBleScanBinding((LinearLayout) rootView, rvMain, titleBar,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
