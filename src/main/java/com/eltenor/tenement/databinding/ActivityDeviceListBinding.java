/*
 * Binds R.layout.activity_device_list: a list and an empty-state text directly under a
 * RelativeLayout root. inflate builds the tree and bind looks both children up by id. It either
 * returns a binding with non-null final fields or throws for the first id it cannot find.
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
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerViewPld;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XRecyclerViewPld buildingList;

  @NonNull
  public final TextView emptyView;

  private ActivityDeviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull XRecyclerViewPld buildingList, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.buildingList = buildingList;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With two lookups, a tree missing both building_rv and empty_view reports building_rv,
    // because the second lookup never runs.
    missingId: {
      id = R.id.building_rv;
      XRecyclerViewPld buildingList = ViewBindings.findChildViewById(rootView, id);
      if (buildingList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout, or this cast throws.
      return new ActivityDeviceListBinding((RelativeLayout) rootView, buildingList, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
