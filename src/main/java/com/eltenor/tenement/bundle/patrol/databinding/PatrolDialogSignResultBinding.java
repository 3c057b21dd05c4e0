/*
 * Binds the sign-result dialog layout, rooted at a CardView, to typed fields for a close icon, a
 * Lottie animation view and three text views. The inflate overloads produce the view tree and pass
 * its root to bind, which resolves the five children by id in the order close, lav_result,
 * tv_commit, tv_message, tv_title. The instance is built only when all five exist; otherwise the
 * first id missing in that order is reported in a NullPointerException.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.tenement.bundle.patrol.R;

public final class PatrolDialogSignResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LottieAnimationView resultAnimation;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private PatrolDialogSignResultBinding(@NonNull CardView rootView, @NonNull ImageView closeIcon,
      @NonNull LottieAnimationView resultAnimation, @NonNull TextView commitText,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.resultAnimation = resultAnimation;
    this.commitText = commitText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolDialogSignResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolDialogSignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here instead of through the inflater keeps the returned view as the layout root;
    // with attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.patrol_dialog_sign_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolDialogSignResultBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when the id is absent.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.lav_result;
      LottieAnimationView resultAnimation = ViewBindings.findChildViewById(rootView, id);
      if (resultAnimation == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a CardView.
      return new PatrolDialogSignResultBinding((CardView) rootView, closeIcon, resultAnimation,
          commitText, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with lav_result and tv_title both absent, the lookups stop at lav_result, so only
    // that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
