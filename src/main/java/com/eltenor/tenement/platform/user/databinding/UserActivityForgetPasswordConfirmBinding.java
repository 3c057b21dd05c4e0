/*
 * Gives typed access to the second forget-password layout, which holds code, password and
 * confirm-password fields plus get-code and commit labels. Inflating or receiving a root leads to
 * bind. bind looks up eight children in declaration order and stops at the first absent one.
 * Success yields a binding whose fields are all non-null. Failure throws a NullPointerException
 * naming the missing id, so callers never see a partly filled binding.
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

public final class UserActivityForgetPasswordConfirmBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; it is also the object stored in llContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Filled from the tv_label id, not from an id named after the field.
   */
  @NonNull
  public final TextView tvTitleLabel;

  private UserActivityForgetPasswordConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etConfirmPassword, @NonNull EditText etPassword,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContainer, @NonNull View top,
      @NonNull TextView tvCommit, @NonNull TextView tvGetCode, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.top = top;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityForgetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityForgetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true, inflate would return
    // the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.user_activity_forget_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityForgetPasswordConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error report: when both et_code and et_password are absent,
      // only et_code is named, because the first break ends the block.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The container is the root itself, cast directly; a root of any other type raises
      // ClassCastException here instead of the missing-id exception.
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

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The last required child; reaching the return below means every lookup before it found its
      // view.
      id = R.id.tv_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      return new UserActivityForgetPasswordConfirmBinding((LinearLayout) rootView, etCode,
          etConfirmPassword, etPassword, ivBack, llContainer, top, tvCommit, tvGetCode,
          tvTitleLabel);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
