/*
 * Gives typed access to one answer option row of the patrol_item_check_answer_option layout: an
 * ImageView with id checked, a title TextView, and the root LinearLayout. Inflation flows through
 * bind, which looks up the child views in order. It stops at the first one missing and throws with
 * that view's resource name.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class PatrolItemCheckAnswerOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView checked;

  /**
   * Refers to the same object as the root; it is exposed publicly, while root itself stays private
   * behind getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  private PatrolItemCheckAnswerOptionBinding(@NonNull LinearLayout root,
      @NonNull ImageView checked, @NonNull LinearLayout container, @NonNull TextView titleText) {
    this.root = root;
    this.checked = checked;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PatrolItemCheckAnswerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemCheckAnswerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patrol_item_check_answer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemCheckAnswerOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checked;
      ImageView checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      // container needs no lookup or null check because it is the root view cast to LinearLayout,
      // so it cannot be missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PatrolItemCheckAnswerOptionBinding((LinearLayout) rootView, checked, container,
          titleText);
    }
    // id still holds the last id tried, so the message names the view that broke the chain, e.g.
    // title_text when checked was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
