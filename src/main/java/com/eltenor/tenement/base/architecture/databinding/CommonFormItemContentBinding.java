/*
 * Binds the common_form_item_content layout: a LinearLayout root with a label TextView and a value
 * TextView. The inflate overloads inflate the layout and hand it to bind. bind finds both children
 * by id and throws if either is absent, so the public fields are never null once an instance
 * exists.
 */
package com.eltenor.tenement.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.architecture.R;

public final class CommonFormItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private CommonFormItemContentBinding(@NonNull LinearLayout root, @NonNull TextView labelText,
      @NonNull TextView valueText) {
    this.root = root;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonFormItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller adds the returned root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFormItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent while the view is added only when attachToParent is
    // true. That case requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_form_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFormItemContentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    // tv_label is looked up before tv_value, so if both are missing the message names tv_label.
    missingId: {
      id = R.id.tv_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new CommonFormItemContentBinding((LinearLayout) rootView, labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
