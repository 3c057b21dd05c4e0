/*
 * Binds search_view_click, a LinearLayout root with an etKeyword TextView among its descendants.
 * inflate delegates to bind. bind looks up only etKeyword and reuses the root itself as llHeader.
 * The one possible NullPointerException therefore always names etKeyword.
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

public final class SearchViewClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, unlike the ClearEditText of the same id in SearchViewBinding. Any TextView
   * subclass under this id fits.
   */
  @NonNull
  public final TextView etKeyword;

  /**
   * Points at the same LinearLayout object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llHeader;

  private SearchViewClickBinding(@NonNull LinearLayout rootView, @NonNull TextView etKeyword,
      @NonNull LinearLayout llHeader) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not parent, reaches bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_view_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etKeyword;
      TextView etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      // llHeader is the root view itself, so no lookup or null check is made for it. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llHeader = (LinearLayout) rootView;

      return new SearchViewClickBinding((LinearLayout) rootView, etKeyword, llHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
