/*
 * Holds typed references to the six required child views of the push_view_container layout, a
 * Lottie animation view, a LinearLayout and four TextViews, under a FrameLayout root. Both inflate
 * overloads end in bind, which checks the ids in order and throws NullPointerException naming the
 * first absent one, so a returned binding never has a null view field.
 */
package com.eltenor.tenement.platform.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.tenement.platform.push.R;

public final class PushViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView iconAnimation;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind once all six views are known to be present.
   */
  private PushViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView iconAnimation, @NonNull LinearLayout iconContainer,
      @NonNull TextView cancelText, @NonNull TextView contentText, @NonNull TextView openText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconAnimation = iconAnimation;
    this.iconContainer = iconContainer;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.openText = openText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; the parent only supplies
    // layout params, and addView below attaches the view when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.push_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushViewContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, leaving id set to the first view id that was not found.
    missingId: {
      id = R.id.lav_icon;
      LottieAnimationView iconAnimation = ViewBindings.findChildViewById(rootView, id);
      if (iconAnimation == null) {
        break missingId;
      }

      id = R.id.ll_icon_container;
      LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new PushViewContainerBinding((FrameLayout) rootView, iconAnimation, iconContainer,
          cancelText, contentText, openText, titleText);
    }
    // Turns the missing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
