/*
 * Binds the station_content_dialog layout, whose root is a FrameLayout, to eight required child
 * views: two LinearLayout containers, two plain views, two buttons and two text views. Either
 * inflate overload builds the tree and calls bind, and bind may also be given a view already
 * inflated from this layout. Lookups run in a fixed order, and the first id not found stops
 * binding with a NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class StationContentDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout dialogView;

  /**
   * Typed as plain View, so the layout may use any view class for h_line; only View methods are
   * available through this field.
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
  public final TextView title;

  @NonNull
  public final TextView tvStaticonContent;

  private StationContentDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull LinearLayout dialogView, @NonNull View hLine, @NonNull View horizontalLine,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView title,
      @NonNull TextView tvStaticonContent) {
    this.rootView = rootView;
    this.content = content;
    this.dialogView = dialogView;
    this.hLine = hLine;
    this.horizontalLine = horizontalLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.tvStaticonContent = tvStaticonContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.station_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationContentDialogBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup so the error path can name the exact view that was
    // missing.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      LinearLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.h_line;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_staticon_content;
      TextView tvStaticonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticonContent == null) {
        break missingId;
      }

      // The FrameLayout cast holds only for a root inflated from this layout; any other root type
      // throws ClassCastException.
      return new StationContentDialogBinding((FrameLayout) rootView, content, dialogView, hLine,
          horizontalLine, negativeButton, positiveButton, title, tvStaticonContent);
    }
    // Example: with content, dialog_view and h_line present but horizontal_line absent, id is
    // R.id.horizontal_line and the later lookups, such as both buttons, are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
