/*
 * Builds a holder for the views of the activity_payqrcode layout: a RelativeLayout, an ImageView,
 * a TitleBar and three TextViews. inflate creates the layout and bind resolves every child by ID
 * before the private constructor stores them. The object is therefore either complete or never
 * made, because a missing view ends in an exception that names its ID. getRoot returns the
 * LinearLayout that the layout was inflated into, and callers pass that to whatever shows the
 * screen.
 */
package com.eltenor.tenement.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

/**
 * Every public field is final and set once, so a held binding keeps pointing at the same view
 * objects for as long as it is used.
 */
public final class ActivityPayqrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPayqrcodeBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout activityMain, @NonNull TextView commitTv,
      @NonNull ImageView ivQrCode, @NonNull TextView payMoney, @NonNull TextView tipsTv,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.activityMain = activityMain;
    this.commitTv = commitTv;
    this.ivQrCode = ivQrCode;
    this.payMoney = payMoney;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPayqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so that the inflater returns the layout root itself. The optional attach
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_payqrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayqrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first failure. If both iv_qr_code and tips_tv
    // are missing, only iv_qr_code is reported, because activity_main and commit_tv pass and the
    // third lookup breaks out.
    missingId: {
      id = R.id.activity_main;
      RelativeLayout activityMain = ViewBindings.findChildViewById(rootView, R.id.activity_main);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, R.id.commit_tv);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      // The result is assigned to an ImageView variable, so a view with this ID of another type
      // fails here with a ClassCastException, not with the missing-ID message.
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, R.id.pay_money);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a LinearLayout
      // fails at this point with a ClassCastException.
      return new ActivityPayqrcodeBinding((LinearLayout) rootView, activityMain, commitTv, ivQrCode,
          payMoney, tipsTv, titleBar);
    }
    // getResourceName gives the name in package:type/entry form, so the message reads like the
    // prefix followed by something ending in id/commit_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
