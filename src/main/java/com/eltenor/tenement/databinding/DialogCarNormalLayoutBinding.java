/*
 * Binds the dialog_car_normal_layout view tree: a FrameLayout root holding a title, a
 * RecyclerView, two plain View children and a positive and a negative button. Each inflate
 * overload ends in bind, which resolves eight children in a fixed order, every one required. The
 * id variable tracks the current lookup, so the first absent view is named in the thrown
 * NullPointerException. All fields are final and set once by the private constructor, so a binding
 * holds exactly the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class DialogCarNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView carlistRv;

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
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  private DialogCarNormalLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView carlistRv, @NonNull LinearLayout content,
      @NonNull LinearLayout dialogView, @NonNull View hLine, @NonNull View horizontalLine,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.carlistRv = carlistRv;
    this.content = content;
    this.dialogView = dialogView;
    this.hLine = hLine;
    this.horizontalLine = horizontalLine;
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
  public static DialogCarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the inflater build the root's layout params from
    // that parent. Attaching is left to the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_car_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarNormalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.carlist_Rv;
      RecyclerView carlistRv = ViewBindings.findChildViewById(rootView, id);
      if (carlistRv == null) {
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

      id = R.id.negativeButton;
      // findChildViewById returns a generic type, so an element with this id that is not a Button
      // throws ClassCastException at this assignment rather than being reported as missing.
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

      // Reached only after all eight lookups succeed; the root cast assumes the layout's top
      // element is a FrameLayout.
      return new DialogCarNormalLayoutBinding((FrameLayout) rootView, carlistRv, content,
          dialogView, hLine, horizontalLine, negativeButton, positiveButton, title);
    }
    // A break at any lookup lands here with id still holding that lookup's value. For example, a
    // missing positiveButton yields a message ending in id/positiveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
