/*
 * Gives typed access to the monitoring_item_device_brake layout: a LinearLayout root with three
 * LinearLayout children (closeBrake, openBrake, recordPlate) and a title TextView. The inflate
 * overloads inflate the layout and call bind, which finds the four children by id in a fixed
 * order. It returns a binding only when all of them exist, and otherwise throws naming the first
 * missing id.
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

public final class MonitoringItemDeviceBrakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeBrake;

  @NonNull
  public final LinearLayout openBrake;

  @NonNull
  public final LinearLayout recordPlate;

  /**
   * Bound from R.id.title rather than from an id matching the field name.
   */
  @NonNull
  public final TextView titleText;

  private MonitoringItemDeviceBrakeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeBrake, @NonNull LinearLayout openBrake,
      @NonNull LinearLayout recordPlate, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeBrake = closeBrake;
    this.openBrake = openBrake;
    this.recordPlate = recordPlate;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringItemDeviceBrakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringItemDeviceBrakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachRoot false so the returned view is the layout root that bind expects;
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.monitoring_item_device_brake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringItemDeviceBrakeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // Each miss breaks out with id left at that view; for example, a missing R.id.recordPlate
    // after closeBrake and openBrake were found throws naming recordPlate.
    missingId: {
      id = R.id.closeBrake;
      LinearLayout closeBrake = ViewBindings.findChildViewById(rootView, id);
      if (closeBrake == null) {
        break missingId;
      }

      id = R.id.openBrake;
      LinearLayout openBrake = ViewBindings.findChildViewById(rootView, id);
      if (openBrake == null) {
        break missingId;
      }

      id = R.id.recordPlate;
      LinearLayout recordPlate = ViewBindings.findChildViewById(rootView, id);
      if (recordPlate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MonitoringItemDeviceBrakeBinding((LinearLayout) rootView, closeBrake, openBrake,
          recordPlate, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
