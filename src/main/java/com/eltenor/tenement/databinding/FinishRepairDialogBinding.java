/*
 * Gives typed access to a dialog layout with a FrameLayout root and five required children: a
 * LinearLayout panel, a plain View under R.id.horizontal_line, a title text, and two TextViews for
 * the positive and negative choices. inflate builds R.layout.finish_repair_dialog and passes its
 * root to bind. bind finds each child by id and hands them with the root to the private
 * constructor. If a child is absent, bind throws a NullPointerException naming the first missing
 * id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class FinishRepairDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final View horizontalLine;

  /**
   * Both choices are plain TextViews bound to the short ids R.id.negative and R.id.positive, not
   * to ids matching the field names.
   */
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  /**
   * Bound to R.id.tvtitle, written all in lower case.
   */
  @NonNull
  public final TextView titleText;

  private FinishRepairDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull View horizontalLine,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.horizontalLine = horizontalLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishRepairDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishRepairDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the FrameLayout root rather than parent, which bind
    // needs, while parent still provides layout params. Attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.finish_repair_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishRepairDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before it searches, so the message names only the first child not found.
    // For example, if dialog_view and horizontal_line are present but negative is missing, it
    // reports negative.
    missingId: {
      id = R.id.dialog_view;
      LinearLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FinishRepairDialogBinding((FrameLayout) rootView, dialogView, horizontalLine,
          negativeButton, positiveButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
