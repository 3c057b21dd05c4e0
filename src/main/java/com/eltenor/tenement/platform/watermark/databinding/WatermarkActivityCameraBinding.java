/*
 * Gives direct, typed references to the twenty-two id-bearing views of the
 * watermark_activity_camera layout and to its ConstraintLayout root. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up every id in a fixed order and
 * builds the object only when all of them are found; otherwise it throws a NullPointerException
 * naming the first id that is missing. All fields are final and set once by the private
 * constructor, so a binding stays tied to the view tree it was bound from.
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

public final class WatermarkActivityCameraBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the view that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * bind assigns the looked-up view to this type, so a view under camera_view that is not a
   * CameraView fails there with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout clWatermark;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a plain View rather than ImageView, so any view type under iv_camera binds;
   * callers needing ImageView methods must cast it themselves.
   */
  @NonNull
  public final View ivCamera;

  /**
   * Must be a RoundedImageView in the layout, otherwise bind fails with a ClassCastException at
   * the iv_gallery lookup.
   */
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

  /**
   * Like ivCamera, typed as plain View, so bind accepts any view class under v_take_flash.
   */
  @NonNull
  public final View vTakeFlash;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private WatermarkActivityCameraBinding(@NonNull ConstraintLayout root,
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
    this.root = root;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WatermarkActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, even when attachToParent is true, because
    // inflating with attach returns the parent instead of the layout root. Here parent only
    // supplies layout params, addView below does the attaching, and bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.watermark_activity_camera, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate never returns a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static WatermarkActivityCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step stores its id before the lookup, so after a break, id names the view that failed.
    // For example, if both iv_back and tv_time_error are absent, the error names iv_back because
    // it is checked first. The return at the end of the block runs only when all lookups succeed.
    missingId: {
      id = R.id.camera_view;
      // findChildViewById returns null when no view under rootView has this id, which triggers the
      // break below.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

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

      // rootView is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new WatermarkActivityCameraBinding((ConstraintLayout) rootView, cameraView,
          clWatermark, ivBack, ivCamera, ivGallery, ivSwitchCamera, ivSwitchFlashlight,
          ivSwitchTakeSound, llCamera, llGallery, llOpt, llRemarkEdit, llTitle, llWatermarkDate,
          llWatermarkHead, tvTimeError, tvWatermarkDate, tvWatermarkDay, tvWatermarkItems,
          tvWatermarkTime, tvWatermarkTitle, vTakeFlash);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName turns it
    // into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so code that catches a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
