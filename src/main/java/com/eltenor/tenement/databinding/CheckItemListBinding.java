/*
 * Binds a check list item, made of a LinearLayout root with a check image and a title text. The
 * root is exposed twice, through getRoot and as container. bind looks up only ivCheck and tvTitle
 * by id and throws on the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class CheckItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * The same reference as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is rootView, ivCheck, container, tvTitle, so container sits between the two
   * looked-up views; callers must keep this order.
   */
  private CheckItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout container, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.check_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of the wrong type throws a
      // ClassCastException after ivCheck is found but before tvTitle is checked, which can hide a
      // missing tvTitle.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CheckItemListBinding((LinearLayout) rootView, ivCheck, container, tvTitle);
    }
    // Converts the failing id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
