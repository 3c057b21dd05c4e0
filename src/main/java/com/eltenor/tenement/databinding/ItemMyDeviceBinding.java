/*
 * Inflates or wraps the item_my_device layout and keeps typed references to five TextViews under a
 * RelativeLayout root. The inflate overloads build the view tree and hand it to bind. bind
 * resolves each TextView by ID in a fixed order and throws on the first missing one, so a
 * constructed binding has all five set.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemMyDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView setTv;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvMore;

  private ItemMyDeviceBinding(@NonNull RelativeLayout root, @NonNull TextView createTimeTv,
      @NonNull TextView deviceNameTv, @NonNull TextView setTv, @NonNull TextView tvDeviceMac,
      @NonNull TextView tvMore) {
    this.root = root;
    this.createTimeTv = createTimeTv;
    this.deviceNameTv = deviceNameTv;
    this.setTv = setTv;
    this.tvDeviceMac = tvDeviceMac;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the view is attached explicitly, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each search, a break leaves it on the failing view; e.g. if
    // create_time_tv and device_name_tv resolve but set_tv does not, the message names set_tv and
    // tv_device_mac and tv_more are never looked up.
    missingId: {
      id = R.id.create_time_tv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.set_tv;
      TextView setTv = ViewBindings.findChildViewById(rootView, id);
      if (setTv == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ItemMyDeviceBinding((RelativeLayout) rootView, createTimeTv, deviceNameTv, setTv,
          tvDeviceMac, tvMore);
    }
    // getResourceName converts the failing ID into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
