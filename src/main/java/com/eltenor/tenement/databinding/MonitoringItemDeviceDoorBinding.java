/*
 * Gives typed access to the monitoring_item_device_door layout: a LinearLayout root with openDoor
 * and restart LinearLayouts and a title TextView. inflate defers to bind, which resolves the three
 * children by id in order and throws for the first id not found, so a returned binding has no null
 * field.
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

public final class MonitoringItemDeviceDoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout openDoor;

  @NonNull
  public final LinearLayout restart;

  /**
   * Comes from R.id.title, not from an id named titleText.
   */
  @NonNull
  public final TextView titleText;

  private MonitoringItemDeviceDoorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout openDoor, @NonNull LinearLayout restart, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.openDoor = openDoor;
    this.restart = restart;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringItemDeviceDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringItemDeviceDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot false keeps the returned view as the layout root; attaching, if asked for, is the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.monitoring_item_device_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringItemDeviceDoorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // If restart is absent, openDoor is found first, and the break then leaves id at R.id.restart
    // for the message.
    missingId: {
      id = R.id.openDoor;
      LinearLayout openDoor = ViewBindings.findChildViewById(rootView, id);
      if (openDoor == null) {
        break missingId;
      }

      id = R.id.restart;
      LinearLayout restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MonitoringItemDeviceDoorBinding((LinearLayout) rootView, openDoor, restart,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
