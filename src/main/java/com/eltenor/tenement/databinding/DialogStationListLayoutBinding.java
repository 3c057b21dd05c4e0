/*
 * Binds the dialog_station_list_layout layout, whose root is a FrameLayout, to eight typed fields.
 * The inflate overloads build the tree and pass its root to bind, which looks up content,
 * dialog_view, the two line views, both buttons, the station ListView and the title in that order.
 * The first id not found ends the search and is reported by name in a NullPointerException;
 * otherwise a new instance holds them all.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class DialogStationListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout dialogView;

  /**
   * Declared as plain View, so any view class carrying the h_line id satisfies bind; the same
   * holds for horizontalLine.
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
  public final ListView rvStationList;

  @NonNull
  public final TextView title;

  private DialogStationListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout dialogView, @NonNull View hLine,
      @NonNull View horizontalLine, @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull ListView rvStationList, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dialogView = dialogView;
    this.hLine = hLine;
    this.horizontalLine = horizontalLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.rvStationList = rvStationList;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the inflated root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root rather than parent, which bind
    // requires; attaching happens afterwards, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_station_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStationListLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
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
      // The found view is cast to Button at this assignment, so a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.rv_station_list;
      ListView rvStationList = ViewBindings.findChildViewById(rootView, id);
      if (rvStationList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast holds only when rootView is a FrameLayout, and it runs only after every child
      // lookup succeeded.
      return new DialogStationListLayoutBinding((FrameLayout) rootView, content, dialogView, hLine,
          horizontalLine, negativeButton, positiveButton, rvStationList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
