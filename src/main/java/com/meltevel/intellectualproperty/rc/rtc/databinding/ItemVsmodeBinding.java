/*
 * Binds the layout R.layout.item_vsmode, whose LinearLayout root holds two images, two texts and a
 * nested state LinearLayout, to typed fields. inflate builds the view and defers to bind, which
 * looks up each child by ID and throws a NullPointerException naming the first absent one. bind
 * also accepts any already built root, provided it is a LinearLayout with those IDs.
 */
package com.meltevel.intellectualproperty.rc.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.rc.rtc.R;

public final class ItemVsmodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView image;

  /**
   * The root itself, so this field and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView stateText;

  private ItemVsmodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull ImageView image, @NonNull LinearLayout itemContainer, @NonNull TextView nameText,
      @NonNull LinearLayout stateLayout, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.checked = checked;
    this.image = image;
    this.itemContainer = itemContainer;
    this.nameText = nameText;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVsmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVsmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps bind working on the row root; with a parent given, the root's
    // layout_width and layout_height are still read into that parent's layout params type.
    View root = inflater.inflate(R.layout.item_vsmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVsmodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checked;
      ImageView checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Assigned by cast, not lookup, so this step has no null check; a root that is not a
      // LinearLayout throws ClassCastException here, before name_text is looked up.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.state_layout;
      LinearLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      return new ItemVsmodeBinding((LinearLayout) rootView, checked, image, itemContainer, nameText,
          stateLayout, stateText);
    }
    // Reached only by a break, with id holding the last ID tried. For example, if name_text is
    // absent, checked and image have already passed and the message names the name_text entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
