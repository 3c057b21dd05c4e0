/*
 * Binds the views of the login_device_item_list layout: a CardView root with a delete ImageView, a
 * LinearLayout and three TextViews. Inflation goes through one inflate overload into bind. bind
 * resolves five children by ID in a fixed order and builds the binding only when all of them are
 * found, so every public field is non-null. The first missing child ends bind with an exception
 * naming its resource ID.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class LoginDeviceItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCurrentDevice;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceName;

  private LoginDeviceItemListBinding(@NonNull CardView rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llContainer, @NonNull TextView tvCurrentDevice,
      @NonNull TextView tvDeviceModel, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llContainer = llContainer;
    this.tvCurrentDevice = tvCurrentDevice;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
  }

  /**
   * Returns the CardView root, which is the view a list adapter or caller must attach; the child
   * fields all live inside it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is created detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static LoginDeviceItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself because false is passed. addView is called only
   * when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static LoginDeviceItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_device_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDeviceItemListBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so the failure path can name the child. Order
    // matters: with both iv_delete and tv_device_name missing, the exception names iv_delete.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_current_device;
      TextView tvCurrentDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // All five lookups returned non-null by this point. The cast requires the layout root to be
      // a CardView, or it throws ClassCastException.
      return new LoginDeviceItemListBinding((CardView) rootView, ivDelete, llContainer,
          tvCurrentDevice, tvDeviceModel, tvDeviceName);
    }
    // Only a break reaches this point. The message is the fixed prefix joined to the resource name
    // of the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
