/*
 * Builds a typed holder for the login layout's views, so callers reach each child through a field
 * instead of repeated lookups. Both inflate overloads inflate R.layout.account_activity_login and
 * pass the resulting view to bind. bind looks up every required child by id and either builds the
 * holder or throws. The private constructor sets every field once, so a binding always refers to
 * the single view tree it was built from.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class AccountActivityLoginBinding implements ViewBinding {
  /**
   * Outermost view of the inflated tree; getRoot returns it, and it is the same object as the
   * public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView agreeCheckIv;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText password;

  @NonNull
  public final CheckBox passwordVisible;

  /**
   * Not found by id: bind fills it by casting rootView itself, so it is the outermost LinearLayout
   * again.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View top;

  @NonNull
  public final TextView titleLabel;

  private AccountActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull TextView agree, @NonNull TextView forgetPassword, @NonNull ImageView agreeCheckIv,
      @NonNull LinearLayout agreeLayout, @NonNull TextView login, @NonNull EditText password,
      @NonNull CheckBox passwordVisible, @NonNull LinearLayout root, @NonNull View top,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.account = account;
    this.agree = agree;
    this.forgetPassword = forgetPassword;
    this.agreeCheckIv = agreeCheckIv;
    this.agreeLayout = agreeLayout;
    this.login = login;
    this.password = password;
    this.passwordVisible = passwordVisible;
    this.root = root;
    this.top = top;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the tree stays detached and the layout root's own
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach, because inflating
    // with true would return parent rather than the layout root that bind needs; parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.account_activity_login, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId:
    {
      // id is stored before every lookup so that after a break it still names the view that was
      // not found.
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.iv_agree_check;
      ImageView agreeCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout; the constructor call
      // casts the same object again.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.ll_agree;
      LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordVisible;
      CheckBox passwordVisible = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisible == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new AccountActivityLoginBinding((LinearLayout) rootView, account, agree, forgetPassword,
          agreeCheckIv, agreeLayout, login, password, passwordVisible, root, top, titleLabel);
    }
    // Reached only through a break; e.g. if every view before R.id.login was found and login was
    // not, id holds R.id.login and the message ends with a name of the form package:id/login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
