/*
 * Binds the item_work_info_other layout. Its LinearLayout root is also exposed as the layout
 * field, together with itemName, five itemOther text views and three text views otherBut1 to
 * otherBut3. Callers get the binding from inflate or bind. bind fills every field from one root
 * and throws on the first id it cannot find, so a partly filled binding never exists.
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

public final class ItemWorkInfoOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView: bind assigns it from a cast of the root, not from a findViewById
   * call.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView itemName;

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

  @NonNull
  public final TextView otherBut1;

  @NonNull
  public final TextView otherBut2;

  @NonNull
  public final TextView otherBut3;

  private ItemWorkInfoOtherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView itemName, @NonNull TextView itemOtherDeadlineTime,
      @NonNull TextView itemOtherInputTime, @NonNull TextView itemOtherRank,
      @NonNull TextView itemOtherState, @NonNull TextView itemOtherTitle,
      @NonNull TextView otherBut1, @NonNull TextView otherBut2, @NonNull TextView otherBut3) {
    this.rootView = rootView;
    this.layout = layout;
    this.itemName = itemName;
    this.itemOtherDeadlineTime = itemOtherDeadlineTime;
    this.itemOtherInputTime = itemOtherInputTime;
    this.itemOtherRank = itemOtherRank;
    this.itemOtherState = itemOtherState;
    this.itemOtherTitle = itemOtherTitle;
    this.otherBut1 = otherBut1;
    this.otherBut2 = otherBut2;
    this.otherBut3 = otherBut3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkInfoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. A caller that needs layout params from a specific parent should use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkInfoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the inflated root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.item_work_info_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkInfoOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast comes first, a root of another type fails with ClassCastException before
      // any child lookup.
      LinearLayout layout = (LinearLayout) rootView;

      // Children are looked up in constructor-argument order, and this order decides which id is
      // named when several are missing.
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        id = R.id.item_name;
        break missingId;
      }

      TextView itemOtherDeadlineTime = rootView.findViewById(R.id.item_other_deadlineTime);
      if (itemOtherDeadlineTime == null) {
        id = R.id.item_other_deadlineTime;
        break missingId;
      }

      TextView itemOtherInputTime = rootView.findViewById(R.id.item_other_inputTime);
      if (itemOtherInputTime == null) {
        id = R.id.item_other_inputTime;
        break missingId;
      }

      TextView itemOtherRank = rootView.findViewById(R.id.item_other_rank);
      if (itemOtherRank == null) {
        id = R.id.item_other_rank;
        break missingId;
      }

      TextView itemOtherState = rootView.findViewById(R.id.item_other_state);
      if (itemOtherState == null) {
        id = R.id.item_other_state;
        break missingId;
      }

      TextView itemOtherTitle = rootView.findViewById(R.id.item_other_title);
      if (itemOtherTitle == null) {
        id = R.id.item_other_title;
        break missingId;
      }

      // All three otherBut children are declared as TextView, and findViewById's generic return
      // type becomes TextView here. A child with this id that is some other kind of view would
      // fail with ClassCastException at this assignment.
      TextView otherBut1 = rootView.findViewById(R.id.other_but1);
      if (otherBut1 == null) {
        id = R.id.other_but1;
        break missingId;
      }

      TextView otherBut2 = rootView.findViewById(R.id.other_but2);
      if (otherBut2 == null) {
        id = R.id.other_but2;
        break missingId;
      }

      TextView otherBut3 = rootView.findViewById(R.id.other_but3);
      if (otherBut3 == null) {
        id = R.id.other_but3;
        break missingId;
      }

      return new ItemWorkInfoOtherBinding((LinearLayout) rootView, layout, itemName,
          itemOtherDeadlineTime, itemOtherInputTime, itemOtherRank, itemOtherState, itemOtherTitle,
          otherBut1, otherBut2, otherBut3);
    }
    // Reachable only through a break, so by this point id holds the first missing child, for
    // example other_but2 when other_but1 was found and other_but2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
