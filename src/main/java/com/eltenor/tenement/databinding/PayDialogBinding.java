/*
 * Binds the pay_dialog layout, a LinearLayout root with three TextViews found by floor_name,
 * stairs_floor_bt and stairs_floor_cancle. inflate passes the inflated root to bind. bind looks up
 * the three in that order and either constructs the binding or throws, naming the first absent ID.
 * getRoot returns the root that bind received.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floorName;

  /**
   * Bound from R.id.stairs_floor_bt; the field and ID names differ, so a search for the layout ID
   * must use this spelling.
   */
  @NonNull
  public final TextView stairsFloorButton;

  /**
   * Bound from R.id.stairs_floor_cancle, spelt exactly as the ID stands.
   */
  @NonNull
  public final TextView stairsFloorCancel;

  private PayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView floorName,
      @NonNull TextView stairsFloorButton, @NonNull TextView stairsFloorCancel) {
    this.rootView = rootView;
    this.floorName = floorName;
    this.stairsFloorButton = stairsFloorButton;
    this.stairsFloorCancel = stairsFloorCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the layout root; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If floor_name is present and stairs_floor_bt is absent, bind breaks with id at
    // R.id.stairs_floor_bt and never looks up stairs_floor_cancle, so only stairs_floor_bt is
    // named.
    missingId: {
      id = R.id.floor_name;
      TextView floorName = ViewBindings.findChildViewById(rootView, id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.stairs_floor_bt;
      TextView stairsFloorButton = ViewBindings.findChildViewById(rootView, id);
      if (stairsFloorButton == null) {
        break missingId;
      }

      id = R.id.stairs_floor_cancle;
      TextView stairsFloorCancel = ViewBindings.findChildViewById(rootView, id);
      if (stairsFloorCancel == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root gives ClassCastException after all
      // three lookups succeed.
      return new PayDialogBinding((LinearLayout) rootView, floorName, stairsFloorButton,
          stairsFloorCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
