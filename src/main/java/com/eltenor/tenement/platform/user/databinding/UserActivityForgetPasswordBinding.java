/*
 * Gives typed access to the forget-password layout, which holds a mobile-number field, a back
 * icon, a commit label and a title label. The inflate overloads build the view tree and pass its
 * root to bind. A caller can also pass an already inflated root straight to bind. bind checks the
 * required children in a fixed order and either returns a binding or throws, naming the first id
 * it could not find.
 */
package com.eltenor.tenement.platform.user.databinding;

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

import com.eltenor.tenement.platform.user.R;

public final class UserActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the constructor is private, so every
   * instance comes from bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching its children.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitleLabel;

  private UserActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMobile, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContainer, @NonNull View top, @NonNull TextView tvCommit,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.top = top;
    this.tvCommit = tvCommit;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView. Either way
    // the root view, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.user_activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // If et_mobile is found but iv_back is not, the break leaves id holding iv_back, and the
      // exception names that resource.
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after the two
      // earlier lookups have already passed.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      return new UserActivityForgetPasswordBinding((LinearLayout) rootView, etMobile, ivBack,
          llContainer, top, tvCommit, tvTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
