/*
 * Wraps the item_pm layout, whose root must be a RelativeLayout. bind casts the root first, then
 * finds three text views in the order tv_mobile, tv_name, tv_unit; the first one absent ends the
 * lookup with an exception that names it. The root is stored twice, as rootView and as pmLayout.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemPmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance getRoot returns; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout pmLayout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so the only way to get an instance is through bind, after all three text views have
   * been found.
   */
  private ItemPmBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout pmLayout,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.pmLayout = pmLayout;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPmBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemPmBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // The parent supplies layout params, and attaching is done separately below, only when
    // attachToRoot is true.
    View root = layoutInflater.inflate(R.layout.item_pm, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPmBinding bind(@NonNull View rootView) {
    // Because this cast runs before any lookup, a root of the wrong type fails with
    // ClassCastException even when all three children exist.
    RelativeLayout dotLayout = (RelativeLayout) rootView;

    int id;
    // Each null lookup stores its id and jumps past the return. For example, with tv_name and
    // tv_unit both absent, the message names tv_name.
    missingId: {
      TextView mobile = rootView.findViewById(R.id.tv_mobile);
      if (mobile == null) {
        id = R.id.tv_mobile;
        break missingId;
      }

      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView unit = rootView.findViewById(R.id.tv_unit);
      if (unit == null) {
        id = R.id.tv_unit;
        break missingId;
      }

      return new ItemPmBinding((RelativeLayout) rootView, dotLayout, mobile, name, unit);
    }
    // Converts the stored id to its resource name so the NullPointerException message identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
