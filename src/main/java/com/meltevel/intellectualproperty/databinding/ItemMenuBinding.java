/*
 * Wraps the item_menu layout in nine typed fields under a LinearLayout root, including a
 * SwitchCompat, two ImageViews, two TextViews and two plain Views. Either inflate method inflates
 * the layout and hands the root to bind. bind resolves every id in order and stores the results
 * through the private constructor. divider and space are typed as View, so whatever widget class
 * the layout uses for them satisfies the lookup. The other fields require their exact types.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat checked;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final ImageView more;

  @NonNull
  public final View space;

  @NonNull
  public final TextView title;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat checked,
      @NonNull LinearLayout container, @NonNull View divider, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull LinearLayout labelLayout, @NonNull ImageView more,
      @NonNull View space, @NonNull TextView title) {
    this.rootView = rootView;
    this.checked = checked;
    this.container = container;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.labelLayout = labelLayout;
    this.more = more;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout parameters and keeps the
    // layout root as the return value. Attachment, when asked for, is a separate addView that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each lookup, so a break carries out the id of the
    // first view not found. All nine must be present for the constructor to run.
    missingId: {
      id = R.id.checked;
      // The assignment casts to SwitchCompat. A view with id checked that is not a SwitchCompat
      // throws ClassCastException here rather than the NullPointerException below.
      SwitchCompat checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, checked by this cast only after all nine lookups
      // succeed.
      return new ItemMenuBinding((LinearLayout) rootView, checked, container, divider, icon, label,
          labelLayout, more, space, title);
    }
    // For instance, a layout lacking labelLayout but holding every earlier id produces a message
    // whose resource name ends in id/labelLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
