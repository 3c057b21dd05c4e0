/*
 * Binds the view_not_permission layout, a RelativeLayout root with one Lottie animation view, so
 * callers can reach the animation directly. inflate builds the view tree and bind finds the child
 * by id. If the child is missing, bind throws an exception naming lottieAnimation.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.tenement.R;

public final class ViewNotPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from id lottieAnimation. The lookup result is cast to LottieAnimationView on assignment
   * in bind, so another view type under that id throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animation;

  private ViewNotPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.animation = animation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, which bind expects, and
    // not the parent.
    View root = inflater.inflate(R.layout.view_not_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottieAnimation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      return new ViewNotPermissionBinding((RelativeLayout) rootView, animation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
