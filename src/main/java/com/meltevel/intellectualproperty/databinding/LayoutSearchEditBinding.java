/*
 * Binds a search bar: a linear layout root holding a ClearEditText and a TextView, with the root
 * also exposed as container. bind checks keyword, then search, and only then casts the root, so a
 * missing ID is reported before a wrong root type. Both inflate overloads end in bind.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.ClearEditText;

public final class LayoutSearchEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText keyword;

  @NonNull
  public final TextView search;

  /**
   * Same object as getRoot(), set from the root cast rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout container;

  private LayoutSearchEditBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText keyword,
      @NonNull TextView search, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.keyword = keyword;
    this.search = search;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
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
    int id;
    missingId: {
      id = R.id.keyword;
      // A view with this ID that is not a ClearEditText fails with ClassCastException on this
      // assignment.
      ClearEditText keyword = rootView.findViewById(id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Runs after both lookups succeed, so only a root with both children reaches the type check.
      LinearLayout container = (LinearLayout) rootView;

      return new LayoutSearchEditBinding((LinearLayout) rootView, keyword, search, container);
    }
    // For example, if keyword is missing, id is R.id.keyword and the message ends in id/keyword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
