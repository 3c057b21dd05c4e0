/*
 * Binds the item_work_info layout, whose LinearLayout root is also exposed as contentLayout, plus
 * six required TextViews. The inflate overloads build the tree and call bind. bind casts the root
 * first and then resolves each TextView by id in a fixed order. It throws naming the first absent
 * id; otherwise it builds an instance whose fields all refer to views under that one root.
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

public final class ItemWorkInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView deadlineTimeText;

  @NonNull
  public final TextView inputTimeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  private ItemWorkInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView deadlineTimeText,
      @NonNull TextView inputTimeText, @NonNull TextView nameText, @NonNull TextView rankText,
      @NonNull TextView stateText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deadlineTimeText = deadlineTimeText;
    this.inputTimeText = inputTimeText;
    this.nameText = nameText;
    this.rankText = rankText;
    this.stateText = stateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root rather than parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_work_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // contentLayout is the root itself, obtained by a cast rather than a lookup, because
      // findChildViewById searches only below the view it is given. The cast comes before any
      // lookup, so a root that is not a LinearLayout fails with ClassCastException before any id
      // is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // From here the six text lookups run in order, from item_deadlineTime to item_title. If
      // item_rank and item_title were both missing, item_rank would be reported.
      id = R.id.item_deadlineTime;
      TextView deadlineTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTimeText == null) {
        break missingId;
      }

      id = R.id.item_inputTime;
      TextView inputTimeText = ViewBindings.findChildViewById(rootView, id);
      if (inputTimeText == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_rank;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The first two arguments are the same object, so getRoot() and contentLayout return one
      // view. Changing its padding or visibility through either reference affects the whole item.
      return new ItemWorkInfoBinding((LinearLayout) rootView, contentLayout, deadlineTimeText,
          inputTimeText, nameText, rankText, stateText, titleText);
    }
    // id holds the last id tried, which is the one whose lookup came back null, because every path
    // here comes from a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
