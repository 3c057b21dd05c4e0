/*
 * Holds typed references to the views of the scan_activity layout. inflate inflates the layout and
 * hands its root to bind. bind finds each required child by id and builds the holder, or throws
 * with the resource name of the first id it cannot find. The root view must be a RelativeLayout,
 * because bind casts it to one.
 */
package com.eltenor.tenement.platform.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.scan.R;
import com.huawei.hms.scankit.ViewfinderView;

@SuppressWarnings("all")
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
  public final LinearLayout llFlashLight;

  @NonNull
  public final TextView tvFlashLight;

  @NonNull
  public final ViewfinderView viewFinderView;

  private ScanActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivFlashLight,
      @NonNull LinearLayout llFlashLight, @NonNull TextView tvFlashLight,
      @NonNull ViewfinderView viewFinderView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivFlashLight = ivFlashLight;
    this.llFlashLight = llFlashLight;
    this.tvFlashLight = tvFlashLight;
    this.viewFinderView = viewFinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params from the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates without attaching. Inflating with attach set returns the parent instead
    // of the layout root, and bind needs the layout root. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.scan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it holds the id that failed.
    int id;
    // Any break leaves this labelled block and falls through to the throw below. A return happens
    // only when all six views are found.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      ImageView ivFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.ll_flash_light;
      LinearLayout llFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (llFlashLight == null) {
        break missingId;
      }

      id = R.id.tv_flash_light;
      TextView tvFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashLight == null) {
        break missingId;
      }

      id = R.id.view_finder_view;
      ViewfinderView viewFinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A different root type would throw
      // ClassCastException here.
      return new ScanActivityBinding((RelativeLayout) rootView, flContainer, ivClose, ivFlashLight,
          llFlashLight, tvFlashLight, viewFinderView);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is used in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
