/*
 * Gives typed access to the dialog_wait_lottie layout: a RelativeLayout root and six ID'd
 * children, with progress typed as LottieAnimationView. The inflate overloads create the view tree
 * and call bind, which resolves the IDs in a fixed order and calls the private constructor only
 * when every one is found. Any missing ID ends binding with a NullPointerException carrying its
 * resource name.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltevel.community.R;

/**
 * A view binding class for the layout 'dialog_wait_lottie.xml'
 */
public final class DialogWaitLottieBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  public final @NonNull RelativeLayout boxBlur;

  public final @NonNull RelativeLayout boxBody;

  public final @NonNull RelativeLayout boxProgress;

  public final @NonNull RelativeLayout boxTip;

  public final @NonNull LottieAnimationView progress;

  public final @NonNull TextView txtInfo;

  /**
   * Private, so a caller holding an instance knows all six lookups succeeded.
   */
  private DialogWaitLottieBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout boxBlur,
      @NonNull RelativeLayout boxBody, @NonNull RelativeLayout boxProgress, @NonNull RelativeLayout boxTip,
      @NonNull LottieAnimationView progress, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.boxBlur = boxBlur;
    this.boxBody = boxBody;
    this.boxProgress = boxProgress;
    this.boxTip = boxTip;
    this.progress = progress;
    this.txtInfo = txtInfo;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull DialogWaitLottieBinding bind(@NonNull View rootView) {
    int id;
    // Label shared by all lookups; whichever first returns null breaks out, skipping later
    // lookups, with id still holding its ID.
    missingId: {
      id = R.id.box_blur;
      RelativeLayout boxBlur = rootView.findViewById(id);
      if (boxBlur == null) {
        break missingId;
      }

      id = R.id.box_body;
      RelativeLayout boxBody = rootView.findViewById(id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_progress;
      RelativeLayout boxProgress = rootView.findViewById(id);
      if (boxProgress == null) {
        break missingId;
      }

      id = R.id.box_tip;
      RelativeLayout boxTip = rootView.findViewById(id);
      if (boxTip == null) {
        break missingId;
      }

      id = R.id.progress;
      // Declared as LottieAnimationView, so the view with ID progress must be that class or a
      // subclass, or this assignment throws ClassCastException.
      LottieAnimationView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      // The root is cast, not looked up; any root other than a RelativeLayout throws
      // ClassCastException here.
      return new DialogWaitLottieBinding((RelativeLayout) rootView, boxBlur, boxBody, boxProgress,
          boxTip, progress, txtInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @NonNull DialogWaitLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static @NonNull DialogWaitLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, keeping the return value the layout's own root for bind; attaching
    // with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.dialog_wait_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
