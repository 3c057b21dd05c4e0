/*
 * Exposes the label, time and title text views of an R.layout.item_patrol_mg_offline_list row,
 * along with its LinearLayout root. Either inflate overload ends in bind, which takes the root as
 * listContainer and then checks the three children in order. A failed check stops the lookups and
 * throws with the name of that view.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class ItemElvoVioOfflineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root cast rather than found as a child.
   */
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemElvoVioOfflineListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listContainer, @NonNull TextView label, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.label = label;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvoVioOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElvoVioOfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns the row root, then adds it manually. A null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_patrol_mg_offline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvoVioOfflineListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException for a non-LinearLayout root before any id is recorded.
      LinearLayout listContainer = (LinearLayout) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemElvoVioOfflineListBinding((LinearLayout) rootView, listContainer, label, time,
          title);
    }
    // id holds the first lookup that returned null. For example, a missing time view leaves id as
    // R.id.time, since label was already found and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
