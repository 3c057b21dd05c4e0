/*
 * Wraps the activity_device_auth_list layout, with a LinearLayout root, and exposes an
 * XRecyclerView list plus two TextViews, selectState and selectType. inflate inflates the layout
 * without attaching and then calls bind. bind resolves recyclerView, selectState and selectType in
 * that order. It throws a NullPointerException with the resource name of the first one it cannot
 * find.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public final class ActivityDeviceAuthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView selectState;

  @NonNull
  public final TextView selectType;

  private ActivityDeviceAuthListBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull TextView selectState,
      @NonNull TextView selectType) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectState = selectState;
    this.selectType = selectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout root, not the parent. The code below
    // attaches it only on request and dereferences parent when it does.
    View root = inflater.inflate(R.layout.activity_device_auth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAuthListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The result is typed as XRecyclerView. A view with this id of an unrelated class would fail
      // the assignment with ClassCastException rather than reaching the missing-id path.
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // id is updated before each lookup. That is why a break from any check leaves id equal to
      // the view that was not found.
      id = R.id.selectState;
      TextView selectState = rootView.findViewById(id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.selectType;
      TextView selectType = rootView.findViewById(id);
      if (selectType == null) {
        break missingId;
      }

      // The root cast is unchecked, so the layout root must be a LinearLayout for this to succeed.
      return new ActivityDeviceAuthListBinding((LinearLayout) rootView, recyclerView, selectState,
          selectType);
    }
    // Only reached through one of the three breaks; the resource name comes from the id of that
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
