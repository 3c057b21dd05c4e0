/*
 * Gives typed access to the two TextViews of the item_choice_guard_mac layout, device_mac_tv and
 * device_name_tv, under a RelativeLayout root; inflate creates the view tree and delegates to
 * bind, which checks both ids before building the instance.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemChoiceGuardMacBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from device_mac_tv; the field name drops the _tv suffix of the id.
   */
  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final TextView deviceName;

  private ItemChoiceGuardMacBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceMac, @NonNull TextView deviceName) {
    this.rootView = rootView;
    this.deviceMac = deviceMac;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceGuardMacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceGuardMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent,
    // while attachment is left to the attachToParent flag.
    View root = inflater.inflate(R.layout.item_choice_guard_mac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceGuardMacBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // device_mac_tv is checked before device_name_tv, so when both are absent the message names
    // device_mac_tv.
    missingId: {
      id = R.id.device_mac_tv;
      TextView deviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceMac == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // Both children are found before the root is cast, so a root of another type passes the
      // lookups and then fails with ClassCastException.
      return new ItemChoiceGuardMacBinding((RelativeLayout) rootView, deviceMac, deviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
