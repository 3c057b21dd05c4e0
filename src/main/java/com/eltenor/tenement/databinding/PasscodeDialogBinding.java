/*
 * Binds the views of the passcode_dialog layout into final fields. inflate builds the tree, then
 * bind looks up eight child views by id and wraps them with the root ConstraintLayout. Either
 * every field is filled before the object exists, or construction fails with a
 * NullPointerException naming the first id that was not found. The fields hold the view objects
 * found in the tree, so changes made through a field show in that layout.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class PasscodeDialogBinding implements ViewBinding {
  /**
   * Held as the layout's ConstraintLayout root; getRoot returns it with that narrower type rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvBottomLabel1;

  @NonNull
  public final TextView tvBottomLabel2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLabel;

  private PasscodeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivClose, @NonNull ImageView ivQrcode,
      @NonNull TextView tvBottomLabel1, @NonNull TextView tvBottomLabel2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.clBottom = clBottom;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.tvBottomLabel1 = tvBottomLabel1;
    this.tvBottomLabel2 = tvBottomLabel2;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // LayoutParams for the root; attaching is done below by hand.
    View root = inflater.inflate(R.layout.passcode_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs in order, and the first null jumps past the return, leaving id at the
    // missing view's id. Example: if card_main and cl_bottom are found but iv_close is not, id is
    // R.id.iv_close when the block is left, and iv_qrcode onward are never looked up.
    missingId: {
      id = R.id.card_main;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_bottom_label_1;
      TextView tvBottomLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_label_2;
      TextView tvBottomLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown even though all lookups passed.
      return new PasscodeDialogBinding((ConstraintLayout) rootView, cardMain, clBottom, ivClose,
          ivQrcode, tvBottomLabel1, tvBottomLabel2, tvTitle, tvTitleLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
