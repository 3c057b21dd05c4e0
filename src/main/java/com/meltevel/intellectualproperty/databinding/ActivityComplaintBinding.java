/*
 * Wraps the activity_complaint layout, with a LinearLayout root, and exposes the complaint list
 * together with the views named for an empty state: ll_nodata, imgv and tv_nodata. inflate
 * inflates the layout without attaching and delegates to bind. bind checks the four ids in the
 * order complaint_listview, imgv, ll_nodata, tv_nodata. The first one missing aborts with a
 * NullPointerException that carries its resource name.
 */
package com.meltevel.intellectualproperty.databinding;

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

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerViewPld complaintListview;

  @NonNull
  public final ImageView imgv;

  @NonNull
  public final RelativeLayout llNodata;

  @NonNull
  public final TextView tvNodata;

  private ActivityComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerViewPld complaintListview, @NonNull ImageView imgv,
      @NonNull RelativeLayout llNodata, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.complaintListview = complaintListview;
    this.imgv = imgv;
    this.llNodata = llNodata;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching is left to the
    // following lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.complaint_listview;
      XRecyclerViewPld complaintListview = rootView.findViewById(id);
      if (complaintListview == null) {
        break missingId;
      }

      // imgv and tv_nodata are found by searching from the root, so they only need to be somewhere
      // in the tree; being inside ll_nodata is not required.
      id = R.id.imgv;
      ImageView imgv = rootView.findViewById(id);
      if (imgv == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      RelativeLayout llNodata = rootView.findViewById(id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The root cast still requires a
      // LinearLayout.
      return new ActivityComplaintBinding((LinearLayout) rootView, complaintListview, imgv,
          llNodata, tvNodata);
    }
    // getResourceName resolves the id of the first failed lookup into package:type/name, so the
    // message points to the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
