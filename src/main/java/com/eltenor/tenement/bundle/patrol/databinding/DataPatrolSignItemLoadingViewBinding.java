/*
 * Binds the data_patrol_sign_item_loading_view layout: a LinearLayout root holding a
 * LottieAnimationView and a TextView with the id message_text. Both inflate overloads pass the
 * built tree to bind. bind finds the animation view first and the text view second, then builds
 * the binding, or throws naming the first of the two that is absent.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.tenement.bundle.patrol.R;

public final class DataPatrolSignItemLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Found under the id lottieAnimation. It is searched before message_text, so when both are
   * missing, only this id is reported.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView messageText;

  /**
   * Private, so every instance has passed through bind's null checks.
   */
  private DataPatrolSignItemLoadingViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.lottieAnimation = lottieAnimation;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DataPatrolSignItemLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPatrolSignItemLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent supplies layout params for the root, and addView below
    // attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.data_patrol_sign_item_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPatrolSignItemLoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Lookup order decides the message: with the animation present and the text missing, id is
    // R.id.message_text when the block exits.
    missingId: {
      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both children are found. A root of another type
      // throws ClassCastException.
      return new DataPatrolSignItemLoadingViewBinding((LinearLayout) rootView, lottieAnimation,
          messageText);
    }
    // getResourceName gives the id's package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
