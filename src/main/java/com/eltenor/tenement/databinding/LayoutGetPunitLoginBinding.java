/*
 * Binds the layout_get_punit_login tree: a RelativeLayout root holding an EditText with id account
 * and a TextView with id next_tv. inflate builds the tree and delegates to bind, which looks the
 * two children up in order and, at the first one missing, throws with that view's resource name.
 * rootContainer and getRoot return the same RelativeLayout instance.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class LayoutGetPunitLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView nextTextView;

  private LayoutGetPunitLoginBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EditText accountEditText, @NonNull RelativeLayout rootContainer,
      @NonNull TextView nextTextView) {
    this.rootLayout = rootLayout;
    this.accountEditText = accountEditText;
    this.rootContainer = rootContainer;
    this.nextTextView = nextTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutGetPunitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetPunitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root pick up that parent's layout parameters while
    // leaving it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_get_punit_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetPunitLoginBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so a break from this block reports exactly the view that was
    // not found.
    missingId: {
      id = R.id.account;
      EditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      // The root itself serves as rootContainer; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.next_tv;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      return new LayoutGetPunitLoginBinding((RelativeLayout) rootView, accountEditText,
          rootContainer, nextTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
