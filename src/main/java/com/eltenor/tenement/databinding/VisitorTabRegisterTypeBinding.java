/*
 * Wraps a layout whose root is itself a TextView, so the binding holds that one view twice, as
 * root and as text, and needs no id lookup.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.R;

public final class VisitorTabRegisterTypeBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  /**
   * Same object as root, as set by bind, so changes made through either reference affect one view.
   */
  @NonNull
  public final TextView text;

  private VisitorTabRegisterTypeBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static VisitorTabRegisterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorTabRegisterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the TextView, not the parent, becomes the binding's
    // root.
    View root = inflater.inflate(R.layout.visitor_tab_register_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorTabRegisterTypeBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root fails here with the message rootView, while a root
    // that is not a TextView fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    return new VisitorTabRegisterTypeBinding((TextView) rootView, view);
  }
}
