/*
 * Binds the pay_dialog layout: a LinearLayout root with a floor_name text plus two TextViews,
 * stairs_floor_bt exposed as stairsFloorButton and stairs_floor_cancle as stairsFloorCancel.
 * inflate loads the layout and hands it to bind. bind finds the three views in order and throws a
 * NullPointerException naming the first that is missing.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView floorName;

  /**
   * Field names differ from the layout ids they come from, so searches by id must use
   * stairs_floor_bt and stairs_floor_cancle.
   */
  @NonNull
  public final TextView stairsFloorButton;

  @NonNull
  public final TextView stairsFloorCancel;

  private PayDialogBinding(@NonNull LinearLayout root, @NonNull TextView floorName,
      @NonNull TextView stairsFloorButton, @NonNull TextView stairsFloorCancel) {
    this.root = root;
    this.floorName = floorName;
    this.stairsFloorButton = stairsFloorButton;
    this.stairsFloorCancel = stairsFloorCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attachment is done explicitly below, and
    // calling with true and a null parent throws from addView.
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.stairs_floor_bt;
      TextView stairsFloorButton = rootView.findViewById(id);
      if (stairsFloorButton == null) {
        break missingId;
      }

      id = R.id.stairs_floor_cancle;
      TextView stairsFloorCancel = rootView.findViewById(id);
      if (stairsFloorCancel == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded, so no field is ever null.
      return new PayDialogBinding((LinearLayout) rootView, floorName, stairsFloorButton,
          stairsFloorCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
