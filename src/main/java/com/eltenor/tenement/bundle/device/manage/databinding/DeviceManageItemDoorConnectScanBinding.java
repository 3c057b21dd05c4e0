/*
 * Binds the device_manage_item_door_connect_scan layout, rooted at a ShadowLinearLayout, to three
 * typed fields. inflate creates the view tree and passes the root to bind. bind reuses the root as
 * itemLayout, then looks up tv_name and then tv_sn. A missing view stops bind with an exception
 * naming the first one not found.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.tenement.bundle.device.manage.R;

public final class DeviceManageItemDoorConnectScanBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  /**
   * This is the root itself, not a child: bind fills it by a cast, so it is always identical to
   * rootView.
   */
  @NonNull
  public final ShadowLinearLayout itemLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSn;

  /**
   * This constructor is private, so instances come only from bind once both text views exist.
   */
  private DeviceManageItemDoorConnectScanBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull ShadowLinearLayout itemLayout, @NonNull TextView tvName, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvName = tvName;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageItemDoorConnectScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageItemDoorConnectScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; when attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.device_manage_item_door_connect_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageItemDoorConnectScanBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws a ClassCastException even if
      // both text views are present.
      ShadowLinearLayout itemLayout = (ShadowLinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // If tv_name was found but tv_sn was not, id is R.id.tv_sn when the break runs, and the
      // message names tv_sn.
      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      return new DeviceManageItemDoorConnectScanBinding((ShadowLinearLayout) rootView, itemLayout,
          tvName, tvSn);
    }
    // The id from the failed lookup is expanded into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
