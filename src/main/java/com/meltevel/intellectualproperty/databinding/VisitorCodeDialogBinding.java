/*
 * Binds the views of the visitor_code_dialog layout to typed final fields for the dialog that uses
 * them. The inflate overloads create the view tree and pass its root to bind. bind looks up each
 * required child by ID and builds the binding through the private constructor. The fields never
 * change afterwards, and getRoot returns the root that was bound.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.progress.DotProgressBar;

public final class VisitorCodeDialogBinding implements ViewBinding {
  /**
   * Root of the dialog's tree, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout carPlateContainer;

  @NonNull
  public final TextView carPlateInfoText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView copyCodeText;

  /**
   * R.id.main_progress must be a DotProgressBar or a subclass, or the typed assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final DotProgressBar mainProgress;

  @NonNull
  public final LinearLayout qrcodeContainer;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Called only by bind, once every view has been found, so no field is ever null.
   */
  private VisitorCodeDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout carPlateContainer, @NonNull TextView carPlateInfoText,
      @NonNull TextView closeText, @NonNull TextView codeText, @NonNull TextView copyCodeText,
      @NonNull DotProgressBar mainProgress, @NonNull LinearLayout qrcodeContainer,
      @NonNull ImageView qrcodeImage, @NonNull ImageView shareImage, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.carPlateContainer = carPlateContainer;
    this.carPlateInfoText = carPlateInfoText;
    this.closeText = closeText;
    this.codeText = codeText;
    this.copyCodeText = copyCodeText;
    this.mainProgress = mainProgress;
    this.qrcodeContainer = qrcodeContainer;
    this.qrcodeImage = qrcodeImage;
    this.shareImage = shareImage;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VisitorCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. Inflating with
   * false keeps root as the layout's own root while parent supplies its layout params.
   */
  @NonNull
  public static VisitorCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.visitor_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for every required ID and throws on the first one that is absent,
   * so layout edits that lose one of these IDs show up at bind time.
   */
  @NonNull
  public static VisitorCodeDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out to report its ID.
    int id;
    // Breaking out of this block skips the return and leaves id holding the failed ID for the
    // message below.
    missingId: {
      id = R.id.car_plate_container;
      LinearLayout carPlateContainer = rootView.findViewById(id);
      if (carPlateContainer == null) {
        break missingId;
      }

      id = R.id.car_plate_info_text;
      TextView carPlateInfoText = rootView.findViewById(id);
      if (carPlateInfoText == null) {
        break missingId;
      }

      id = R.id.close_text;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.copy_code_text;
      TextView copyCodeText = rootView.findViewById(id);
      if (copyCodeText == null) {
        break missingId;
      }

      id = R.id.main_progress;
      DotProgressBar mainProgress = rootView.findViewById(id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.qrcode_container;
      LinearLayout qrcodeContainer = rootView.findViewById(id);
      if (qrcodeContainer == null) {
        break missingId;
      }

      id = R.id.qrcode_image;
      ImageView qrcodeImage = rootView.findViewById(id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws a ClassCastException if
      // it is not.
      return new VisitorCodeDialogBinding((RelativeLayout) rootView, carPlateContainer,
          carPlateInfoText, closeText, codeText, copyCodeText, mainProgress, qrcodeContainer,
          qrcodeImage, shareImage, timeText, titleText);
    }
    // getResourceName returns package:type/entry, so a missing R.id.qrcode_image would be reported
    // with :id/qrcode_image after the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
