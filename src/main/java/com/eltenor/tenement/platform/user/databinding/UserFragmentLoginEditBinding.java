/*
 * Gives typed access to the login form layout, which holds account, code and password fields,
 * their clear icons, an agreement row with a check icon, a code container, and forget-password and
 * login labels. Inflation feeds the root to bind. bind looks up thirteen children in declaration
 * order. Any absent one aborts the whole binding with an exception naming that id. On success
 * every public field is non-null, so callers can use each one without checks.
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

public final class UserFragmentLoginEditBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; unlike some sibling bindings, no field here aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view found under the id agree.
   */
  @NonNull
  public final TextView agree;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivAccountClear;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCodeClear;

  @NonNull
  public final ImageView ivPasswordClear;

  /**
   * Looked up as a child by id, unlike the root, which is only cast.
   */
  @NonNull
  public final LinearLayout llAgree;

  /**
   * Container found under ll_code_container; the binding only exposes it.
   */
  @NonNull
  public final LinearLayout llCodeContainer;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  private UserFragmentLoginEditBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull ImageView ivAccountClear, @NonNull ImageView ivAgreeCheck,
      @NonNull ImageView ivCode, @NonNull ImageView ivCodeClear,
      @NonNull ImageView ivPasswordClear, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llCodeContainer, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.agree = agree;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivAccountClear = ivAccountClear;
    this.ivAgreeCheck = ivAgreeCheck;
    this.ivCode = ivCode;
    this.ivCodeClear = ivCodeClear;
    this.ivPasswordClear = ivPasswordClear;
    this.llAgree = llAgree;
    this.llCodeContainer = llCodeContainer;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentLoginEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentLoginEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; if the flag is set, the view is added below so that
    // bind still receives this layout's root.
    View root = inflater.inflate(R.layout.user_fragment_login_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentLoginEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. For example, with et_code
      // present but et_password absent, the block exits with id equal to et_password.
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_account_clear;
      ImageView ivAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountClear == null) {
        break missingId;
      }

      id = R.id.iv_agree_check;
      ImageView ivAgreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeCheck == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_code_clear;
      ImageView ivCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeClear == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      // Found by id among the children, unlike the root, which is only cast.
      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_code_container;
      LinearLayout llCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContainer == null) {
        break missingId;
      }

      // The id is written with an uppercase P and must match the layout exactly, or this lookup
      // returns null and bind throws.
      id = R.id.tv_forget_Password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Every lookup passed by this point, so only a root that is not a LinearLayout can still
      // fail, through the cast.
      return new UserFragmentLoginEditBinding((LinearLayout) rootView, agree, etAccount, etCode,
          etPassword, ivAccountClear, ivAgreeCheck, ivCode, ivCodeClear, ivPasswordClear, llAgree,
          llCodeContainer, tvForgetPassword, tvLogin);
    }
    // id was set just before the failed lookup, so the message names that one child, not every
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
