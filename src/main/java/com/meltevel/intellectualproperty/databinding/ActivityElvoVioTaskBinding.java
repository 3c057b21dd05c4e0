/*
 * Binds a list-screen layout made of three text views, named for date, state and type selection,
 * plus a RecyclerView and a SmartRefreshLayout. inflate builds R.layout.activity_patrol_mg_task,
 * optionally attaches it, and passes the root to bind. bind looks up the five ids in field order
 * and builds the binding only when all are present. Otherwise it throws with the name of the first
 * missing id.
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

public final class ActivityElvoVioTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectDateView;

  @NonNull
  public final TextView selectStateView;

  @NonNull
  public final TextView selectTypeView;

  /**
   * Stores the root and the five views that bind has checked; it does no lookups itself.
   */
  private ActivityElvoVioTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView selectDateView, @NonNull TextView selectStateView,
      @NonNull TextView selectTypeView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectDateView = selectDateView;
    this.selectStateView = selectStateView;
    this.selectTypeView = selectTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElvoVioTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called directly.
   */
  @NonNull
  public static ActivityElvoVioTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patrol_mg_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElvoVioTaskBinding bind(@NonNull View rootView) {
    int id;
    // Example: if recyclerView and refreshLayout resolve but selectDate does not, the break leaves
    // id as R.id.selectDate, and the exception message names that id.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This binding looks up R.id.refreshLayout, so the layout file must declare that exact id.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.selectDate;
      TextView selectDateView = rootView.findViewById(id);
      if (selectDateView == null) {
        break missingId;
      }

      id = R.id.selectState;
      TextView selectStateView = rootView.findViewById(id);
      if (selectStateView == null) {
        break missingId;
      }

      id = R.id.selectType;
      TextView selectTypeView = rootView.findViewById(id);
      if (selectTypeView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. It runs only after all five
      // views were found.
      return new ActivityElvoVioTaskBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          selectDateView, selectStateView, selectTypeView);
    }
    // id still holds the lookup that failed, so the message names the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
