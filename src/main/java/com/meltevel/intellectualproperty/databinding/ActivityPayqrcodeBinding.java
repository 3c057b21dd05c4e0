/*
 * Binds a payment QR-code layout: a commit text, a QR-code image, a money text and a tips text
 * under a RelativeLayout root. inflate builds R.layout.activity_payqrcode and hands the root to
 * bind. bind checks four ids in order and builds the binding only when all are found. The root is
 * available both from getRoot and from the rootLayout field, which hold the same object.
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

public final class ActivityPayqrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root view itself in bind, not found by id, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView commitView;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final TextView payMoneyView;

  @NonNull
  public final TextView tipsView;

  /**
   * Receives the root twice, as rootView and as rootLayout, and the four child views that bind has
   * already checked.
   */
  private ActivityPayqrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView commitView,
      @NonNull ImageView qrCodeView, @NonNull TextView payMoneyView, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.commitView = commitView;
    this.qrCodeView = qrCodeView;
    this.payMoneyView = payMoneyView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is only valid with attachToParent false, since addView is called on parent
   * otherwise.
   */
  @NonNull
  public static ActivityPayqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payqrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayqrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // missing-id check can run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Lookups follow field order. Example: if commit_tv and iv_qr_code resolve but pay_money
      // does not, id is left as R.id.pay_money when the block exits.
      id = R.id.commit_tv;
      TextView commitView = rootView.findViewById(id);
      if (commitView == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCodeView = rootView.findViewById(id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoneyView = rootView.findViewById(id);
      if (payMoneyView == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null views.
      return new ActivityPayqrcodeBinding((RelativeLayout) rootView, rootLayout, commitView,
          qrCodeView, payMoneyView, tipsView);
    }
    // Uses the id left by the failed check, so the message names the first required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
