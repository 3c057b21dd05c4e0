/*
 * Turns the layout device_manage_activity_init into a binding: inflate builds the view tree and
 * passes its root to bind, which checks the root and wraps it.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.bundle.device.manage.R;

import java.util.Objects;

public final class DeviceManageActivityInitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout layout;

  private DeviceManageActivityInitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to it happens next, and that
    // step requires a non-null parent.
    View root = inflater.inflate(R.layout.device_manage_activity_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageActivityInitBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException, and a root that is not a RelativeLayout
    // fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    RelativeLayout layout = (RelativeLayout) rootView;

    return new DeviceManageActivityInitBinding((RelativeLayout) rootView, layout);
  }
}
