/*
 * Wraps the item_choice_building layout, whose RelativeLayout root holds one required TextView,
 * id_name_tv; inflate builds the tree and bind pulls that view out into idName.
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

public final class ItemChoiceBuildingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idName;

  private ItemChoiceBuildingBinding(@NonNull RelativeLayout rootView, @NonNull TextView idName) {
    this.rootView = rootView;
    this.idName = idName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent is only used for layout params and the returned root
    // stays detached.
    View root = inflater.inflate(R.layout.item_choice_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceBuildingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // With only one lookup, id is always R.id.id_name_tv when the block is left by break, so the
    // error always names that view.
    missingId: {
      id = R.id.id_name_tv;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      // The root cast happens only after the lookup, so a non-RelativeLayout root that does
      // contain id_name_tv throws ClassCastException here.
      return new ItemChoiceBuildingBinding((RelativeLayout) rootView, idName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
