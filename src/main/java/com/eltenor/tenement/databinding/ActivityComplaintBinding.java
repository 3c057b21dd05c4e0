/*
 * Binds R.layout.activity_complaint: a list, an image, and a no-data layout with its text, held as
 * final fields over a LinearLayout root. inflate builds the view tree and passes it to bind, which
 * resolves the four children by id in declaration order. A caller can also bind a tree that was
 * inflated by other means.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerViewPld;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerViewPld complaintList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  /**
   * Only bind calls this, and only once every lookup has returned non-null.
   */
  private ActivityComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerViewPld complaintList, @NonNull ImageView imageView,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.complaintList = complaintList;
    this.imageView = imageView;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for the root without
    // attaching it. Attaching happens only through the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is reassigned only by lookups that actually run. A tree missing both imgv and tv_nodata
    // therefore reports imgv, and tv_nodata shows up on the next run once imgv exists.
    missingId: {
      id = R.id.complaint_listview;
      // The variable type fixes the cast of the generic lookup result, so a view at
      // complaint_listview that is not an XRecyclerViewPld throws ClassCastException.
      XRecyclerViewPld complaintList = ViewBindings.findChildViewById(rootView, id);
      if (complaintList == null) {
        break missingId;
      }

      id = R.id.imgv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityComplaintBinding((LinearLayout) rootView, complaintList, imageView,
          noDataLayout, noDataText);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.eltenor.tenement:id/imgv", so the message names the layout id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
