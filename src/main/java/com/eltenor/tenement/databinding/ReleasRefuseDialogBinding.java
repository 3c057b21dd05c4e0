/*
 * Binds a dialog layout rooted in a FrameLayout to eight typed child views: two linear layouts,
 * two plain views, the negative and positive buttons, a title and a refuse text. Both inflate
 * overloads pass the inflated tree to bind, which searches for each child in turn and either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find. Every field is final and non-null once construction succeeds, so callers need no null
 * checks.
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

public final class ReleasRefuseDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout dialogView;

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
  public final TextView releasRefuseText;

  private ReleasRefuseDialogBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout dialogView, @NonNull View hLine,
      @NonNull View horizontalLine, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull TextView title,
      @NonNull TextView releasRefuseText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.dialogView = dialogView;
    this.hLine = hLine;
    this.horizontalLine = horizontalLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.releasRefuseText = releasRefuseText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReleasRefuseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleasRefuseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here only lets the parent's layout params apply, and adding to the
    // parent is done explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.releas_refuse_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleasRefuseDialogBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to that lookup's resource id, so on a break it still names the
    // view that came back null.
    int id;
    missingId: {
      id = R.id.content;
      // Children are searched below the root, not on the root itself, and in this order, so the
      // earliest absent id in the sequence is the one reported.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      LinearLayout dialogView = ViewBindings.findChildViewById(rootView, R.id.dialog_view);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.h_line;
      View hLine = ViewBindings.findChildViewById(rootView, R.id.h_line);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, R.id.horizontal_line);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, R.id.negativeButton);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, R.id.positiveButton);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // If every other view is found but tv_releas_refuse is absent, id ends as
      // R.id.tv_releas_refuse and the message names that resource.
      id = R.id.tv_releas_refuse;
      TextView releasRefuseText = ViewBindings.findChildViewById(rootView,
          R.id.tv_releas_refuse);
      if (releasRefuseText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and any other type throws ClassCastException rather
      // than the missing-view exception.
      return new ReleasRefuseDialogBinding((FrameLayout) rootView, contentLayout, dialogView, hLine,
          horizontalLine, negativeButton, positiveButton, title, releasRefuseText);
    }
    // Only a break reaches this point. The resource name makes the exception message readable
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
