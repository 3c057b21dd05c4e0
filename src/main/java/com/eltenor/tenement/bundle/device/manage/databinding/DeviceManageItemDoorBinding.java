/*
 * Binds the device_manage_item_door layout, whose root is a plain LinearLayout, to twelve typed
 * views. inflate builds the tree and hands the root to bind. bind looks up eleven children by id
 * in a fixed order and takes the root itself as itemLayout. Only when every lookup succeeds does
 * bind call the private constructor; the first missing view ends bind with an exception naming it.
 * Several fields are named apart from their ids, such as ll_last_online_time filling
 * lastOnlineLayout and opt filling optView.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.device.manage.R;

public final class DeviceManageItemDoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView deviceStatusText;

  /**
   * This is the same object as rootView, set in bind by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView lastOnlineTimeText;

  @NonNull
  public final LinearLayout lastOnlineLayout;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView optView;

  @NonNull
  public final TextView snText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * This constructor is private, so instances exist only after bind has found all eleven children.
   */
  private DeviceManageItemDoorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteView, @NonNull TextView deviceStatusText,
      @NonNull LinearLayout itemLayout, @NonNull TextView labelText,
      @NonNull TextView lastOnlineTimeText, @NonNull LinearLayout lastOnlineLayout,
      @NonNull TextView modelText, @NonNull LinearLayout operationLayout, @NonNull TextView optView,
      @NonNull TextView snText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.deviceStatusText = deviceStatusText;
    this.itemLayout = itemLayout;
    this.labelText = labelText;
    this.lastOnlineTimeText = lastOnlineTimeText;
    this.lastOnlineLayout = lastOnlineLayout;
    this.modelText = modelText;
    this.operationLayout = operationLayout;
    this.optView = optView;
    this.snText = snText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageItemDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageItemDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params; attaching, if
    // requested, is done by hand.
    View root = inflater.inflate(R.layout.device_manage_item_door, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageItemDoorBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    // Each null lookup breaks to the throw below this labeled block, and the return inside it is
    // reached only when no lookup failed.
    missingId: {
      id = R.id.delete;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.device_status_text;
      TextView deviceStatusText = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusText == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout fails with a
      // ClassCastException only after delete and device_status_text were found; if one of those is
      // missing, that is reported first.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.last_online_time_text;
      TextView lastOnlineTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lastOnlineTimeText == null) {
        break missingId;
      }

      // For example, if label and last_online_time_text exist but ll_last_online_time does not, id
      // is R.id.ll_last_online_time when the break runs, and the message names it.
      id = R.id.ll_last_online_time;
      LinearLayout lastOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastOnlineLayout == null) {
        break missingId;
      }

      id = R.id.model;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.operationLayout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.opt;
      TextView optView = ViewBindings.findChildViewById(rootView, id);
      if (optView == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView snText = ViewBindings.findChildViewById(rootView, id);
      if (snText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and itemLayout both receive the same LinearLayout here.
      return new DeviceManageItemDoorBinding((LinearLayout) rootView, deleteView, deviceStatusText,
          itemLayout, labelText, lastOnlineTimeText, lastOnlineLayout, modelText, operationLayout,
          optView, snText, timeText, titleText);
    }
    // getResourceName turns the last id set before the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
