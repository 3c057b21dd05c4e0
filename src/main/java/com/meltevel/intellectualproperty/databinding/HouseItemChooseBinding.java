/*
 * Binds one house_item_choose layout. Its root LinearLayout is also exposed as the container
 * field, alongside two FrameLayouts, an ImageView and a TextView. bind casts the root first, then
 * requires the four child ids in order and throws with the name of the first missing one.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class HouseItemChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since both come from the root passed to bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout arrearageLayout;

  @NonNull
  public final FrameLayout meterLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private HouseItemChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout arrearageLayout,
      @NonNull FrameLayout meterLayout, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.arrearageLayout = arrearageLayout;
    this.meterLayout = meterLayout;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives this item's root. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.house_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseItemChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child id exists. The root itself needs no id check.
      LinearLayout container = (LinearLayout) rootView;

      // Example: if fl_arrearage is present but fl_meter is not, id holds R.id.fl_meter when the
      // block exits, and icon and label are never searched.
      id = R.id.fl_arrearage;
      FrameLayout arrearageLayout = rootView.findViewById(id);
      if (arrearageLayout == null) {
        break missingId;
      }

      id = R.id.fl_meter;
      FrameLayout meterLayout = rootView.findViewById(id);
      if (meterLayout == null) {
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

      return new HouseItemChooseBinding((LinearLayout) rootView, container, arrearageLayout,
          meterLayout, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
