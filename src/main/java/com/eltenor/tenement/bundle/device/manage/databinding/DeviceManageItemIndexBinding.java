/*
 * Binds the device_manage_item_index layout, whose ShadowFrameLayout root also serves as the
 * container field, together with its icon image and name text. The inflate methods end in bind,
 * which checks the two child ids in order and throws naming the first one absent.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.shadow.ShadowFrameLayout;
import com.eltenor.tenement.bundle.device.manage.R;

public final class DeviceManageItemIndexBinding implements ViewBinding {
  @NonNull
  private final ShadowFrameLayout rootView;

  /**
   * The same object as the root; bind assigns rootView to both.
   */
  @NonNull
  public final ShadowFrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private DeviceManageItemIndexBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull ShadowFrameLayout container, @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static DeviceManageItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, as addView is called on it afterwards.
    View root = inflater.inflate(R.layout.device_manage_item_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageItemIndexBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    ShadowFrameLayout container = (ShadowFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Passes rootView twice, as root and as container, so getRoot() and container always refer
      // to one view.
      return new DeviceManageItemIndexBinding((ShadowFrameLayout) rootView, container, icon, name);
    }
    // Resolves the id left by the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
