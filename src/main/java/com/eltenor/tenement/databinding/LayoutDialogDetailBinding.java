/*
 * Binds the detail dialog layout: a FrameLayout root holding an input field, an inner dialog
 * layout, two line views, negative and positive buttons, and a title. bind looks up the seven
 * child views in a fixed order. The first one that is absent ends the search and raises a
 * NullPointerException naming it. The private constructor stores the views only when all seven are
 * found. inflate builds the tree and feeds it to bind, so both entry points share the same checks.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class LayoutDialogDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * hLine and horizontalLine come from two distinct ids, h_line and horizontal_line. Both are held
   * as plain View, so no narrower type is checked for them.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleView;

  private LayoutDialogDetailBinding(@NonNull FrameLayout rootView,
      @NonNull EditText inputEditText, @NonNull LinearLayout dialogLayout, @NonNull View hLine,
      @NonNull View horizontalLine, @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.dialogLayout = dialogLayout;
    this.hLine = hLine;
    this.horizontalLine = horizontalLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so parent only supplies layout parameters. The manual addView
    // attaches it, and calling with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, if dialog_et is found but
    // dialog_view is not, id holds dialog_view and the break skips the remaining five lookups. The
    // message then names only that one view, even if later views are missing too.
    missingId: {
      // Each result is assigned to the field's declared type, so a view of another class under
      // that id fails with ClassCastException rather than the missing-view error.
      EditText inputEditText = ViewBindings.findChildViewById(rootView, R.id.dialog_et);
      if (inputEditText == null) {
        id = R.id.dialog_et;
        break missingId;
      }

      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, R.id.dialog_view);
      if (dialogLayout == null) {
        id = R.id.dialog_view;
        break missingId;
      }

      View hLine = ViewBindings.findChildViewById(rootView, R.id.h_line);
      if (hLine == null) {
        id = R.id.h_line;
        break missingId;
      }

      View horizontalLine = ViewBindings.findChildViewById(rootView, R.id.horizontal_line);
      if (horizontalLine == null) {
        id = R.id.horizontal_line;
        break missingId;
      }

      Button negativeButton = ViewBindings.findChildViewById(rootView, R.id.negativeButton);
      if (negativeButton == null) {
        id = R.id.negativeButton;
        break missingId;
      }

      Button positiveButton = ViewBindings.findChildViewById(rootView, R.id.positiveButton);
      if (positiveButton == null) {
        id = R.id.positiveButton;
        break missingId;
      }

      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title);
      if (titleView == null) {
        id = R.id.title;
        break missingId;
      }

      // The FrameLayout cast of the root runs only after all seven lookups succeed.
      return new LayoutDialogDetailBinding((FrameLayout) rootView, inputEditText, dialogLayout,
          hLine, horizontalLine, negativeButton, positiveButton, titleView);
    }
    // Only reached through a break, so id always holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
