/*
 * Exposes the layout_patrol_mg_facility_header_center layout as an arrow ImageView, a title
 * TextView and the LinearLayout root, which is also stored as contentLayout. inflate creates the
 * tree and forwards it to bind. bind resolves typeArrow and then typeTitle, and throws naming the
 * first one that is absent.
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

public final class LayoutElvoVioFacilityHeaderCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView or a subclass in the layout; any other view type with this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView typeArrowIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView typeTitleText;

  private LayoutElvoVioFacilityHeaderCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView typeArrowIcon, @NonNull LinearLayout contentLayout,
      @NonNull TextView typeTitleText) {
    this.rootView = rootView;
    this.typeArrowIcon = typeArrowIcon;
    this.contentLayout = contentLayout;
    this.typeTitleText = typeTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElvoVioFacilityHeaderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElvoVioFacilityHeaderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself when asked. A null parent is
    // therefore fine only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_patrol_mg_facility_header_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElvoVioFacilityHeaderCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.typeArrow;
      ImageView typeArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeArrowIcon == null) {
        break missingId;
      }

      // Sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when typeArrow exists.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.typeTitle;
      TextView typeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (typeTitleText == null) {
        break missingId;
      }

      return new LayoutElvoVioFacilityHeaderCenterBinding((LinearLayout) rootView, typeArrowIcon,
          contentLayout, typeTitleText);
    }
    // If typeArrow is absent, typeTitle is never checked and the message names typeArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
