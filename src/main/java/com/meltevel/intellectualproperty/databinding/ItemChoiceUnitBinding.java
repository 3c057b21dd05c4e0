/*
 * Wraps the item_choice_unit layout: a RelativeLayout root exposed twice, as the root and as
 * lBuilding, plus one text view under id_name_tv. bind throws, naming id_name_tv, when that view
 * is absent.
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

public final class ItemChoiceUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, so lBuilding and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout lBuilding;

  @NonNull
  public final TextView idNameTv;

  private ItemChoiceUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lBuilding, @NonNull TextView idNameTv) {
    this.rootView = rootView;
    this.lBuilding = lBuilding;
    this.idNameTv = idNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choice_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before id_name_tv is checked.
      RelativeLayout lBuilding = (RelativeLayout) rootView;

      id = R.id.id_name_tv;
      TextView idNameTv = (TextView) rootView.findViewById(id);
      if (idNameTv == null) {
        break missingId;
      }

      return new ItemChoiceUnitBinding((RelativeLayout) rootView, lBuilding, idNameTv);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
