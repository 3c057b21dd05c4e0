/*
 * Exposes eight child views of R.layout.activity_complaints_info as final fields: a title row with
 * left and right texts, a radio group, three further texts, and a FrameLayout. The static inflate
 * overloads produce the tree and hand it to bind. bind walks the ids from the title row to the
 * frame and stops at the first one it cannot find. An instance exists only after every lookup
 * succeeded, so none of its fields is null.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ActivityComplaintsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RadioGroup titleRadioGroup;

  @NonNull
  public final TextView complainThingsText;

  @NonNull
  public final TextView homeThingsText;

  @NonNull
  public final TextView publicThingsText;

  @NonNull
  public final FrameLayout workFrameLayout;

  /**
   * Private, so bind is the only way to obtain an instance, and that only happens after its eight
   * null checks.
   */
  private ActivityComplaintsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleLayout, @NonNull TextView leftText, @NonNull TextView rightText,
      @NonNull RadioGroup titleRadioGroup, @NonNull TextView complainThingsText,
      @NonNull TextView homeThingsText, @NonNull TextView publicThingsText,
      @NonNull FrameLayout workFrameLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleRadioGroup = titleRadioGroup;
    this.complainThingsText = complainThingsText;
    this.homeThingsText = homeThingsText;
    this.publicThingsText = publicThingsText;
    this.workFrameLayout = workFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching is done explicitly below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_complaints_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run top to bottom, and the break carries the id of the latest lookup. If
    // tv_main_homeThings and work_frame are both absent, only tv_main_homeThings is named; once it
    // is added, the next run reports work_frame.
    missingId: {
      id = R.id.layout_main_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_radioGroup;
      // The declared type drives the cast of the generic result, so a view at title_radioGroup
      // that is not a RadioGroup throws ClassCastException instead of reaching the null check.
      RadioGroup titleRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleRadioGroup == null) {
        break missingId;
      }

      id = R.id.tv_main_complainThings;
      TextView complainThingsText = ViewBindings.findChildViewById(rootView, id);
      if (complainThingsText == null) {
        break missingId;
      }

      id = R.id.tv_main_homeThings;
      TextView homeThingsText = ViewBindings.findChildViewById(rootView, id);
      if (homeThingsText == null) {
        break missingId;
      }

      id = R.id.tv_main_publicThings;
      TextView publicThingsText = ViewBindings.findChildViewById(rootView, id);
      if (publicThingsText == null) {
        break missingId;
      }

      id = R.id.work_frame;
      FrameLayout workFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (workFrameLayout == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, matching getRoot's return type.
      return new ActivityComplaintsInfoBinding((LinearLayout) rootView, titleLayout, leftText,
          rightText, titleRadioGroup, complainThingsText, homeThingsText, publicThingsText,
          workFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
