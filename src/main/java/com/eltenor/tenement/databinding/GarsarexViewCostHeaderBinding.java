/*
 * Inflates layout garsarex_view_cost_header or binds an existing view of it, holding its
 * LinearLayout root and two TextViews. Field names differ from the ids they come from:
 * leftLabelText is tv_left_label and rightLabelText is tv_right_label. bind, reached from both
 * inflate overloads, checks the left id before the right and throws NullPointerException for the
 * first one missing.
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

/** View binding of layout/garsarex_view_cost_header.xml. */
public final class GarsarexViewCostHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftLabelText;

  @NonNull
  public final TextView rightLabelText;

  private GarsarexViewCostHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView leftLabelText, @NonNull TextView rightLabelText) {
    this.rootView = rootView;
    this.leftLabelText = leftLabelText;
    this.rightLabelText = rightLabelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexViewCostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexViewCostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root. The optional parent only
    // shapes layout params, and adding to it is left to the branch below, which needs parent
    // non-null.
    View root = inflater.inflate(R.layout.garsarex_view_cost_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexViewCostHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup under way, so the error names whichever label was absent first; with
    // both missing, it reports tv_left_label.
    missingId: {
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

      return new GarsarexViewCostHeaderBinding((LinearLayout) rootView, leftLabelText, rightLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
