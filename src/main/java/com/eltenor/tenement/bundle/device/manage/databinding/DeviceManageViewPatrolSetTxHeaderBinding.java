/*
 * Wraps a layout whose root is a single TextView in a view binding. Both inflate overloads build
 * the view from device_manage_view_patrol_set_tx_header and hand it to bind, which casts the root
 * and stores it for getRoot. The one-argument form passes a null parent and no attach, so the root
 * gets no parent layout params.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.bundle.device.manage.R;

public final class DeviceManageViewPatrolSetTxHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DeviceManageViewPatrolSetTxHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageViewPatrolSetTxHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageViewPatrolSetTxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so bind always
    // receives the inflated TextView itself and not the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.device_manage_view_patrol_set_tx_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageViewPatrolSetTxHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a TextView.
    return new DeviceManageViewPatrolSetTxHeaderBinding((TextView) rootView);
  }
}
