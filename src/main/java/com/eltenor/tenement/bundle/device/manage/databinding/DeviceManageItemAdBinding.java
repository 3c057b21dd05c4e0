/*
 * Exposes the device_manage_item_ad layout through typed fields: a ShadowFrameLayout root plus
 * eleven views, namely three btn-prefixed TextViews, three LinearLayout groups and five more
 * TextViews. An instance comes either from inflate, which builds the tree and passes its root on,
 * or from bind on a tree that is already inflated. bind looks up all eleven ids in a fixed order
 * and calls the private constructor only when each one is found. The first absent id ends the
 * search with a NullPointerException naming it.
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

public final class DeviceManageItemAdBinding implements ViewBinding {
  /**
   * Unlike the child fields, the root is a ShadowFrameLayout, and getRoot returns that type so
   * callers need no cast.
   */
  @NonNull
  private final ShadowFrameLayout rootView;

  /**
   * btnDelete, btnEdit and btnRestart are bound as TextViews, so the views with these ids must be
   * TextViews or subclasses, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnRestart;

  @NonNull
  public final LinearLayout llLastOnlineTime;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llSn;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvLastOnlineTime;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTitle;

  private DeviceManageItemAdBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull TextView btnDelete, @NonNull TextView btnEdit, @NonNull TextView btnRestart,
      @NonNull LinearLayout llLastOnlineTime, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llSn, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDeviceStatus, @NonNull TextView tvLastOnlineTime,
      @NonNull TextView tvSn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnRestart = btnRestart;
    this.llLastOnlineTime = llLastOnlineTime;
    this.llOperation = llOperation;
    this.llSn = llSn;
    this.tvCreateTime = tvCreateTime;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvLastOnlineTime = tvLastOnlineTime;
    this.tvSn = tvSn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the
    // layout's root and not the parent. Attaching happens only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.device_manage_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageItemAdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id naming the failing lookup. For example, if the eight
    // lookups from btn_delete through tv_device_status succeed but tv_last_online_time is absent,
    // the message names tv_last_online_time, and tv_sn and tv_title are never searched.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      TextView btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.ll_last_online_time;
      LinearLayout llLastOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (llLastOnlineTime == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_sn;
      LinearLayout llSn = ViewBindings.findChildViewById(rootView, id);
      if (llSn == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_last_online_time;
      TextView tvLastOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root passed to bind must be a
      // ShadowFrameLayout, or this cast throws ClassCastException.
      return new DeviceManageItemAdBinding((ShadowFrameLayout) rootView, btnDelete, btnEdit,
          btnRestart, llLastOnlineTime, llOperation, llSn, tvCreateTime, tvDeviceStatus,
          tvLastOnlineTime, tvSn, tvTitle);
    }
    // getResourceName turns the failing numeric id into its full package, type and entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
