/*
 * Inflates activity_device_meter_register_result, whose root is a LinearLayout, and binds a
 * TextView from R.id.confirm and an ImageView from R.id.image. bind checks them in that order and
 * throws naming the first missing id. Otherwise it wraps both views and the root in a new binding.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivityDeviceMeterRegisterResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.confirm; the field name adds a suffix that the id lacks.
   */
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView imageView;

  private ActivityDeviceMeterRegisterResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmText, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMeterRegisterResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMeterRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. addView below is the only step that
    // attaches, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_meter_register_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMeterRegisterResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivityDeviceMeterRegisterResultBinding((LinearLayout) rootView, confirmText,
          imageView);
    }
    // If R.id.confirm is present but R.id.image is not, id equals R.id.image here, so the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
