/*
 * Holds typed references to the root and the fourteen child views of the visitor_code_dialog
 * layout, so callers can use them without their own id lookups. Both inflate methods end in bind,
 * and bind is also the entry point for a root that was inflated elsewhere. bind resolves every
 * child id in a fixed order and only then calls the private constructor, so every instance has all
 * fields set. The first id that cannot be found stops the lookups, and its resource name is
 * reported in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class VisitorCodeDialogBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. bind fills it by casting the view it was
   * given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llCarContainer;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llQrcodeContainer;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLabel;

  private VisitorCodeDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView cardMain, @NonNull LinearLayout clBottom, @NonNull ConstraintLayout clInfo,
      @NonNull ImageView ivClose, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llCarContainer, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llQrcodeContainer, @NonNull LinearLayout llShare,
      @NonNull TextView tvCarInfo, @NonNull TextView tvCode, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLabel) {
    this.rootLayout = rootLayout;
    this.cardMain = cardMain;
    this.clBottom = clBottom;
    this.clInfo = clInfo;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.llCarContainer = llCarContainer;
    this.llCopy = llCopy;
    this.llQrcodeContainer = llQrcodeContainer;
    this.llShare = llShare;
    this.tvCarInfo = tvCarInfo;
    this.tvCode = tvCode;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static VisitorCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent still lets it build layout params for
    // the root, and attaching separately below keeps root as the inflated view, since inflate with
    // attaching on would return the parent instead.
    View root = inflater.inflate(R.layout.visitor_code_dialog, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorCodeDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view. For
    // example, if card_main is found but cl_bottom is not, the block ends at the second step and
    // cl_bottom is reported, and the later ids are never searched.
    missingId: {
      id = R.id.card_main;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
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

      id = R.id.ll_car_container;
      LinearLayout llCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCarContainer == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_qrcode_container;
      LinearLayout llQrcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQrcodeContainer == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, and it runs after the child lookups.
      return new VisitorCodeDialogBinding((ConstraintLayout) rootView, cardMain, clBottom, clInfo,
          ivClose, ivQrcode, llCarContainer, llCopy, llQrcodeContainer, llShare, tvCarInfo, tvCode,
          tvTime, tvTitle, tvTitleLabel);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
