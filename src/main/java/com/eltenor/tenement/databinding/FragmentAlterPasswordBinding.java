/*
 * Holds typed references to the views of the fragment_alter_password layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand its root to bind, which looks
 * up the login text view, the three password fields and the TitleBar by id and passes them to the
 * private constructor. Because bind is the only caller of that constructor and calls it only after
 * every lookup returned a view, each public field is non-null once an instance exists.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class FragmentAlterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText newPasswordEt;

  @NonNull
  public final EditText oldPasswordEt;

  @NonNull
  public final EditText surePasswordEt;

  @NonNull
  public final TitleBar titleBar;

  private FragmentAlterPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView login,
      @NonNull EditText newPasswordEt, @NonNull EditText oldPasswordEt,
      @NonNull EditText surePasswordEt, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.login = login;
    this.newPasswordEt = newPasswordEt;
    this.oldPasswordEt = oldPasswordEt;
    this.surePasswordEt = surePasswordEt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is left to the step below, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_alter_password, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlterPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup jumps out of this block with id still set to that view's id, and the
    // return inside runs only when all five succeed. Example: if new_password_et is absent, login
    // is found, id becomes R.id.new_password_et, the block exits, and the last three views are
    // never looked up.
    missingId: {
      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.new_password_et;
      EditText newPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.old_password_et;
      EditText oldPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEt == null) {
        break missingId;
      }

      id = R.id.sure_password_et;
      EditText surePasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (surePasswordEt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new FragmentAlterPasswordBinding((LinearLayout) rootView, login, newPasswordEt,
          oldPasswordEt, surePasswordEt, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
