/*
 * Gives typed access to the views of the item_patrol_mg_record_item layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind checks that the root is a
 * LinearLayout, then looks up the nocheck, state, title and value children in that order. When all
 * four exist, it stores them with the root in a new instance through the private constructor.
 * Callers then read the public final fields, which never change after construction.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class ItemElvoVioRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the cast root to both this field and rootView, so
   * containerLayout and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView nocheckText;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemElvoVioRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView nocheckText,
      @NonNull ImageView stateIcon, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.nocheckText = nocheckText;
    this.stateIcon = stateIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvoVioRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElvoVioRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so parent only
    // supplies layout parameters and the view is added by hand afterwards. Passing true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_patrol_mg_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvoVioRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all four children exist.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.nocheck;
      TextView nocheckText = ViewBindings.findChildViewById(rootView, id);
      if (nocheckText == null) {
        break missingId;
      }

      id = R.id.state;
      // The state id must be an ImageView in this layout. ItemElvoVioTaskBinding binds the same
      // id as a TextView.
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemElvoVioRecordItemBinding((LinearLayout) rootView, containerLayout,
          nocheckText, stateIcon, titleText, valueText);
    }
    // Turns the id left by the failed lookup into its full resource name, in the form
    // package:id/value when only value is absent. If title and value are both absent, title is
    // reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
