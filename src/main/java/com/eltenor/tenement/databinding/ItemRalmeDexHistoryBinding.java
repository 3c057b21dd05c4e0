/*
 * Inflates or wraps the item_meter_record_history layout and keeps typed references to its views
 * under a LinearLayout root: a date TextView plus a TextView and its enclosing LinearLayout for
 * each of electricity, gas and water. The container field is the root view itself rather than a
 * looked-up child. bind checks the seven children in a fixed order and throws on the first one
 * missing, and both inflate overloads route through it.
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

public final class ItemRalmeDexHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Refers to the same view as root, since bind assigns the cast root view to it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView electricity;

  @NonNull
  public final LinearLayout electricityLayout;

  @NonNull
  public final TextView gas;

  @NonNull
  public final LinearLayout gasLayout;

  @NonNull
  public final TextView water;

  @NonNull
  public final LinearLayout waterLayout;

  private ItemRalmeDexHistoryBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull TextView date, @NonNull TextView electricity,
      @NonNull LinearLayout electricityLayout, @NonNull TextView gas,
      @NonNull LinearLayout gasLayout, @NonNull TextView water, @NonNull LinearLayout waterLayout) {
    this.root = root;
    this.container = container;
    this.date = date;
    this.electricity = electricity;
    this.electricityLayout = electricityLayout;
    this.gas = gas;
    this.gasLayout = gasLayout;
    this.water = water;
    this.waterLayout = waterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRalmeDexHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and no layout params are generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRalmeDexHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is item_meter_record_history; it is attached by hand below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meter_record_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRalmeDexHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as container with no lookup; this cast throws ClassCastException before
      // any ID is checked if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // Each lookup sets id first, so a break leaves it on the first absent view; e.g. if date and
      // electricity resolve but electricityLayout does not, the exception names electricityLayout
      // and the gas and water views are never checked.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.electricity;
      TextView electricity = ViewBindings.findChildViewById(rootView, id);
      if (electricity == null) {
        break missingId;
      }

      id = R.id.electricityLayout;
      LinearLayout electricityLayout = ViewBindings.findChildViewById(rootView, id);
      if (electricityLayout == null) {
        break missingId;
      }

      id = R.id.gas;
      TextView gas = ViewBindings.findChildViewById(rootView, id);
      if (gas == null) {
        break missingId;
      }

      id = R.id.gasLayout;
      LinearLayout gasLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasLayout == null) {
        break missingId;
      }

      id = R.id.water;
      TextView water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      id = R.id.waterLayout;
      LinearLayout waterLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterLayout == null) {
        break missingId;
      }

      // The same root view is passed as both root and container.
      return new ItemRalmeDexHistoryBinding((LinearLayout) rootView, container, date,
          electricity, electricityLayout, gas, gasLayout, water, waterLayout);
    }
    // The failing numeric ID is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
