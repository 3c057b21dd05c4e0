/*
 * Binds the R.layout.item_patrol_mg_facility_type row, which has only a title text view inside a
 * LinearLayout root. inflate builds the tree and passes the root to bind, which casts it and looks
 * up the title, throwing when the title is absent.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class ItemElvoVioFacilityTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes the container from the root cast rather than a
   * child lookup.
   */
  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final TextView title;

  private ItemElvoVioFacilityTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout typeContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.typeContainer = typeContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvoVioFacilityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElvoVioFacilityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patrol_mg_facility_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvoVioFacilityTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is set before this cast. A root of the wrong type therefore throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout typeContainer = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemElvoVioFacilityTypeBinding((LinearLayout) rootView, typeContainer, title);
    }
    // Only a missing title can reach this point, so the message always names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
