/*
 * Binds the device_item_patrol_set_tx layout, a row with a checked ImageView, an icon and a label
 * under a LinearLayout root. bind looks up checked, icon and label by id in that order and builds
 * the binding only when all three exist; otherwise it throws, naming the first id not found. The
 * layout field is not looked up: it is the root itself, so layout and getRoot() return the same
 * object.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class DeviceItemPatrolSetTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private DeviceItemPatrolSetTxBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull LinearLayout layout, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.checked = checked;
    this.layout = layout;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemPatrolSetTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemPatrolSetTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item_patrol_set_tx, parent, false);
    // With attachToParent true and a null parent, this fails with a NullPointerException, since
    // the parent is dereferenced only on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemPatrolSetTxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a non-LinearLayout root throws
      // ClassCastException even when icon and label exist.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new DeviceItemPatrolSetTxBinding((LinearLayout) rootView, checked, layout, icon,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
