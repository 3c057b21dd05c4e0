/*
 * Inflates layout public_search_filter_view into a LinearLayout root and exposes its edit_text
 * EditText. Its inflate always takes a parent argument and an attach flag and passes the result to
 * bind, which is the only way to construct the binding.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

/**
 * Binding of layout public_search_filter_view (the search box that ActivityPmListBinding includes).
 */
public final class PublicSearchFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  private PublicSearchFilterViewBinding(@NonNull LinearLayout rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicSearchFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not parent; attaching
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.public_search_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicSearchFilterViewBinding bind(@NonNull View rootView) {
    // With one required view there is no id to track, so the lookup and its error use
    // R.id.edit_text directly.
    EditText editText = ViewBindings.findChildViewById(rootView, R.id.edit_text);
    if (editText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.edit_text)));
    }
    return new PublicSearchFilterViewBinding((LinearLayout) rootView, editText);
  }
}
