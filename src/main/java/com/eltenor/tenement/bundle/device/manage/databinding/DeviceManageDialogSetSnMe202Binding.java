/*
 * Gives typed access to the five TextViews of the device_manage_dialog_set_sn_me202 layout and to
 * its LinearLayout root. Callers get an instance from inflate, which inflates the layout and
 * passes its root on, or from bind when they already hold a tree. bind resolves the five ids in
 * turn and constructs the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class DeviceManageDialogSetSnMe202Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBoardSn;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvUseDeviceSn;

  private DeviceManageDialogSetSnMe202Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBoardSn, @NonNull TextView tvClose, @NonNull TextView tvCommit,
      @NonNull TextView tvDeviceSn, @NonNull TextView tvUseDeviceSn) {
    this.rootView = rootView;
    this.tvBoardSn = tvBoardSn;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
    this.tvDeviceSn = tvDeviceSn;
    this.tvUseDeviceSn = tvUseDeviceSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageDialogSetSnMe202Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageDialogSetSnMe202Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false, so the inflater
    // returns the layout's root. The root is added to the parent only if attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.device_manage_dialog_set_sn_me202, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageDialogSetSnMe202Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. With tv_board_sn and tv_close found but tv_commit absent, id
    // holds tv_commit for the message, and tv_device_sn and tv_use_device_sn are never searched.
    missingId: {
      id = R.id.tv_board_sn;
      TextView tvBoardSn = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardSn == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_use_device_sn;
      TextView tvUseDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDeviceSn == null) {
        break missingId;
      }

      // Runs only when all five views were found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new DeviceManageDialogSetSnMe202Binding((LinearLayout) rootView, tvBoardSn, tvClose,
          tvCommit, tvDeviceSn, tvUseDeviceSn);
    }
    // The resource name gives the full package, type and entry of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
