/*
 * Binds result_activity_success, whose ConstraintLayout root has a Lottie animation view, a
 * TitleBar and three TextViews among its descendants. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and delegate to bind. bind checks the five ids in the order
 * lav_success, title_bar, tv_label, tv_message, tv_opt. It either returns a binding holding all of
 * them or throws NullPointerException naming the first that was not found.
 */
package com.eltenor.tenement.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class ResultActivitySuccessBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView is the Lottie library's view. The layout must use exactly this class under
   * lav_success, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lavSuccess;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOpt;

  private ResultActivitySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavSuccess, @NonNull TitleBar titleBar,
      @NonNull TextView tvLabel, @NonNull TextView tvMessage, @NonNull TextView tvOpt) {
    this.rootView = rootView;
    this.lavSuccess = lavSuccess;
    this.titleBar = titleBar;
    this.tvLabel = tvLabel;
    this.tvMessage = tvMessage;
    this.tvOpt = tvOpt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns its root. When attachToParent is true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.result_activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultActivitySuccessBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom, and the first null breaks out. For example, if both tv_label
    // and tv_opt are absent, only tv_label is reported.
    missingId: {
      id = R.id.lav_success;
      LottieAnimationView lavSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lavSuccess == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_opt;
      TextView tvOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt == null) {
        break missingId;
      }

      // All five lookups succeeded to get here. The cast still throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ResultActivitySuccessBinding((ConstraintLayout) rootView, lavSuccess, titleBar,
          tvLabel, tvMessage, tvOpt);
    }
    // getResourceName maps the id to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
