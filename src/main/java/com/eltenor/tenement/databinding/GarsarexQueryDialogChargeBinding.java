/*
 * Binds garsarex_query_dialog_charge: a title, a QR code image, a close image and an ask button,
 * all under a LinearLayout root. inflate builds the tree, optionally adds it to a parent and calls
 * bind. bind finds the four views by id in order and returns an instance only when all exist.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

/**
 * Typed references for garsarex_query_dialog_charge under a LinearLayout root. All four views
 * are required, and bind throws if any is absent.
 */
public final class GarsarexQueryDialogChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAsk;

  @NonNull
  public final ImageView closeImage;

  /**
   * Bound from R.id.iv_qrcode; the field name and the id differ, so search the layout for
   * iv_qrcode, not qrcodeImage.
   */
  @NonNull
  public final ImageView qrcodeImage;

  /**
   * Bound from R.id.tv_title.
   */
  @NonNull
  public final TextView titleText;

  private GarsarexQueryDialogChargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAsk, @NonNull ImageView closeImage, @NonNull ImageView qrcodeImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.closeImage = closeImage;
    this.qrcodeImage = qrcodeImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexQueryDialogChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element are ignored and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexQueryDialogChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.garsarex_query_dialog_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexQueryDialogChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If btn_ask and close_image are found but iv_qrcode is not, id is left at iv_qrcode and the
    // exception names it; tv_title is then never searched.
    missingId: {
      id = R.id.btn_ask;
      TextView btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new GarsarexQueryDialogChargeBinding((LinearLayout) rootView, btnAsk, closeImage,
          qrcodeImage, titleText);
    }
    // Only a break reaches here, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
