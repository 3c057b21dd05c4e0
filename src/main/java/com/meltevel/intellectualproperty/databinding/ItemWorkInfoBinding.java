/*
 * Binds the item_work_info layout. The LinearLayout root is exposed twice, through getRoot and
 * through the layout field, alongside six text views. bind takes the root as layout without an id
 * lookup, then finds the six text views in order and builds the binding only when all of them
 * exist. Each inflate path ends in bind, so the same checks apply however the binding is obtained.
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

public final class ItemWorkInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root view itself in bind, so this is the same object getRoot returns, not a
   * separate child view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView itemDeadlineTime;

  @NonNull
  public final TextView itemInputTime;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemRank;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTitle;

  private ItemWorkInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView itemDeadlineTime, @NonNull TextView itemInputTime,
      @NonNull TextView itemName, @NonNull TextView itemRank, @NonNull TextView itemState,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.itemDeadlineTime = itemDeadlineTime;
    this.itemInputTime = itemInputTime;
    this.itemName = itemName;
    this.itemRank = itemRank;
    this.itemState = itemState;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout needs no id lookup. This cast runs before any check and throws ClassCastException
      // if the root is not a LinearLayout, before a missing child could be reported.
      LinearLayout layout = (LinearLayout) rootView;

      TextView itemDeadlineTime = rootView.findViewById(R.id.item_deadlineTime);
      if (itemDeadlineTime == null) {
        id = R.id.item_deadlineTime;
        break missingId;
      }

      TextView itemInputTime = rootView.findViewById(R.id.item_inputTime);
      if (itemInputTime == null) {
        id = R.id.item_inputTime;
        break missingId;
      }

      // item_name is searched for only inside this root, so the same id in another layout's tree
      // does not affect it.
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        id = R.id.item_name;
        break missingId;
      }

      TextView itemRank = rootView.findViewById(R.id.item_rank);
      if (itemRank == null) {
        id = R.id.item_rank;
        break missingId;
      }

      TextView itemState = rootView.findViewById(R.id.item_state);
      if (itemState == null) {
        id = R.id.item_state;
        break missingId;
      }

      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        id = R.id.item_title;
        break missingId;
      }

      // rootView is cast again here, so the first two arguments are the same LinearLayout.
      return new ItemWorkInfoBinding((LinearLayout) rootView, layout, itemDeadlineTime,
          itemInputTime, itemName, itemRank, itemState, itemTitle);
    }
    // Only the first missing id in the order above is reported. For example, with item_rank and
    // item_title both absent, the message names item_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
