/*
 * Inflates or wraps the item_myjobpopup_text layout, whose root is itself the only bound view: a
 * TextView. With no children to resolve, bind only checks for null and casts, and both inflate
 * overloads end there.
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

public final class ItemMyjobpopupTextBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private ItemMyjobpopupTextBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyjobpopupTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the TextView detached and without layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyjobpopupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added explicitly, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_myjobpopup_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyjobpopupTextBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the one guard against a null view, and
    // it reports the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    return new ItemMyjobpopupTextBinding((TextView) rootView);
  }
}
