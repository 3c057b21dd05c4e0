/*
 * Holds typed references to the four required views of the scan_activity layout plus its
 * RelativeLayout root. Both inflate overloads funnel into bind, which looks each view up by ID. It
 * either builds the binding or throws, naming the first view it could not find.
 */
package com.eltenor.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.scan.R;
import com.huawei.hms.scankit.ViewfinderView;

public final class ScanActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final ViewfinderView viewFinderView;

  private ScanActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivFlashLight,
      @NonNull ViewfinderView viewFinderView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivFlashLight = ivFlashLight;
    this.viewFinderView = viewFinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually, so when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.scan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of missingId it still holds the ID of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      ImageView ivFlashLight = rootView.findViewById(id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.view_finder_view;
      ViewfinderView viewFinderView = rootView.findViewById(id);
      if (viewFinderView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // instead of returning a binding.
      return new ScanActivityBinding((RelativeLayout) rootView, flContainer, ivClose, ivFlashLight,
          viewFinderView);
    }
    // Turns the numeric ID into its resource name, so a missing close button yields a message
    // naming the iv_close entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
