/*
 * Binds the views of the account_activity_forget layout to typed fields. inflate hands the new
 * root to bind, which checks ten ids in order and builds an instance only when all are found.
 * Otherwise it throws a NullPointerException naming the first id not found. contentLayout is not
 * looked up at all: it is the root view itself.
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

public final class AccountActivityForgetBinding implements ViewBinding {
  /**
   * The root as a LinearLayout; bind casts the passed view, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The field names differ from the ids: verificationCode comes from code, commitButton from
   * commit, backButton from iv_back and topView from top.
   */
  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final ImageView backButton;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final CheckBox passwordVisibleCheckBox;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final View topView;

  /**
   * Private; only bind creates instances, and only after every check passes.
   */
  private AccountActivityForgetBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText verificationCode, @NonNull TextView commitButton,
      @NonNull TextView getCodeButton, @NonNull ImageView backButton,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout headerLayout,
      @NonNull TextView pageTitle, @NonNull EditText passwordInput,
      @NonNull CheckBox passwordVisibleCheckBox, @NonNull EditText phoneInput,
      @NonNull View topView) {
    this.rootLayout = rootLayout;
    this.verificationCode = verificationCode;
    this.commitButton = commitButton;
    this.getCodeButton = getCodeButton;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.pageTitle = pageTitle;
    this.passwordInput = passwordInput;
    this.passwordVisibleCheckBox = passwordVisibleCheckBox;
    this.phoneInput = phoneInput;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; when attachToParent is true, addView below adds it,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.account_activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityForgetBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the error path after the block can name it.
    int id;
    // A null lookup breaks out of this block to the throw; the return inside is reached only when
    // all ten lookups succeed.
    missingId: {
      id = R.id.code;
      EditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup and no null check here: the root serves as the content layout, and the cast
      // fails if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ll_header;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.password;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordVisible;
      CheckBox passwordVisibleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibleCheckBox == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.top;
      // Typed as a plain View, so a view of any class with this id is accepted.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootLayout and contentLayout both receive this same root object.
      return new AccountActivityForgetBinding((LinearLayout) rootView, verificationCode,
          commitButton, getCodeButton, backButton, contentLayout, headerLayout, pageTitle,
          passwordInput, passwordVisibleCheckBox, phoneInput, topView);
    }
    // For example, a missing phone field is reported as "com.eltenor.tenement:id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
