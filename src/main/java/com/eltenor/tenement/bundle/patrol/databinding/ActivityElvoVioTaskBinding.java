/*
 * Gives typed access to a RecyclerView, a SmartRefreshLayout and three TextViews in the
 * activity_patrol_mg_task layout, whose root is a LinearLayout. inflate builds the tree and hands
 * it to bind. bind looks up recyclerView, refreshLayout, selectDate, selectState and selectType in
 * that order. It constructs the binding only when all five are found, and otherwise throws with
 * the resource name of the first id it could not find.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityElvoVioTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final TextView selectState;

  @NonNull
  public final TextView selectType;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityElvoVioTaskBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView selectDate, @NonNull TextView selectState, @NonNull TextView selectType) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectDate = selectDate;
    this.selectState = selectState;
    this.selectType = selectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityElvoVioTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElvoVioTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent only shapes the root's layout params, and
    // addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patrol_mg_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElvoVioTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // If several views are missing, only the first in lookup order is reported. With both
    // selectDate and selectType absent, the message names selectDate.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This layout's id is refreshLayout in camel case, unlike refresh_layout in the record
      // detail layout, so the two are separate resources.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.selectDate;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.selectState;
      TextView selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.selectType;
      TextView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all five children are found. A root of another
      // type throws ClassCastException.
      return new ActivityElvoVioTaskBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          selectDate, selectState, selectType);
    }
    // Converts the int id into its package:id/entry name so the message shows the id as written in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
