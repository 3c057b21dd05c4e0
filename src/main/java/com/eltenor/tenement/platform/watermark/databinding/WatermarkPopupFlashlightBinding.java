/*
 * Gives typed references to the twelve child views of the watermark_popup_flashlight layout and to
 * its LinearLayout root. The children come in three groups of four, ImageViews, LinearLayouts and
 * TextViews, and each group carries the suffixes auto, off, on and torch once. Inflating passes
 * the root to bind, which checks the ImageViews first, then the LinearLayouts, then the TextViews.
 * bind returns a binding only when all twelve are present and otherwise throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.watermark.R;

public final class WatermarkPopupFlashlightBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind fills it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each ImageView field is assigned from a lookup typed ImageView, so a view of another class
   * under the same id makes bind throw a ClassCastException.
   */
  @NonNull
  public final ImageView ivFlashlightAuto;

  @NonNull
  public final ImageView ivFlashlightOff;

  @NonNull
  public final ImageView ivFlashlightOn;

  @NonNull
  public final ImageView ivFlashlightTorch;

  /**
   * The four LinearLayout fields are distinct from the root LinearLayout; they are children found
   * by id under it.
   */
  @NonNull
  public final LinearLayout llFlashlightAuto;

  @NonNull
  public final LinearLayout llFlashlightOff;

  @NonNull
  public final LinearLayout llFlashlightOn;

  @NonNull
  public final LinearLayout llFlashlightTorch;

  /**
   * The four TextView fields complete the auto, off, on and torch sets, one per suffix.
   */
  @NonNull
  public final TextView tvFlashlightAuto;

  @NonNull
  public final TextView tvFlashlightOff;

  @NonNull
  public final TextView tvFlashlightOn;

  @NonNull
  public final TextView tvFlashlightTorch;

  /**
   * Private, so every instance comes from bind with all twelve children checked non-null.
   */
  private WatermarkPopupFlashlightBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivFlashlightAuto, @NonNull ImageView ivFlashlightOff,
      @NonNull ImageView ivFlashlightOn, @NonNull ImageView ivFlashlightTorch,
      @NonNull LinearLayout llFlashlightAuto, @NonNull LinearLayout llFlashlightOff,
      @NonNull LinearLayout llFlashlightOn, @NonNull LinearLayout llFlashlightTorch,
      @NonNull TextView tvFlashlightAuto, @NonNull TextView tvFlashlightOff,
      @NonNull TextView tvFlashlightOn, @NonNull TextView tvFlashlightTorch) {
    this.root = root;
    this.ivFlashlightAuto = ivFlashlightAuto;
    this.ivFlashlightOff = ivFlashlightOff;
    this.ivFlashlightOn = ivFlashlightOn;
    this.ivFlashlightTorch = ivFlashlightTorch;
    this.llFlashlightAuto = llFlashlightAuto;
    this.llFlashlightOff = llFlashlightOff;
    this.llFlashlightOn = llFlashlightOn;
    this.llFlashlightTorch = llFlashlightTorch;
    this.tvFlashlightAuto = tvFlashlightAuto;
    this.tvFlashlightOff = tvFlashlightOff;
    this.tvFlashlightOn = tvFlashlightOn;
    this.tvFlashlightTorch = tvFlashlightTorch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WatermarkPopupFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkPopupFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false, so this returns the layout root; attaching with the
    // flag would return the parent and make bind search the wrong view.
    View root = inflater.inflate(R.layout.watermark_popup_flashlight, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkPopupFlashlightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order auto, off, on, torch within each group. For example, if
    // ll_flashlight_on and tv_flashlight_auto are both missing, id stops at ll_flashlight_on,
    // since the LinearLayouts are checked before the TextViews.
    missingId: {
      id = R.id.iv_flashlight_auto;
      ImageView ivFlashlightAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlightAuto == null) {
        break missingId;
      }

      id = R.id.iv_flashlight_off;
      ImageView ivFlashlightOff = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlightOff == null) {
        break missingId;
      }

      id = R.id.iv_flashlight_on;
      ImageView ivFlashlightOn = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlightOn == null) {
        break missingId;
      }

      id = R.id.iv_flashlight_torch;
      ImageView ivFlashlightTorch = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlightTorch == null) {
        break missingId;
      }

      id = R.id.ll_flashlight_auto;
      LinearLayout llFlashlightAuto = ViewBindings.findChildViewById(rootView, id);
      if (llFlashlightAuto == null) {
        break missingId;
      }

      id = R.id.ll_flashlight_off;
      LinearLayout llFlashlightOff = ViewBindings.findChildViewById(rootView, id);
      if (llFlashlightOff == null) {
        break missingId;
      }

      id = R.id.ll_flashlight_on;
      LinearLayout llFlashlightOn = ViewBindings.findChildViewById(rootView, id);
      if (llFlashlightOn == null) {
        break missingId;
      }

      id = R.id.ll_flashlight_torch;
      LinearLayout llFlashlightTorch = ViewBindings.findChildViewById(rootView, id);
      if (llFlashlightTorch == null) {
        break missingId;
      }

      id = R.id.tv_flashlight_auto;
      TextView tvFlashlightAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlightAuto == null) {
        break missingId;
      }

      id = R.id.tv_flashlight_off;
      TextView tvFlashlightOff = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlightOff == null) {
        break missingId;
      }

      id = R.id.tv_flashlight_on;
      TextView tvFlashlightOn = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlightOn == null) {
        break missingId;
      }

      id = R.id.tv_flashlight_torch;
      TextView tvFlashlightTorch = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlightTorch == null) {
        break missingId;
      }

      // Reached after all twelve lookups pass; if the root is not a LinearLayout, this cast throws
      // a ClassCastException instead of the missing-view error.
      return new WatermarkPopupFlashlightBinding((LinearLayout) rootView, ivFlashlightAuto,
          ivFlashlightOff, ivFlashlightOn, ivFlashlightTorch, llFlashlightAuto, llFlashlightOff,
          llFlashlightOn, llFlashlightTorch, tvFlashlightAuto, tvFlashlightOff, tvFlashlightOn,
          tvFlashlightTorch);
    }
    // id still holds the value from the failed step, and getResourceName turns it into the
    // package:id/entry text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
