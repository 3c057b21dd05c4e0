/*
 * Binds the refresh container and list of an arrears room screen to final fields. An inflate
 * overload inflates the layout resource and passes its root to bind. bind looks for
 * refresh_layout, then recycler_view, and throws a NullPointerException carrying the resource name
 * of the first one absent; otherwise it returns the binding.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eltenor.tenement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of layout/garsarex_activity_arrears_room.xml. */
public final class GarsarexActivityArrearsRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private GarsarexActivityArrearsRoomBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexActivityArrearsRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexActivityArrearsRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout's root, which bind requires.
    View root = inflater.inflate(R.layout.garsarex_activity_arrears_room, parent, false);
    // This branch calls addView, so parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexActivityArrearsRoomBinding bind(@NonNull View rootView) {
    int id;
    // If refresh_layout is missing, the list lookup is skipped and the error names refresh_layout,
    // since id was set to it last.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast.
      return new GarsarexActivityArrearsRoomBinding((LinearLayout) rootView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
