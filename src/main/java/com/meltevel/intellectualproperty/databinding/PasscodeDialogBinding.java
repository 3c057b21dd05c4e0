/*
 * Holds typed references to the passcode_dialog layout: two ImageViews, a TextView and a view
 * under R.id.main_progress, all under a RelativeLayout root. Both inflate overloads pass the
 * inflated tree to bind. bind finds close_image, main_progress, qrcode_image and title_text in
 * that order and throws naming the first missing id.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class PasscodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Typed as plain View and found without a cast, so any view type under R.id.main_progress binds.
   */
  @NonNull
  public final View mainProgress;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final TextView titleText;

  private PasscodeDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull View mainProgress, @NonNull ImageView qrcodeImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.mainProgress = mainProgress;
    this.qrcodeImage = qrcodeImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.passcode_dialog, parent, false);
    // Added to parent only when asked, so parent must then be non-null; otherwise the caller
    // attaches getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If closeImage is found but mainProgress is not, id holds R.id.main_progress when the block
    // exits and the last two lookups are skipped.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.main_progress;
      View mainProgress = rootView.findViewById(id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.qrcode_image;
      ImageView qrcodeImage = (ImageView) rootView.findViewById(id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new PasscodeDialogBinding((RelativeLayout) rootView, closeImage, mainProgress,
          qrcodeImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
