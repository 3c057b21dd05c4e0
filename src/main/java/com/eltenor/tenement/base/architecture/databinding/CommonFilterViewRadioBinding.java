/*
 * Wraps the common_filter_view_radio layout, a single TextView that is both the root and the one
 * exposed child. Inflation always ends in bind, which rejects null and casts the view. No child
 * lookup is done because there is no child.
 */
package com.eltenor.tenement.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.base.architecture.R;

public final class CommonFilterViewRadioBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private CommonFilterViewRadioBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CommonFilterViewRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterViewRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout params come from parent; attaching is
    // left to the flag, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.common_filter_view_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterViewRadioBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as root; a non-TextView root throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new CommonFilterViewRadioBinding((TextView) rootView, text);
  }
}
