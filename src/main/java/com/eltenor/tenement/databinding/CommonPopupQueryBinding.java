/*
 * Binds the common_popup_query layout, a LinearLayout root holding a confirm icon, a RecyclerView
 * and a reset text, to final fields. The contentLayout field is the root itself, so only three
 * children are looked up. inflate creates the tree detached, attaches it when asked and hands the
 * root to bind, which returns a complete binding or throws.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class CommonPopupQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Refers to the same view as root; changes made through either reference affect the one layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReset;

  private CommonPopupQueryBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivConfirm, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvReset) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.ivConfirm = ivConfirm;
    this.recyclerView = recyclerView;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonPopupQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned view is the popup's own root, which bind
    // needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.common_popup_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupQueryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it never triggers the missing-view error; a
      // non-LinearLayout root fails here with ClassCastException before any child is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new CommonPopupQueryBinding((LinearLayout) rootView, contentLayout, ivConfirm,
          recyclerView, tvReset);
    }
    // Reached only via break, when id holds the first of iv_confirm, recycler_view or tv_reset
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
