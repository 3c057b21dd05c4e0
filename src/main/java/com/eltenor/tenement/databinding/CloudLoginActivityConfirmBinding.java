/*
 * Wraps an inflated cloud_login_activity_confirm layout with a ConstraintLayout root and exposes
 * eight of its children, among them a title bar, an icon frame and two Lottie animation views, as
 * final fields. Callers get an instance only through inflate or bind; inflate always delegates to
 * bind, which looks up each child in a fixed order and either returns a fully populated binding or
 * throws. Each call to inflate builds a new view tree, and nothing is shared between instances.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class CloudLoginActivityConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivCloudLoginLogo;

  /**
   * lavFailure and lavSuccess share one type, so only their ids tell them apart; if those ids were
   * swapped in the layout, bind would still succeed.
   */
  @NonNull
  public final LottieAnimationView lavFailure;

  @NonNull
  public final LottieAnimationView lavSuccess;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null.
   */
  private CloudLoginActivityConfirmBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivCloudLoginLogo,
      @NonNull LottieAnimationView lavFailure, @NonNull LottieAnimationView lavSuccess,
      @NonNull TitleBar titleBar, @NonNull TextView tvLogin, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.flIcon = flIcon;
    this.ivCloudLoginLogo = ivCloudLoginLogo;
    this.lavFailure = lavFailure;
    this.lavSuccess = lavSuccess;
    this.titleBar = titleBar;
    this.tvLogin = tvLogin;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CloudLoginActivityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudLoginActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root instead of the parent, so bind
    // receives the layout's own root and attachment happens only on the explicit branch below.
    View root = inflater.inflate(R.layout.cloud_login_activity_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudLoginActivityConfirmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The first null lookup jumps past the constructor call, so of eight possible misses only the
    // earliest in this order, starting at fl_icon, appears in the error.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_cloud_login_logo;
      ImageView ivCloudLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudLoginLogo == null) {
        break missingId;
      }

      id = R.id.lav_failure;
      LottieAnimationView lavFailure = ViewBindings.findChildViewById(rootView, id);
      if (lavFailure == null) {
        break missingId;
      }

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

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root fails
      // here with ClassCastException.
      return new CloudLoginActivityConfirmBinding((ConstraintLayout) rootView, flIcon,
          ivCloudLoginLogo, lavFailure, lavSuccess, titleBar, tvLogin, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
