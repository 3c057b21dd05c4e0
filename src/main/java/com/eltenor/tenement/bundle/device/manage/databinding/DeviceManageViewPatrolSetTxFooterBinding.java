/*
 * Binds the device_manage_view_patrol_set_tx_footer layout, whose only view is a root TextView.
 * The binding therefore exposes just that root through getRoot, with no child fields.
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

public final class DeviceManageViewPatrolSetTxFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DeviceManageViewPatrolSetTxFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageViewPatrolSetTxFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageViewPatrolSetTxFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the footer TextView itself because attachToRoot is false. A non-null
    // parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.device_manage_view_patrol_set_tx_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageViewPatrolSetTxFooterBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since there are no child lookups that would otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a TextView; any other type throws
    // ClassCastException.
    return new DeviceManageViewPatrolSetTxFooterBinding((TextView) rootView);
  }
}
