/*
 * Binds a payment-result layout: a success image, a money text and a tips text inside a
 * RelativeLayout root. inflate builds R.layout.activity_payfeesuc and passes the root to bind.
 * bind looks up three ids in order and throws with the name of the first one missing. The root is
 * exposed twice, as getRoot and as the rootLayout field.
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

public final class ActivityPayfeesucBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same object as rootView, because bind casts the root itself into this field
   * rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivSucView;

  @NonNull
  public final TextView payMoneyView;

  @NonNull
  public final TextView tipsView;

  /**
   * Receives rootView and rootLayout as the same RelativeLayout from bind, along with the three
   * checked child views.
   */
  private ActivityPayfeesucBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView ivSucView,
      @NonNull TextView payMoneyView, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivSucView = ivSucView;
    this.payMoneyView = payMoneyView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayfeesucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityPayfeesucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payfeesuc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayfeesucBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Example: if iv_suc is found but pay_money is absent, the break leaves id as
      // R.id.pay_money, and tips_tv is never looked up.
      id = R.id.iv_suc;
      ImageView ivSucView = rootView.findViewById(id);
      if (ivSucView == null) {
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

      // Reached only when all three child views were found.
      return new ActivityPayfeesucBinding((RelativeLayout) rootView, rootLayout, ivSucView,
          payMoneyView, tipsView);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
