/*
 * Binds the connect-loading view: a LinearLayout root with a Lottie animation view and a message
 * label. inflate builds me202_data_connect_loading_view and binds it. bind checks both children by
 * id and fails with the missing resource's name, so a returned binding always has both views.
 */
package com.eltenor.tenement.platform.ble.me202.databinding;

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
import com.eltenor.tenement.platform.ble.me202.R;

public final class Me202DataConnectLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; bind supplies the arguments after confirming that none is null.
   */
  private Me202DataConnectLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Me202DataConnectLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root free to be added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Me202DataConnectLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflating, so the returned root is this layout's
    // own view; a true attachToParent with a null parent cannot be served.
    View root = inflater.inflate(R.layout.me202_data_connect_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Me202DataConnectLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is camelCase, lottieAnimation, unlike the snake_case tv_message, and must match
      // the layout exactly.
      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for the cast to
      // hold.
      return new Me202DataConnectLoadingViewBinding((LinearLayout) rootView, lottieAnimation,
          tvMessage);
    }
    // Builds the error text from the id of the lookup that broke out, such as the full name ending
    // in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
