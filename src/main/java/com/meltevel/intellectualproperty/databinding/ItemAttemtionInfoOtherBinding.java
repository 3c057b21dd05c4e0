/*
 * Wraps the item_attemtion_info_other layout: a LinearLayout root carrying six text views. bind
 * casts the root, then looks up item_name and the five item_other ids in a fixed order. It leaves
 * the labeled block on the first one not found so that the exception can name it. Both inflate
 * methods finish in bind.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemAttemtionInfoOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, so llItem and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView itemName;

  /**
   * The deadline and input time views map to the ids item_other_deadlineTime and
   * item_other_inputTime, which keep a camel-case part in the id.
   */
  @NonNull
  public final TextView itemOtherDeadlineTime;

  @NonNull
  public final TextView itemOtherInputTime;

  @NonNull
  public final TextView itemOtherRank;

  @NonNull
  public final TextView itemOtherState;

  @NonNull
  public final TextView itemOtherTitle;

  private ItemAttemtionInfoOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView itemName,
      @NonNull TextView itemOtherDeadlineTime, @NonNull TextView itemOtherInputTime,
      @NonNull TextView itemOtherRank, @NonNull TextView itemOtherState,
      @NonNull TextView itemOtherTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.itemName = itemName;
    this.itemOtherDeadlineTime = itemOtherDeadlineTime;
    this.itemOtherInputTime = itemOtherInputTime;
    this.itemOtherRank = itemOtherRank;
    this.itemOtherState = itemOtherState;
    this.itemOtherTitle = itemOtherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttemtionInfoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttemtionInfoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attemtion_info_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttemtionInfoOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before id is assigned, and the missing-id branch is never reached from
      // here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_other_deadlineTime;
      TextView itemOtherDeadlineTime = (TextView) rootView.findViewById(id);
      if (itemOtherDeadlineTime == null) {
        break missingId;
      }

      id = R.id.item_other_inputTime;
      TextView itemOtherInputTime = (TextView) rootView.findViewById(id);
      if (itemOtherInputTime == null) {
        break missingId;
      }

      // Lookup order is name, deadlineTime, inputTime, rank, state, title, so with rank and title
      // both missing the message names item_other_rank.
      id = R.id.item_other_rank;
      TextView itemOtherRank = (TextView) rootView.findViewById(id);
      if (itemOtherRank == null) {
        break missingId;
      }

      id = R.id.item_other_state;
      TextView itemOtherState = (TextView) rootView.findViewById(id);
      if (itemOtherState == null) {
        break missingId;
      }

      id = R.id.item_other_title;
      TextView itemOtherTitle = (TextView) rootView.findViewById(id);
      if (itemOtherTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llItem.
      return new ItemAttemtionInfoOtherBinding((LinearLayout) rootView, llItem, itemName,
          itemOtherDeadlineTime, itemOtherInputTime, itemOtherRank, itemOtherState,
          itemOtherTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
