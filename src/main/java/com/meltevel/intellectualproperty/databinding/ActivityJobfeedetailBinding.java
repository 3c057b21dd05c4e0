/*
 * Binds the views of the activity_jobfeedetail layout to typed fields, with a RelativeLayout as
 * the root. Callers either inflate through one of the inflate methods or pass an existing root to
 * bind. Both routes end in bind, which looks up the ten required ids in a fixed order and
 * constructs the binding only if every one is found; otherwise it throws with the name of the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

/**
 * The binding type for activity xml/activity_jobfeedetail.
 */
@SuppressWarnings("AnnotateVisibilityChecker")
public final class ActivityJobfeedetailBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id apply_time, and emptyViewTv from empty_view, so these two field names do not
   * match their ids one to one.
   */
  @NonNull
  public final TextView applyTimeTv;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final ImageView imgv;

  @NonNull
  public final TextView jobidTv;

  @NonNull
  public final LinearLayout llApplyTime;

  @NonNull
  public final LinearLayout llJobid;

  @NonNull
  public final LinearLayout llTotalCost;

  @NonNull
  public final RecyclerView recV;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final TextView totalCost;

  /**
   * Private; only bind calls it, after all lookups have succeeded, so no argument reaches it as
   * null.
   */
  private ActivityJobfeedetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyTimeTv, @NonNull TextView emptyViewTv, @NonNull ImageView imgv,
      @NonNull TextView jobidTv, @NonNull LinearLayout llApplyTime, @NonNull LinearLayout llJobid,
      @NonNull LinearLayout llTotalCost, @NonNull RecyclerView recV,
      @NonNull RelativeLayout rlNodata, @NonNull TextView totalCost) {
    this.rootView = rootView;
    this.applyTimeTv = applyTimeTv;
    this.emptyViewTv = emptyViewTv;
    this.imgv = imgv;
    this.jobidTv = jobidTv;
    this.llApplyTime = llApplyTime;
    this.llJobid = llJobid;
    this.llTotalCost = llTotalCost;
    this.recV = recV;
    this.rlNodata = rlNodata;
    this.totalCost = totalCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobfeedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout root, then adds it to
   * parent only on request; a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityJobfeedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jobfeedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so after a break id names the view that was not found; a view
   * of the wrong class fails with a ClassCastException at the assignment instead.
   */
  @NonNull
  public static ActivityJobfeedetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply_time;
      TextView applyTimeTv = rootView.findViewById(id);
      if (applyTimeTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyViewTv = rootView.findViewById(id);
      if (emptyViewTv == null) {
        break missingId;
      }

      id = R.id.imgv;
      ImageView imgv = rootView.findViewById(id);
      if (imgv == null) {
        break missingId;
      }

      id = R.id.jobid_tv;
      TextView jobidTv = rootView.findViewById(id);
      if (jobidTv == null) {
        break missingId;
      }

      id = R.id.ll_apply_time;
      LinearLayout llApplyTime = rootView.findViewById(id);
      if (llApplyTime == null) {
        break missingId;
      }

      id = R.id.ll_jobid;
      LinearLayout llJobid = rootView.findViewById(id);
      if (llJobid == null) {
        break missingId;
      }

      id = R.id.ll_total_cost;
      LinearLayout llTotalCost = rootView.findViewById(id);
      if (llTotalCost == null) {
        break missingId;
      }

      id = R.id.rec_v;
      RecyclerView recV = rootView.findViewById(id);
      if (recV == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      RelativeLayout rlNodata = rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = rootView.findViewById(id);
      if (totalCost == null) {
        break missingId;
      }

      // The cast makes a root that is not a RelativeLayout fail here, even when every child view
      // is present.
      return new ActivityJobfeedetailBinding((RelativeLayout) rootView, applyTimeTv, emptyViewTv,
          imgv, jobidTv, llApplyTime, llJobid, llTotalCost, recV, rlNodata, totalCost);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
