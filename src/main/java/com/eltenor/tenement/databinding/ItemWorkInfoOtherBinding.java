/*
 * Binds the item_work_info_other layout: a LinearLayout root, also exposed as contentLayout, and
 * nine required TextViews. Six of them carry item data, and three are clickable-labelled text
 * views. Either inflate overload creates the tree and calls bind. bind casts the root and then
 * resolves the nine children by id in a fixed order, throwing at the first one that is missing.
 * Callers get all views as final public fields from a single root.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemWorkInfoOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView deadlineTimeText;

  @NonNull
  public final TextView inputTimeText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  /**
   * button1 through button3 are TextViews, not Button widgets, so only TextView methods are
   * available through these fields.
   */
  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  private ItemWorkInfoOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView nameText,
      @NonNull TextView deadlineTimeText, @NonNull TextView inputTimeText,
      @NonNull TextView rankText, @NonNull TextView stateText, @NonNull TextView titleText,
      @NonNull TextView button1, @NonNull TextView button2, @NonNull TextView button3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.deadlineTimeText = deadlineTimeText;
    this.inputTimeText = inputTimeText;
    this.rankText = rankText;
    this.stateText = stateText;
    this.titleText = titleText;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkInfoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkInfoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the item root as the return value. Attaching afterward needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_info_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkInfoOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup and reused as contentLayout, because findChildViewById
      // does not return the view it searches from. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // item_name is the same id that ItemWorkInfoBinding looks up. The remaining data ids here
      // use the item_other_ prefix instead.
      id = R.id.item_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_other_deadlineTime;
      TextView deadlineTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTimeText == null) {
        break missingId;
      }

      id = R.id.item_other_inputTime;
      TextView inputTimeText = ViewBindings.findChildViewById(rootView, id);
      if (inputTimeText == null) {
        break missingId;
      }

      id = R.id.item_other_rank;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.item_other_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.item_other_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The three button lookups come last, so a layout lacking both item_other_state and
      // other_but2 reports item_other_state.
      id = R.id.other_but1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.other_but2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.other_but3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // contentLayout and rootView are the same object. The many TextView arguments must stay in
      // parameter order, since a swap would compile and bind the wrong views.
      return new ItemWorkInfoOtherBinding((LinearLayout) rootView, contentLayout, nameText,
          deadlineTimeText, inputTimeText, rankText, stateText, titleText, button1, button2,
          button3);
    }
    // Reached only through a break. The message names the full resource name of the first missing
    // id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
