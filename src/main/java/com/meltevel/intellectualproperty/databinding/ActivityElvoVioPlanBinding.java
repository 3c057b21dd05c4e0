/*
 * Holds typed references to the four child views of R.layout.activity_patrol_mg_plan: a
 * RecyclerView, a SmartRefreshLayout and two TextViews, under a LinearLayout root. Either inflate
 * overload builds the tree, optionally attaches it to parent, and passes the root to bind. bind
 * finds each view by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. It builds an instance only when all four are present.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

public final class ActivityElvoVioPlanBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectStateText;

  @NonNull
  public final TextView selectTypeText;

  @NonNull
  private final LinearLayout rootLayout;

  private ActivityElvoVioPlanBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView selectStateText, @NonNull TextView selectTypeText) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectStateText = selectStateText;
    this.selectTypeText = selectTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityElvoVioPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElvoVioPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind searches and casts;
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_patrol_mg_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElvoVioPlanBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // The order is recyclerView, refreshLayout, selectState, selectType; for example, if only
    // selectType is absent, three lookups succeed and the error names selectType.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.selectState;
      TextView selectStateText = rootView.findViewById(id);
      if (selectStateText == null) {
        break missingId;
      }

      id = R.id.selectType;
      TextView selectTypeText = rootView.findViewById(id);
      if (selectTypeText == null) {
        break missingId;
      }

      // The cast needs the root element to be a LinearLayout, or it throws ClassCastException
      // after all four children were found.
      return new ActivityElvoVioPlanBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          selectStateText, selectTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
