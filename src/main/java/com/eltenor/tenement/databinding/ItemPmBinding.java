/*
 * Binds the item_pm layout, a RelativeLayout root with three required TextView children whose IDs
 * are tv_mobile, tv_name and tv_unit. Callers either inflate through an inflate overload or pass
 * an existing view to bind. bind checks the children in that order and throws on the first one
 * that is missing.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemPmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Refers to the same object as root, because bind takes it from rootView itself rather than from
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unit;

  private ItemPmBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout,
      @NonNull TextView mobile, @NonNull TextView name, @NonNull TextView unit) {
    this.root = root;
    this.layout = layout;
    this.mobile = mobile;
    this.name = name;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent only for its layout params and attaches through addView, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.item_pm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPmBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any child is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      // The field mobile comes from tv_mobile, name from tv_name and unit from tv_unit. Each ID is
      // stored before its search, so a break reports the view that was not found.
      id = R.id.tv_mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new ItemPmBinding((RelativeLayout) rootView, layout, mobile, name, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
