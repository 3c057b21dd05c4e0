/*
 * Binds the data_error_view layout: a LinearLayout root with a Lottie animation view, a message
 * TextView and a retry control typed as TextView. Each inflate overload passes the new tree to
 * bind. bind checks the three ids in turn and throws on the first missing one, so every field of
 * an instance is set. It shares the lottieAnimation and message_text ids with the empty view
 * binding.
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

public final class DataErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  /**
   * Typed as TextView and bound to retry_button, so click handling is attached to a TextView
   * reference.
   */
  @NonNull
  public final TextView retryButton;

  private DataErrorViewBinding(@NonNull LinearLayout root,
      @NonNull LottieAnimationView animationView, @NonNull TextView messageText,
      @NonNull TextView retryButton) {
    this.root = root;
    this.animationView = animationView;
    this.messageText = messageText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DataErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; adding happens only through the flag below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.data_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataErrorViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    // Checked in the order lottieAnimation, message_text, retry_button; if only message_text and
    // retry_button are missing, the message names message_text.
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

      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new DataErrorViewBinding((LinearLayout) rootView, animationView, messageText,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
