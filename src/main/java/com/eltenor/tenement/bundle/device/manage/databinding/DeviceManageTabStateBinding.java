/*
 * Binds the device_manage_tab_state layout, whose root is itself a single TextView with no
 * children. inflate builds it and bind wraps it. The same TextView is exposed both as the root and
 * as textView.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.bundle.device.manage.R;

public final class DeviceManageTabStateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private DeviceManageTabStateBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageTabStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageTabStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself is returned. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.device_manage_tab_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageTabStateBinding bind(@NonNull View rootView) {
    // Fails early with a clear message on null, before the cast, since no child lookup would
    // otherwise detect it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView or this cast throws ClassCastException. rootView and textView
    // end up as one object.
    TextView textView = (TextView) rootView;

    return new DeviceManageTabStateBinding((TextView) rootView, textView);
  }
}
