/*
 * Inflates activity_device_meter_register, whose root is a LinearLayout, and binds five required
 * children: one EditText and four TextViews. bind looks up btnCommit, etNum, tvBurName, tvName and
 * tvSn in that order and throws naming the first missing id. It builds the binding only when all
 * five are present, and getRoot returns the LinearLayout itself.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivityDeviceMeterRegisterBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the RelativeLayout roots of most bindings here, so the cast in bind
   * fits only a layout whose root is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitButton;

  /**
   * Bound from R.id.etNum; the only editable view in this binding.
   */
  @NonNull
  public final EditText numInput;

  @NonNull
  public final TextView burNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView snText;

  private ActivityDeviceMeterRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitButton, @NonNull EditText numInput, @NonNull TextView burNameText,
      @NonNull TextView nameText, @NonNull TextView snText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.numInput = numInput;
    this.burNameText = burNameText;
    this.nameText = nameText;
    this.snText = snText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMeterRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent-derived layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMeterRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_meter_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMeterRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Shares the ids btnCommit, tvBurName, tvName and tvSn with the meter debug binding. Lookups
    // search only the tree under rootView, so each layout must define its own views with these
    // ids.
    missingId: {
      id = R.id.btnCommit;
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText numInput = rootView.findViewById(id);
      if (numInput == null) {
        break missingId;
      }

      id = R.id.tvBurName;
      TextView burNameText = rootView.findViewById(id);
      if (burNameText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView snText = rootView.findViewById(id);
      if (snText == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; a tree with another root class throws ClassCastException.
      return new ActivityDeviceMeterRegisterBinding((LinearLayout) rootView, commitButton, numInput,
          burNameText, nameText, snText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
