/*
 * Binds the camera_activity layout to typed fields: a RelativeLayout root holding a CameraView
 * from the otaliastudios cameraview library, nested layouts and several image views. inflate
 * builds the view tree and passes its root to bind. bind looks up nine children by id and either
 * returns a holder with all of them or throws a NullPointerException naming the first missing one.
 * The fields are final and set once in the private constructor, so a holder has every view it
 * declares.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.meltevel.community.R;

public final class CameraActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.camera, so renaming that id in the layout must be matched in bind.
   */
  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final LinearLayout cameraOptLayout;

  @NonNull
  public final RelativeLayout cameraPicLayout;

  /**
   * The generic lookup casts to the cameraview library's CameraView; a view of another class under
   * camera_view throws ClassCastException in bind.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView changeCameraImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView okImage;

  @NonNull
  public final ImageView restoreImage;

  private CameraActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cameraImage,
      @NonNull RelativeLayout cameraLayout, @NonNull LinearLayout cameraOptLayout,
      @NonNull RelativeLayout cameraPicLayout, @NonNull CameraView cameraView,
      @NonNull ImageView changeCameraImage, @NonNull ImageView closeImage, @NonNull ImageView okImage,
      @NonNull ImageView restoreImage) {
    this.rootView = rootView;
    this.cameraImage = cameraImage;
    this.cameraLayout = cameraLayout;
    this.cameraOptLayout = cameraOptLayout;
    this.cameraPicLayout = cameraPicLayout;
    this.cameraView = cameraView;
    this.changeCameraImage = changeCameraImage;
    this.closeImage = closeImage;
    this.okImage = okImage;
    this.restoreImage = restoreImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned binding wraps the layout's own root; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivityBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing view can be named in the exception.
    int id;
    // Nine lookups run in order from camera to restore, each setting id first, so the throw after
    // the block names the first view missing in that order.
    missingId: {
      id = R.id.camera;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      RelativeLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.camera_opt_layout;
      LinearLayout cameraOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraOptLayout == null) {
        break missingId;
      }

      id = R.id.camera_pic_layout;
      RelativeLayout cameraPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPicLayout == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // The changeCamera id is bound to the field changeCameraImage; the field name and the id
      // differ.
      id = R.id.changeCamera;
      ImageView changeCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (changeCameraImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView okImage = ViewBindings.findChildViewById(rootView, id);
      if (okImage == null) {
        break missingId;
      }

      id = R.id.restore;
      ImageView restoreImage = ViewBindings.findChildViewById(rootView, id);
      if (restoreImage == null) {
        break missingId;
      }

      // All nine children were found; a root that is not a RelativeLayout still throws
      // ClassCastException here.
      return new CameraActivityBinding((RelativeLayout) rootView, cameraImage, cameraLayout,
          cameraOptLayout, cameraPicLayout, cameraView, changeCameraImage, closeImage, okImage,
          restoreImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
