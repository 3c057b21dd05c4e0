/*
 * Binds the data_empty_view layout: a LinearLayout root holding a Lottie animation view and a
 * message TextView. Inflation funnels into bind, which requires both children and names the first
 * missing one in a NullPointerException. The root is returned by getRoot.
 */
package com.eltenor.tenement.base.architecture.databinding;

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
import com.eltenor.tenement.base.architecture.R;

public final class DataEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to lottieAnimation, the same id the error and loading view bindings look up, each within
   * its own root.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  private DataEmptyViewBinding(@NonNull LinearLayout root,
      @NonNull LottieAnimationView animationView, @NonNull TextView messageText) {
    this.root = root;
    this.animationView = animationView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DataEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is added by an explicit
    // addView call rather than by the inflater.
    View root = inflater.inflate(R.layout.data_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataEmptyViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    // lottieAnimation is checked before message_text, so a layout lacking both reports
    // lottieAnimation.
    missingId: {
      id = R.id.lottieAnimation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new DataEmptyViewBinding((LinearLayout) rootView, animationView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
