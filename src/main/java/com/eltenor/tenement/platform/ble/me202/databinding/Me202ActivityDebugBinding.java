/*
 * Binds the debug screen's layout to typed view fields. inflate builds the view tree from
 * me202_activity_debug and passes its root to bind. bind looks up each required child by resource
 * id and throws at the first one that is absent, so a returned instance never holds a null view.
 * Callers keep the instance, use getRoot as the content view and reach the children through the
 * public final fields, which stay tied to that one view tree.
 */
package com.eltenor.tenement.platform.ble.me202.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.platform.ble.me202.R;

public final class Me202ActivityDebugBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOptType;

  @NonNull
  public final ShadowLinearLayout llConnectedInfoContainer;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final ShadowLinearLayout llDeviceInfoContainer;

  @NonNull
  public final LinearLayout llOptType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvOptType;

  @NonNull
  public final TextView tvScan;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the
   * parameters follow the alphabetical order of the field names, so any new argument must keep
   * that order.
   */
  private Me202ActivityDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOptType, @NonNull ShadowLinearLayout llConnectedInfoContainer,
      @NonNull LinearLayout llContentContainer,
      @NonNull ShadowLinearLayout llDeviceInfoContainer, @NonNull LinearLayout llOptType,
      @NonNull TitleBar titleBar, @NonNull TextView tvDeviceMac, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDisconnect, @NonNull TextView tvOptType, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.ivOptType = ivOptType;
    this.llConnectedInfoContainer = llConnectedInfoContainer;
    this.llContentContainer = llContentContainer;
    this.llDeviceInfoContainer = llDeviceInfoContainer;
    this.llOptType = llOptType;
    this.titleBar = titleBar;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
    this.tvDisconnect = tvDisconnect;
    this.tvOptType = tvOptType;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Me202ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without a parent's layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Me202ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so bind receives the
    // layout's own root rather than the parent that an attaching inflate would return;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.me202_activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Me202ActivityDebugBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the child that was
    // missing.
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks out to the error path
    // below, and only a full set of views reaches the return.
    missingId: {
      id = R.id.iv_opt_type;
      ImageView ivOptType = ViewBindings.findChildViewById(rootView, id);
      if (ivOptType == null) {
        break missingId;
      }

      id = R.id.ll_connected_info_container;
      ShadowLinearLayout llConnectedInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConnectedInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_device_info_container;
      ShadowLinearLayout llDeviceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_opt_type;
      LinearLayout llOptType = ViewBindings.findChildViewById(rootView, id);
      if (llOptType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      TextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_opt_type;
      TextView tvOptType = ViewBindings.findChildViewById(rootView, id);
      if (tvOptType == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new Me202ActivityDebugBinding((ConstraintLayout) rootView, ivOptType,
          llConnectedInfoContainer, llContentContainer, llDeviceInfoContainer, llOptType, titleBar,
          tvDeviceMac, tvDeviceName, tvDisconnect, tvOptType, tvScan);
    }
    // Turns the numeric id into its package:type/entry resource name, so a missing tv_scan yields
    // a message ending in id/tv_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
