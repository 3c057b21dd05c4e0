/*
 * Wraps the device_manage_item_nbiot layout, a card whose root is a ShadowFrameLayout, and keeps
 * direct references to its twelve required child views so callers never repeat id lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind can also be called on a view
 * inflated elsewhere, such as a recycled item view. bind resolves each child id once and returns
 * an immutable binding. If any required id is absent it throws instead of returning a partial
 * binding, so every public field is non-null once an instance exists.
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

public final class DeviceManageItemNbiotBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower ShadowFrameLayout
   * type rather than plain View.
   */
  @NonNull
  private final ShadowFrameLayout rootView;

  @NonNull
  public final TextView addTimeText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView deviceTypeText;

  @NonNull
  public final LinearLayout deviceTypeLayout;

  @NonNull
  public final TextView installationAddressText;

  @NonNull
  public final TextView lastUpdateTimeText;

  @NonNull
  public final LinearLayout lastUpdateTimeLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView powerText;

  @NonNull
  public final TextView snText;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. Arguments are
   * positional and several share a type, so swapping two TextView arguments would still compile
   * but wire fields to the wrong views.
   */
  private DeviceManageItemNbiotBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull TextView addTimeText, @NonNull TextView deleteText,
      @NonNull TextView deviceTypeText, @NonNull LinearLayout deviceTypeLayout,
      @NonNull TextView installationAddressText, @NonNull TextView lastUpdateTimeText,
      @NonNull LinearLayout lastUpdateTimeLayout, @NonNull LinearLayout operationLayout,
      @NonNull TextView powerText, @NonNull TextView snText, @NonNull LinearLayout snLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addTimeText = addTimeText;
    this.deleteText = deleteText;
    this.deviceTypeText = deviceTypeText;
    this.deviceTypeLayout = deviceTypeLayout;
    this.installationAddressText = installationAddressText;
    this.lastUpdateTimeText = lastUpdateTimeText;
    this.lastUpdateTimeLayout = lastUpdateTimeLayout;
    this.operationLayout = operationLayout;
    this.powerText = powerText;
    this.snText = snText;
    this.snLayout = snLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageItemNbiotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the root are not turned into LayoutParams until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageItemNbiotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is still used to build the
    // root's LayoutParams, and the inflater returns the new root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.device_manage_item_nbiot, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageItemNbiotBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the code below the block can
    // name exactly the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null, and the return inside it runs only
    // when all twelve succeed. Lookups follow the alphabetical order of the id names, so when
    // several views are missing, the first one in that order is the one reported.
    missingId: {
      id = R.id.delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.ll_device_type;
      LinearLayout deviceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_last_update_time;
      LinearLayout lastUpdateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTimeLayout == null) {
        break missingId;
      }

      id = R.id.operationLayout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.snLayout;
      LinearLayout snLayout = ViewBindings.findChildViewById(rootView, id);
      if (snLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView addTimeText = ViewBindings.findChildViewById(rootView, id);
      if (addTimeText == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView deviceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeText == null) {
        break missingId;
      }

      id = R.id.tv_installation_address;
      TextView installationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (installationAddressText == null) {
        break missingId;
      }

      id = R.id.tv_last_update_time;
      TextView lastUpdateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTimeText == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView powerText = ViewBindings.findChildViewById(rootView, id);
      if (powerText == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView snText = ViewBindings.findChildViewById(rootView, id);
      if (snText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShadowFrameLayout; any other root type
      // fails here with ClassCastException.
      return new DeviceManageItemNbiotBinding((ShadowFrameLayout) rootView, addTimeText, deleteText,
          deviceTypeText, deviceTypeLayout, installationAddressText, lastUpdateTimeText,
          lastUpdateTimeLayout, operationLayout, powerText, snText, snLayout, titleText);
    }
    // Reached only through a break. For example, if ll_device_type is missing, id still holds
    // R.id.ll_device_type. getResourceName turns it into its full package:id/ll_device_type form,
    // and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
