/*
 * Binds a search layout made of a LinearLayout root, a ClearEditText named keyword and a TextView
 * named search. A binding comes from inflate, which inflates R.layout.layout_search_edit and calls
 * bind, or from bind on an existing root. bind finds keyword, then search, and only then casts the
 * root, so a missing child is reported before any cast is tried. searchEdit and getRoot return the
 * same view.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.ClearEditText;

public final class LayoutSearchEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText keyword;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout searchEdit;

  private LayoutSearchEditBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText keyword,
      @NonNull TextView search, @NonNull LinearLayout searchEdit) {
    this.rootView = rootView;
    this.keyword = keyword;
    this.search = search;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from; attaching getRoot to a
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEditBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.keyword;
      ClearEditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root doubles as searchEdit and needs no id check. The cast fails with
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout searchEdit = (LinearLayout) rootView;

      return new LayoutSearchEditBinding((LinearLayout) rootView, keyword, search, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
