/*
 * Binds the patrol_item_check_answer_option layout, a LinearLayout row with an ImageView under id
 * checked and a TextView under title_text. bind validates both children and reuses the root as
 * optionLayout, so callers get three view references plus getRoot from one inflate or bind call.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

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

import com.eltenor.tenement.bundle.patrol.R;

public final class PatrolItemCheckAnswerOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkedIcon;

  /**
   * Refers to the same LinearLayout as rootView rather than to a separate child.
   */
  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView titleText;

  private PatrolItemCheckAnswerOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkedIcon, @NonNull LinearLayout optionLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.optionLayout = optionLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolItemCheckAnswerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemCheckAnswerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true then calls addView on parent, which must not
    // be null.
    View root = inflater.inflate(R.layout.patrol_item_check_answer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemCheckAnswerOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checked;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      // This cast happens only after checked is found, so a layout missing checked reports the
      // missing id instead of a ClassCastException, even if its root is not a LinearLayout.
      LinearLayout optionLayout = (LinearLayout) rootView;

      // Looked up second, so when checked and title_text are both absent the message names
      // checked.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PatrolItemCheckAnswerOptionBinding((LinearLayout) rootView, checkedIcon,
          optionLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
