/*
 * Binds the dialog_normal_layout view tree: a FrameLayout root with a title, a message, an
 * add_view_ll container, two plain View children and a positive and a negative button. The inflate
 * overloads create the tree and pass it to bind. bind resolves nine children in a fixed order,
 * every one required, and throws a NullPointerException naming the first absent id. Fields are
 * final and set once by the private constructor. The set of ids matches
 * DialogCarNormalLayoutBinding except that message and add_view_ll take the place of carlist_Rv.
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

public final class DialogNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under add_view_ll; the binding only holds it and adds no children to it.
   */
  @NonNull
  public final LinearLayout addViewLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout dialogView;

  /**
   * Declared as View, so any element with id h_line passes; only its presence is checked.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  private DialogNormalLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addViewLayout, @NonNull LinearLayout content,
      @NonNull LinearLayout dialogView, @NonNull View hLine, @NonNull View horizontalLine,
      @NonNull TextView message, @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addViewLayout = addViewLayout;
    this.content = content;
    this.dialogView = dialogView;
    this.hLine = hLine;
    this.horizontalLine = horizontalLine;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater set the root's layout params from
    // that parent. Attaching happens below, only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_view_ll;
      LinearLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
        break missingId;
      }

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

      // message is checked after the two View lookups and before the buttons and title, so a
      // layout missing both message and title reports message.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      // Reached only when all nine lookups return non-null; the root cast assumes a FrameLayout
      // top element.
      return new DialogNormalLayoutBinding((FrameLayout) rootView, addViewLayout, content,
          dialogView, hLine, horizontalLine, message, negativeButton, positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
