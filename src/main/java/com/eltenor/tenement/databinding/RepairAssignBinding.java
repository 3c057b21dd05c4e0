/*
 * Binds the repair_assign layout: it inflates the layout, finds seven required child views by id
 * and exposes them as final fields on one object whose root is a RelativeLayout. Callers use
 * either inflate overload, which ends in bind, or call bind directly on a view already inflated
 * from this layout. bind checks the ids in a fixed order and stops at the first one it cannot
 * find, so a binding either holds every view or is never created.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerViewPld;

public final class RepairAssignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XRecyclerViewPld assignRv;

  @NonNull
  public final LinearLayout assignWorker;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final CheckBox cbAllow;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView tvAssignName;

  @NonNull
  public final TextView tvAssigntMobile;

  private RepairAssignBinding(@NonNull RelativeLayout rootView, @NonNull XRecyclerViewPld assignRv,
      @NonNull LinearLayout assignWorker, @NonNull LinearLayout bottom, @NonNull CheckBox cbAllow,
      @NonNull TextView submitTv, @NonNull TextView tvAssignName,
      @NonNull TextView tvAssigntMobile) {
    this.rootView = rootView;
    this.assignRv = assignRv;
    this.assignWorker = assignWorker;
    this.bottom = bottom;
    this.cbAllow = cbAllow;
    this.submitTv = submitTv;
    this.tvAssignName = tvAssignName;
    this.tvAssigntMobile = tvAssigntMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without attaching; attaching happens below only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.repair_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairAssignBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a break leaves the block it still names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.assign_rv;
      XRecyclerViewPld assignRv = ViewBindings.findChildViewById(rootView, id);
      if (assignRv == null) {
        break missingId;
      }

      id = R.id.assign_worker;
      LinearLayout assignWorker = ViewBindings.findChildViewById(rootView, id);
      if (assignWorker == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cb_allow;
      CheckBox cbAllow = ViewBindings.findChildViewById(rootView, id);
      if (cbAllow == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.tv_assign_name;
      TextView tvAssignName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignName == null) {
        break missingId;
      }

      id = R.id.tv_assignr_mobile;
      TextView tvAssigntMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAssigntMobile == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's root RelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new RepairAssignBinding((RelativeLayout) rootView, assignRv, assignWorker, bottom,
          cbAllow, submitTv, tvAssignName, tvAssigntMobile);
    }
    // Example: if assign_rv, assign_worker and bottom are found but cb_allow is not, id still
    // holds R.id.cb_allow, the later lookups never run, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
