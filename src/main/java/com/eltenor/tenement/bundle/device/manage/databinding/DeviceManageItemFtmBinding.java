/*
 * Binds the twelve named child views of the device_manage_item_ftm layout, under a
 * ShadowFrameLayout root, to typed public fields with the same names and types as the extension
 * item binding. Both inflate methods funnel into bind, which looks every child up by id in a fixed
 * order. The private constructor runs only once all twelve are present, so any instance holds only
 * non-null views.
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

import com.eltenor.tenement.base.widget.shadow.ShadowFrameLayout;
import com.eltenor.tenement.bundle.device.manage.R;

public final class DeviceManageItemFtmBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same object that bind received.
   */
  @NonNull
  private final ShadowFrameLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView deviceStatusText;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView lastOnlineTimeText;

  /**
   * Comes from the view with id ll_last_online_time; the field name and the layout id differ.
   */
  @NonNull
  public final LinearLayout lastOnlineLayout;

  @NonNull
  public final TextView model;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView sn;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, after every lookup has succeeded.
   */
  private DeviceManageItemFtmBinding(@NonNull ShadowFrameLayout rootView, @NonNull TextView delete,
      @NonNull TextView deviceStatusText, @NonNull TextView edit, @NonNull TextView label,
      @NonNull TextView lastOnlineTimeText, @NonNull LinearLayout lastOnlineLayout,
      @NonNull TextView model, @NonNull LinearLayout operationLayout, @NonNull TextView sn,
      @NonNull LinearLayout snLayout, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.deviceStatusText = deviceStatusText;
    this.edit = edit;
    this.label = label;
    this.lastOnlineTimeText = lastOnlineTimeText;
    this.lastOnlineLayout = lastOnlineLayout;
    this.model = model;
    this.operationLayout = operationLayout;
    this.sn = sn;
    this.snLayout = snLayout;
    this.time = time;
    this.title = title;
  }

  /**
   * Returns the ShadowFrameLayout type rather than plain View, so no cast is needed at call sites.
   */
  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is left without parent-based layout
   * params.
   */
  @NonNull
  public static DeviceManageItemFtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageItemFtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the root view is returned for binding; the parent
    // still lets the inflater apply the root's layout attributes.
    View root = inflater.inflate(R.layout.device_manage_item_ftm, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first absent child, so only that one is
   * reported even if several are missing; with edit and sn both absent, only edit is named.
   */
  @NonNull
  public static DeviceManageItemFtmBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.device_status_text;
      TextView deviceStatusText = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusText == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.last_online_time_text;
      TextView lastOnlineTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lastOnlineTimeText == null) {
        break missingId;
      }

      id = R.id.ll_last_online_time;
      LinearLayout lastOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastOnlineLayout == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.operationLayout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.snLayout;
      LinearLayout snLayout = ViewBindings.findChildViewById(rootView, id);
      if (snLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If rootView is not a ShadowFrameLayout, this cast throws ClassCastException, and only
      // after all twelve lookups have passed.
      return new DeviceManageItemFtmBinding((ShadowFrameLayout) rootView, delete, deviceStatusText,
          edit, label, lastOnlineTimeText, lastOnlineLayout, model, operationLayout, sn, snLayout,
          time, title);
    }
    // Builds the message from the resource entry name of the id left by the break, not from its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
