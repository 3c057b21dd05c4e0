/*
 * Binds the data_loading_view layout, a LinearLayout root whose one bound child is a Lottie
 * animation view. Inflation goes through bind, which fails with the child's resource name when
 * lottieAnimation is missing. Otherwise it wraps the root and the animation view.
 */
package com.eltenor.tenement.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.tenement.base.architecture.R;

public final class DataLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found by the id lottieAnimation, the same id the empty and error view bindings use within
   * their own layouts.
   */
  @NonNull
  public final LottieAnimationView animationView;

  private DataLoadingViewBinding(@NonNull LinearLayout root,
      @NonNull LottieAnimationView animationView) {
    this.root = root;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DataLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not resolved and the caller must attach
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is added to only when attachToParent is true,
    // which requires it to be non-null.
    View root = inflater.inflate(R.layout.data_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataLoadingViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.lottieAnimation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DataLoadingViewBinding((LinearLayout) rootView, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
