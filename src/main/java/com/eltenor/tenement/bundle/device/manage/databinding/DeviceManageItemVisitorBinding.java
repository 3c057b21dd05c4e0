/*
 * Binds the device_manage_item_visitor card, rooted at a ShadowFrameLayout, to eleven required
 * child views. These include the model, status, time and serial-number fields and the operation
 * row. inflate creates the view tree and passes it to bind, which can also be used on an existing
 * view. bind returns a binding only when every id resolves, so each public field is non-null, and
 * otherwise throws naming the first missing id.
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

public final class DeviceManageItemVisitorBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ShadowFrameLayout instead of the plain View that the
   * interface declares.
   */
  @NonNull
  private final ShadowFrameLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView deviceStatusText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView lastOnlineTimeText;

  @NonNull
  public final LinearLayout lastOnlineTimeLayout;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView snText;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Instances are created only by bind. The argument order there must match these parameters
   * exactly, because same-typed parameters can be swapped without a compile error.
   */
  private DeviceManageItemVisitorBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull TextView deleteText, @NonNull TextView deviceStatusText, @NonNull TextView editText,
      @NonNull TextView lastOnlineTimeText, @NonNull LinearLayout lastOnlineTimeLayout,
      @NonNull TextView modelText, @NonNull LinearLayout operationLayout, @NonNull TextView snText,
      @NonNull LinearLayout snLayout, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.deviceStatusText = deviceStatusText;
    this.editText = editText;
    this.lastOnlineTimeText = lastOnlineTimeText;
    this.lastOnlineTimeLayout = lastOnlineTimeLayout;
    this.modelText = modelText;
    this.operationLayout = operationLayout;
    this.snText = snText;
    this.snLayout = snLayout;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is false even when attaching, so the card root is returned
    // rather than the parent. The parent is still used to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.device_manage_item_visitor, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageItemVisitorBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on failure it still names the view that was not found.
    int id;
    // A null from any lookup breaks to the exception below. The checks follow alphabetical order
    // of id names, which decides which id is reported when more than one is absent.
    missingId: {
      id = R.id.delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.device_status_text;
      TextView deviceStatusText = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusText == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.last_online_time_text;
      TextView lastOnlineTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lastOnlineTimeText == null) {
        break missingId;
      }

      id = R.id.ll_last_online_time;
      LinearLayout lastOnlineTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastOnlineTimeLayout == null) {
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

      id = R.id.sn;
      TextView snText = ViewBindings.findChildViewById(rootView, id);
      if (snText == null) {
        break missingId;
      }

      id = R.id.snLayout;
      LinearLayout snLayout = ViewBindings.findChildViewById(rootView, id);
      if (snLayout == null) {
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

      // The layout root must be a ShadowFrameLayout; otherwise this cast throws
      // ClassCastException.
      return new DeviceManageItemVisitorBinding((ShadowFrameLayout) rootView, deleteText,
          deviceStatusText, editText, lastOnlineTimeText, lastOnlineTimeLayout, modelText,
          operationLayout, snText, snLayout, timeText, titleText);
    }
    // For example, a layout lacking model but containing every view checked before it leaves id at
    // R.id.model, and that full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
