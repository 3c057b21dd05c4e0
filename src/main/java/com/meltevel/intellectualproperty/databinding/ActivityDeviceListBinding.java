/*
 * Inflates the activity_device_list layout and binds its two required children, the
 * XRecyclerViewPld under R.id.building_rv and the TextView under R.id.empty_view, to public
 * fields. bind looks them up in that order and throws naming the first id it cannot find, so a
 * binding exists only when both views are present.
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
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.building_rv; the field name and the id differ.
   */
  @NonNull
  public final XRecyclerViewPld buildingRecyclerView;

  @NonNull
  public final TextView emptyView;

  private ActivityDeviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull XRecyclerViewPld buildingRecyclerView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.buildingRecyclerView = buildingRecyclerView;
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
    // Inflates with attach false and adds the root through addView only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.building_rv;
      XRecyclerViewPld buildingRecyclerView = rootView.findViewById(id);
      if (buildingRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      return new ActivityDeviceListBinding((RelativeLayout) rootView, buildingRecyclerView,
          emptyView);
    }
    // If only the second lookup failed, id still holds R.id.empty_view, because each id is
    // assigned before its findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
