/*
 * Binds the layout for activating a mobile number: a title bar, a mobile number label, a captcha
 * input, a get-captcha row with icon and text, and a commit button. The inflate overloads inflate
 * the layout, attach it to a parent only when asked, then call bind. bind resolves all seven
 * children in a fixed order and throws with the resource name of the first absent one, so a
 * returned instance has every field set.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class MineActivityActiveMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final ImageView ivGetCaptcha;

  @NonNull
  public final LinearLayout llGetCaptcha;

  /**
   * A project widget type, so the view with id title_bar must be a TitleBar or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView tvMobile;

  private MineActivityActiveMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCaptcha, @NonNull ImageView ivGetCaptcha,
      @NonNull LinearLayout llGetCaptcha, @NonNull TitleBar titleBar, @NonNull TextView tvCommit,
      @NonNull TextView tvGetCaptcha, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.ivGetCaptcha = ivGetCaptcha;
    this.llGetCaptcha = llGetCaptcha;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityActiveMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityActiveMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that attaching happens at most once, in the addView below.
    View root = inflater.inflate(R.layout.mine_activity_active_mobile, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityActiveMobileBinding bind(@NonNull View rootView) {
    // Each step records the id before its lookup, so the failure message names the missing view.
    int id;
    missingId: {
      // Children are checked in this order and the first null one ends the block, so if et_captcha
      // and tv_commit were both absent, only et_captcha would be named.
      id = R.id.et_captcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_get_captcha;
      ImageView ivGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivGetCaptcha == null) {
        break missingId;
      }

      id = R.id.ll_get_captcha;
      LinearLayout llGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (llGetCaptcha == null) {
        break missingId;
      }

      // The same title_bar id is bound in the personal screen's binding, with the same TitleBar
      // type.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_get_captcha;
      TextView tvGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast also requires a LinearLayout root.
      return new MineActivityActiveMobileBinding((LinearLayout) rootView, etCaptcha, ivGetCaptcha,
          llGetCaptcha, titleBar, tvCommit, tvGetCaptcha, tvMobile);
    }
    // getResourceName maps the failed id to its full name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
