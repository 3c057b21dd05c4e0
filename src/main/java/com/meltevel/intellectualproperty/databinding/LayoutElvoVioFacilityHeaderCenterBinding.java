/*
 * Inflates or wraps a linear layout holding an arrow image and a title text, and exposes both
 * views plus the root as fields. Both inflate overloads end in bind, which looks each child up by
 * ID, fails on the first one absent and builds the holder, whose fields never change after
 * construction.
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
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class LayoutElvoVioFacilityHeaderCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView typeArrow;

  @NonNull
  public final TextView typeTitle;

  private LayoutElvoVioFacilityHeaderCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView typeArrow, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.container = container;
    this.typeArrow = typeArrow;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElvoVioFacilityHeaderCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElvoVioFacilityHeaderCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params
    // here. Adding the view happens in the next step, and attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_patrol_mg_facility_header_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElvoVioFacilityHeaderCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // exception below names the first missing view.
    missingId: {
      id = R.id.typeArrow;
      ImageView typeArrow = rootView.findViewById(id);
      if (typeArrow == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.typeTitle;
      TextView typeTitle = rootView.findViewById(id);
      if (typeTitle == null) {
        break missingId;
      }

      return new LayoutElvoVioFacilityHeaderCenterBinding((LinearLayout) rootView, container,
          typeArrow, typeTitle);
    }
    // getResourceName gives a package:type/entry string, e.g. one ending in id/typeTitle when the
    // title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
