/*
 * Gives typed access to the widgets of the item_choose layout, so callers can reach them without
 * repeated id lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds the checked mark, the park icon and the label by id, and throws as soon as one is absent.
 * bind can also be called directly on a row that is already inflated.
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

public final class ItemChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching its
   * children.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView parkIcon;

  @NonNull
  public final TextView label;

  private ItemChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull LinearLayout layout, @NonNull ImageView parkIcon, @NonNull TextView label) {
    this.rootView = rootView;
    this.checked = checked;
    this.layout = layout;
    this.parkIcon = parkIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than parent, and parent
    // still supplies the layout parameters. Attaching is therefore done by hand below. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, a missing label reaches the throw with id equal to R.id.label.
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.ivPark;
      ImageView parkIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemChooseBinding((LinearLayout) rootView, checked, layout, parkIcon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
