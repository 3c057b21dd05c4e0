/*
 * Holds typed references to the monitoring_item_device_brake layout: three LinearLayouts and a
 * TextView under a LinearLayout root. Both inflate overloads hand the inflated tree to bind. bind
 * looks up closeBrake, openBrake, recordPlate and title in that order, and either builds the
 * holder or throws naming the first id not found.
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

public final class MonitoringItemDeviceBrakeBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so only a tree with a LinearLayout at its top can
   * be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeBrake;

  @NonNull
  public final LinearLayout openBrake;

  @NonNull
  public final LinearLayout recordPlate;

  @NonNull
  public final TextView title;

  private MonitoringItemDeviceBrakeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeBrake, @NonNull LinearLayout openBrake,
      @NonNull LinearLayout recordPlate, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBrake = closeBrake;
    this.openBrake = openBrake;
    this.recordPlate = recordPlate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringItemDeviceBrakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringItemDeviceBrakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. Attaching happens below, so the return value is
    // the inflated root itself.
    View root = inflater.inflate(R.layout.monitoring_item_device_brake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringItemDeviceBrakeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, with closeBrake present but openBrake absent, id is left as R.id.openBrake, and
    // recordPlate and title are never looked up.
    missingId: {
      id = R.id.closeBrake;
      LinearLayout closeBrake = (LinearLayout) rootView.findViewById(id);
      if (closeBrake == null) {
        break missingId;
      }

      id = R.id.openBrake;
      LinearLayout openBrake = (LinearLayout) rootView.findViewById(id);
      if (openBrake == null) {
        break missingId;
      }

      id = R.id.recordPlate;
      LinearLayout recordPlate = (LinearLayout) rootView.findViewById(id);
      if (recordPlate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MonitoringItemDeviceBrakeBinding((LinearLayout) rootView, closeBrake, openBrake,
          recordPlate, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
