/*
 * Wraps the item_choice_guard_mac layout: a RelativeLayout root with two text views under
 * device_mac_tv and device_name_tv. bind looks them up in that order and throws, naming the first
 * one missing.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemChoiceGuardMacBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under device_mac_tv; deviceNameTv maps to device_name_tv.
   */
  @NonNull
  public final TextView deviceMacTv;

  @NonNull
  public final TextView deviceNameTv;

  private ItemChoiceGuardMacBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceMacTv, @NonNull TextView deviceNameTv) {
    this.rootView = rootView;
    this.deviceMacTv = deviceMacTv;
    this.deviceNameTv = deviceNameTv;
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
    // The parent only shapes the layout params; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choice_guard_mac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceGuardMacBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_mac_tv;
      TextView deviceMacTv = (TextView) rootView.findViewById(id);
      if (deviceMacTv == null) {
        break missingId;
      }

      // Reached only after device_mac_tv was found, so when both are missing the message names
      // device_mac_tv.
      id = R.id.device_name_tv;
      TextView deviceNameTv = (TextView) rootView.findViewById(id);
      if (deviceNameTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view that is not a
      // RelativeLayout.
      return new ItemChoiceGuardMacBinding((RelativeLayout) rootView, deviceMacTv, deviceNameTv);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
