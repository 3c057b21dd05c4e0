/*
 * Binds the device_manage_item_patrol_set_tx row, whose root is a LinearLayout, to its checked
 * image, icon, label and the root itself. inflate creates the row and delegates to bind. bind
 * resolves the three child ids and exposes the root twice, as the private root and as
 * containerLayout. Any missing child makes bind throw with that child's resource name.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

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

import com.eltenor.tenement.bundle.device.manage.R;

public final class DeviceManageItemPatrolSetTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * rootView and containerLayout receive the same object from bind, so changes made through either
   * field affect one view.
   */
  private DeviceManageItemPatrolSetTxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkedImage, @NonNull LinearLayout containerLayout,
      @NonNull ImageView iconImage, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.checkedImage = checkedImage;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageItemPatrolSetTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater's attachToRoot flag is always false, so the row itself is returned.
   */
  @NonNull
  public static DeviceManageItemPatrolSetTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_manage_item_patrol_set_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageItemPatrolSetTxBinding bind(@NonNull View rootView) {
    // Holds the last id looked up so the failure path can report which view was missing.
    int id;
    // The root cast to LinearLayout happens between the checked and icon lookups. A root of
    // another type throws ClassCastException before icon is checked, even when checked was found.
    missingId: {
      id = R.id.checked;
      ImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      // The root view itself is also exposed as the container layout
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new DeviceManageItemPatrolSetTxBinding((LinearLayout) rootView, checkedImage,
          containerLayout, iconImage, labelText);
    }
    // For example, a row without an icon view breaks out with id equal to R.id.icon, and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
