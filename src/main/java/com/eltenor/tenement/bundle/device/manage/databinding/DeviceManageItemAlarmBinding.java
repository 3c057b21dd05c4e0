/*
 * Binds the views of the device_manage_item_alarm layout to typed, final fields. The inflate
 * methods build the view tree and hand its root to bind. bind looks up eleven child views by id in
 * a fixed order and passes them to the private constructor, so every field is set once and is
 * never null. If any lookup fails, bind stops at that view and throws, so no partly filled binding
 * is ever returned.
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

public final class DeviceManageItemAlarmBinding implements ViewBinding {
  /**
   * bind casts the given root to ShadowFrameLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ShadowFrameLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnRestart;

  @NonNull
  public final LinearLayout llLastOnlineTime;

  /**
   * The llOperation, llSn and llLastOnlineTime rows are found by id like the text views, so they
   * are required as well.
   */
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

  /**
   * This constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private DeviceManageItemAlarmBinding(@NonNull ShadowFrameLayout rootView,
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
  public static DeviceManageItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.device_manage_item_alarm, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DeviceManageItemAlarmBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    // Each failed lookup in this labeled block breaks out to the throw below, and only a full set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById searches the root's children rather than the root itself, and returns
      // null when no view has that id.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        // For example, if btn_delete is found but btn_edit is not, the break here leaves id equal
        // to R.id.btn_edit, and that is the name reported.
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

      // The cast runs only after every lookup has succeeded, so a wrong root type shows up as a
      // ClassCastException, not as a missing-view error.
      return new DeviceManageItemAlarmBinding((ShadowFrameLayout) rootView, btnDelete, btnEdit,
          btnRestart, llLastOnlineTime, llOperation, llSn, tvCreateTime, tvDeviceStatus,
          tvLastOnlineTime, tvSn, tvTitle);
    }
    // getResourceName turns the last stored id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
