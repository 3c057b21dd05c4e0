/*
 * Binds one row of the beacon list layout to typed views for battery, MAC and two description
 * lines. inflate creates the row and passes it to bind, which resolves the four text views by id.
 * A missing view fails with an exception naming the first one not found. The root is cast to
 * LinearLayout and serves both as getRoot and as the container field.
 */
package com.eltenor.tenement.platform.ibeacon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.ibeacon.R;

public final class IbeaconItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView battery;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descs1;

  @NonNull
  public final TextView descs2;

  @NonNull
  public final TextView mac;

  private IbeaconItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView battery,
      @NonNull LinearLayout container, @NonNull TextView descs1, @NonNull TextView descs2,
      @NonNull TextView mac) {
    this.rootView = rootView;
    this.battery = battery;
    this.container = container;
    this.descs1 = descs1;
    this.descs2 = descs2;
    this.mac = mac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IbeaconItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IbeaconItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the screen binding, the row is inflated unattached so parent can supply layout params,
    // and it is added by hand only on request. attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ibeacon_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IbeaconItemDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      // container is not looked up: it is the root view itself, so it can never be missing and
      // needs no null check.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.descs1;
      TextView descs1 = ViewBindings.findChildViewById(rootView, id);
      if (descs1 == null) {
        break missingId;
      }

      id = R.id.descs2;
      TextView descs2 = ViewBindings.findChildViewById(rootView, id);
      if (descs2 == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      return new IbeaconItemDeviceBinding((LinearLayout) rootView, battery, container, descs1,
          descs2, mac);
    }
    // Reached only by a break, so id is the first lookup that failed, in the order battery,
    // descs1, descs2, mac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
