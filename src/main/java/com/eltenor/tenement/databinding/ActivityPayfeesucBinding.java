/*
 * Binds the views of the activity_payfeesuc layout into one object of final fields, so callers
 * reach the title bar, the image, two text views and the RelativeLayout without repeated lookups.
 * Both inflate overloads create the layout and then pass it to bind. bind finds each required
 * child by ID and only then calls the private constructor, so an instance exists only when all
 * five views were found. If any view is absent, bind throws and returns no partly filled object.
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

public final class ActivityPayfeesucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView ivSuc;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only way to build an instance, and the non-null promise on every field
   * rests on bind's checks.
   */
  private ActivityPayfeesucBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout activityMain, @NonNull ImageView ivSuc, @NonNull TextView payMoney,
      @NonNull TextView tipsTv, @NonNull TitleBar titleBar) {
    this.root = root;
    this.activityMain = activityMain;
    this.ivSuc = ivSuc;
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
  public static ActivityPayfeesucBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayfeesucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment on it would return the
    // parent, not the layout root that bind needs. Passing parent still lets the root take layout
    // parameters from it.
    View root = inflater.inflate(R.layout.activity_payfeesuc, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayfeesucBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup, so a break names the first missing view. For
    // example, if only pay_money is absent, activity_main and iv_suc are found, id becomes
    // R.id.pay_money, the lookup returns null, and the message ends in id/pay_money.
    int id;
    missingId: {
      id = R.id.activity_main;
      RelativeLayout activityMain = ViewBindings.findChildViewById(rootView, R.id.activity_main);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.iv_suc;
      ImageView ivSuc = ViewBindings.findChildViewById(rootView, R.id.iv_suc);
      if (ivSuc == null) {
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

      return new ActivityPayfeesucBinding((LinearLayout) rootView, activityMain, ivSuc, payMoney,
          tipsTv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
