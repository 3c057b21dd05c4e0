/*
 * Binds garsarex_view_cost_footer: a LinearLayout root with left and right label text views.
 * inflate builds the row, optionally attaches it and calls bind. bind exposes the root as
 * container as well, then looks up the two labels by id, throwing if either is missing.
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

/**
 * Typed references for garsarex_view_cost_footer. The root and container are the same
 * LinearLayout object.
 */
public final class GarsarexViewCostFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root rather than found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView leftLabelText;

  @NonNull
  public final TextView rightLabelText;

  private GarsarexViewCostFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView leftLabelText,
      @NonNull TextView rightLabelText) {
    this.rootView = rootView;
    this.container = container;
    this.leftLabelText = leftLabelText;
    this.rightLabelText = rightLabelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexViewCostFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexViewCostFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the footer row itself; addView below attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.garsarex_view_cost_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexViewCostFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before either label is searched.
      LinearLayout container = (LinearLayout) rootView;

      // tv_left_label is checked first; if both labels are missing, only tv_left_label is named in
      // the exception.
      id = R.id.tv_left_label;
      TextView leftLabelText = ViewBindings.findChildViewById(rootView, id);
      if (leftLabelText == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView rightLabelText = ViewBindings.findChildViewById(rootView, id);
      if (rightLabelText == null) {
        break missingId;
      }

      return new GarsarexViewCostFooterBinding((LinearLayout) rootView, container, leftLabelText,
          rightLabelText);
    }
    // Reached only through a break, with id naming the label whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
