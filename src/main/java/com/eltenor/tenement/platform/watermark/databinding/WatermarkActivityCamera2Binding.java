/*
 * Binds the views of the watermark_activity_camera2 layout: the camera preview, the watermark
 * overlay texts, the shutter, the gallery and the toggle controls. A caller either inflates the
 * layout through inflate, which then calls bind, or passes an already inflated root straight to
 * bind. bind looks up every required view by ID, stops at the first one that is absent and throws.
 * A successful binding therefore has every public field non-null. getRoot returns the top
 * ConstraintLayout for whatever hosts the screen.
 */
package com.eltenor.tenement.platform.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.watermark.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraView;

public final class WatermarkActivityCamera2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout clWatermark;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a plain View rather than an image type, so only View methods are available without
   * a cast; the same holds for vTakeFlash.
   */
  @NonNull
  public final View ivCamera;

  @NonNull
  public final RoundedImageView ivGallery;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchFlashlight;

  @NonNull
  public final ImageView ivSwitchTakeSound;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final ConstraintLayout llOpt;

  @NonNull
  public final LinearLayout llRemarkEdit;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final LinearLayout llWatermarkDate;

  @NonNull
  public final LinearLayout llWatermarkHead;

  @NonNull
  public final TextView tvTimeError;

  @NonNull
  public final TextView tvWatermarkDate;

  @NonNull
  public final TextView tvWatermarkDay;

  @NonNull
  public final TextView tvWatermarkItems;

  @NonNull
  public final TextView tvWatermarkTime;

  @NonNull
  public final TextView tvWatermarkTitle;

  @NonNull
  public final View vTakeFlash;

  private WatermarkActivityCamera2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull ConstraintLayout clWatermark,
      @NonNull ImageView ivBack, @NonNull View ivCamera, @NonNull RoundedImageView ivGallery,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivSwitchFlashlight,
      @NonNull ImageView ivSwitchTakeSound, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llGallery, @NonNull ConstraintLayout llOpt,
      @NonNull LinearLayout llRemarkEdit, @NonNull ConstraintLayout llTitle,
      @NonNull LinearLayout llWatermarkDate, @NonNull LinearLayout llWatermarkHead,
      @NonNull TextView tvTimeError, @NonNull TextView tvWatermarkDate,
      @NonNull TextView tvWatermarkDay, @NonNull TextView tvWatermarkItems,
      @NonNull TextView tvWatermarkTime, @NonNull TextView tvWatermarkTitle,
      @NonNull View vTakeFlash) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.clWatermark = clWatermark;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchFlashlight = ivSwitchFlashlight;
    this.ivSwitchTakeSound = ivSwitchTakeSound;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.llOpt = llOpt;
    this.llRemarkEdit = llRemarkEdit;
    this.llTitle = llTitle;
    this.llWatermarkDate = llWatermarkDate;
    this.llWatermarkHead = llWatermarkHead;
    this.tvTimeError = tvTimeError;
    this.tvWatermarkDate = tvWatermarkDate;
    this.tvWatermarkDay = tvWatermarkDay;
    this.tvWatermarkItems = tvWatermarkItems;
    this.tvWatermarkTime = tvWatermarkTime;
    this.tvWatermarkTitle = tvWatermarkTitle;
    this.vTakeFlash = vTakeFlash;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkActivityCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root has no parent to resolve its layout
    // parameters against; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkActivityCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build matching layout params. The
    // view is then attached by hand, so bind always receives the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.watermark_activity_camera2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkActivityCamera2Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so when the labelled block is left early it still
    // names the view that was missing.
    int id;
    // Each lookup below breaks out of this block on null. Only when all of them succeed does the
    // return inside it run, so falling out of the block means a required view was absent.
    missingId: {
      id = R.id.camera_view;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID; its generic result is typed by the declared variable.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if several views are absent, only the first in this order
      // is reported.
      id = R.id.cl_watermark;
      ConstraintLayout clWatermark = ViewBindings.findChildViewById(rootView, id);
      if (clWatermark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      View ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      RoundedImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_switch_flashlight;
      ImageView ivSwitchFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFlashlight == null) {
        break missingId;
      }

      id = R.id.iv_switch_take_sound;
      ImageView ivSwitchTakeSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchTakeSound == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.ll_opt;
      ConstraintLayout llOpt = ViewBindings.findChildViewById(rootView, id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.ll_remark_edit;
      LinearLayout llRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkEdit == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_watermark_date;
      LinearLayout llWatermarkDate = ViewBindings.findChildViewById(rootView, id);
      if (llWatermarkDate == null) {
        break missingId;
      }

      id = R.id.ll_watermark_head;
      LinearLayout llWatermarkHead = ViewBindings.findChildViewById(rootView, id);
      if (llWatermarkHead == null) {
        break missingId;
      }

      id = R.id.tv_time_error;
      TextView tvTimeError = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeError == null) {
        break missingId;
      }

      id = R.id.tv_watermark_date;
      TextView tvWatermarkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkDate == null) {
        break missingId;
      }

      id = R.id.tv_watermark_day;
      TextView tvWatermarkDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkDay == null) {
        break missingId;
      }

      id = R.id.tv_watermark_items;
      TextView tvWatermarkItems = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkItems == null) {
        break missingId;
      }

      id = R.id.tv_watermark_time;
      TextView tvWatermarkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkTime == null) {
        break missingId;
      }

      id = R.id.tv_watermark_title;
      TextView tvWatermarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkTitle == null) {
        break missingId;
      }

      id = R.id.v_take_flash;
      View vTakeFlash = ViewBindings.findChildViewById(rootView, id);
      if (vTakeFlash == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a root of that type; any other
      // root throws ClassCastException here.
      return new WatermarkActivityCamera2Binding((ConstraintLayout) rootView, cameraView,
          clWatermark, ivBack, ivCamera, ivGallery, ivSwitchCamera, ivSwitchFlashlight,
          ivSwitchTakeSound, llCamera, llGallery, llOpt, llRemarkEdit, llTitle, llWatermarkDate,
          llWatermarkHead, tvTimeError, tvWatermarkDate, tvWatermarkDay, tvWatermarkItems,
          tvWatermarkTime, tvWatermarkTitle, vTakeFlash);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, such as one ending
    // in id/iv_back, so the exception message names the layout element to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
