/*
 * Holds typed references to the monitoring_item_device_door layout: two LinearLayouts and a
 * TextView under a LinearLayout root. inflate creates the tree and passes it to bind. bind finds
 * openDoor, restart and title by id in that order and throws naming the first id missing.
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

public final class MonitoringItemDeviceDoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout openDoor;

  @NonNull
  public final LinearLayout restart;

  @NonNull
  public final TextView title;

  private MonitoringItemDeviceDoorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout openDoor, @NonNull LinearLayout restart, @NonNull TextView title) {
    this.rootView = rootView;
    this.openDoor = openDoor;
    this.restart = restart;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringItemDeviceDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringItemDeviceDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monitoring_item_device_door, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringItemDeviceDoorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If openDoor is found but restart is not, id stays R.id.restart and title is never searched
    // for.
    missingId: {
      id = R.id.openDoor;
      LinearLayout openDoor = (LinearLayout) rootView.findViewById(id);
      if (openDoor == null) {
        break missingId;
      }

      id = R.id.restart;
      LinearLayout restart = (LinearLayout) rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new MonitoringItemDeviceDoorBinding((LinearLayout) rootView, openDoor, restart, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
