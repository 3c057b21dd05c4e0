/*
 * Holds typed references to the views of the item_attemtion_info_other layout. Both inflate
 * overloads build the view tree from that resource and hand its root to bind. bind looks up six
 * TextViews by id and stores them, with the root, in a new instance. The root must be a
 * LinearLayout and every looked-up child must exist, or bind throws. Callers then read the public
 * fields instead of looking views up by id again.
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

public final class ItemAttemtionInfoOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the cast root here, so layout and getRoot() return the same
   * object.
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

  private ItemAttemtionInfoOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView itemName,
      @NonNull TextView itemOtherDeadlineTime, @NonNull TextView itemOtherInputTime,
      @NonNull TextView itemOtherRank, @NonNull TextView itemOtherState,
      @NonNull TextView itemOtherTitle) {
    this.rootView = rootView;
    this.layout = layout;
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

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ItemAttemtionInfoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets parent supply layout params without attaching the view,
    // so it is added at most once and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_attemtion_info_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttemtionInfoOtherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The unchecked cast comes first, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout layout = (LinearLayout) rootView;

      // id is set before each lookup so that, on a break, it names the failing view; e.g. if only
      // item_other_rank is absent, three lookups succeed and the message carries that id's name.
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_other_deadlineTime;
      TextView itemOtherDeadlineTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOtherDeadlineTime == null) {
        break missingId;
      }

      id = R.id.item_other_inputTime;
      TextView itemOtherInputTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOtherInputTime == null) {
        break missingId;
      }

      id = R.id.item_other_rank;
      TextView itemOtherRank = ViewBindings.findChildViewById(rootView, id);
      if (itemOtherRank == null) {
        break missingId;
      }

      id = R.id.item_other_state;
      TextView itemOtherState = ViewBindings.findChildViewById(rootView, id);
      if (itemOtherState == null) {
        break missingId;
      }

      id = R.id.item_other_title;
      TextView itemOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOtherTitle == null) {
        break missingId;
      }

      return new ItemAttemtionInfoOtherBinding((LinearLayout) rootView, layout, itemName,
          itemOtherDeadlineTime, itemOtherInputTime, itemOtherRank, itemOtherState, itemOtherTitle);
    }
    // Reached only by a break; getResourceName gives the package:id/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
