/*
 * Wraps the activity_paystate layout in an object holding typed references to twenty-one of its
 * views, so callers reach them as fields instead of calling findViewById. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up every required view in a fixed order,
 * casts each to its declared type and passes them all to the private constructor. If any lookup
 * returns null, bind throws with that id's resource name, so a binding never holds a missing view.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivityPaystateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout, so a layout with another root type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView burName;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView jobidTv;

  @NonNull
  public final EditText laborCost;

  @NonNull
  public final LinearLayout llApplyTime;

  @NonNull
  public final LinearLayout llBurName;

  @NonNull
  public final LinearLayout llEtDesc;

  @NonNull
  public final LinearLayout llJobid;

  @NonNull
  public final LinearLayout llLaborCost;

  @NonNull
  public final LinearLayout llMaterialCost;

  @NonNull
  public final LinearLayout llOtherCost;

  @NonNull
  public final LinearLayout llTotalCost;

  /**
   * Unlike the other ll fields this one is a RelativeLayout, and bind casts the view with id
   * ll_write_name to that type.
   */
  @NonNull
  public final RelativeLayout llWriteName;

  @NonNull
  public final EditText materialCost;

  @NonNull
  public final EditText otherCost;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView tidanName;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView writeName;

  /**
   * Private so that instances come only from bind, after every view has been found non-null; it
   * stores the references without further checks.
   */
  private ActivityPaystateBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyTime,
      @NonNull TextView burName, @NonNull TextView commitTv, @NonNull EditText etDesc,
      @NonNull TextView jobidTv, @NonNull EditText laborCost, @NonNull LinearLayout llApplyTime,
      @NonNull LinearLayout llBurName, @NonNull LinearLayout llEtDesc,
      @NonNull LinearLayout llJobid, @NonNull LinearLayout llLaborCost,
      @NonNull LinearLayout llMaterialCost, @NonNull LinearLayout llOtherCost,
      @NonNull LinearLayout llTotalCost, @NonNull RelativeLayout llWriteName,
      @NonNull EditText materialCost, @NonNull EditText otherCost, @NonNull ImageView phoneIv,
      @NonNull TextView tidanName, @NonNull TextView totalCost, @NonNull TextView writeName) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.burName = burName;
    this.commitTv = commitTv;
    this.etDesc = etDesc;
    this.jobidTv = jobidTv;
    this.laborCost = laborCost;
    this.llApplyTime = llApplyTime;
    this.llBurName = llBurName;
    this.llEtDesc = llEtDesc;
    this.llJobid = llJobid;
    this.llLaborCost = llLaborCost;
    this.llMaterialCost = llMaterialCost;
    this.llOtherCost = llOtherCost;
    this.llTotalCost = llTotalCost;
    this.llWriteName = llWriteName;
    this.materialCost = materialCost;
    this.otherCost = otherCost;
    this.phoneIv = phoneIv;
    this.tidanName = tidanName;
    this.totalCost = totalCost;
    this.writeName = writeName;
  }

  /**
   * Returns the same view bind received; every other field is a view found by id within it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaystateBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so it gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params from parent while
    // attaching is left to the explicit addView below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_paystate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so lookups and missing-view errors behave the same whether or
    // not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPaystateBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Each step sets id before searching and breaks out of this labeled block on null; reaching
    // the end of the block means every view was found and the method returns from inside it.
    missingId: {
      // Lookups stop at the first null, so when several views are missing only the first in this
      // order is reported.
      id = R.id.apply_time;
      TextView applyTime = (TextView) rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.bur_name;
      TextView burName = (TextView) rootView.findViewById(id);
      if (burName == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = (TextView) rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = (EditText) rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.jobid_tv;
      TextView jobidTv = (TextView) rootView.findViewById(id);
      if (jobidTv == null) {
        break missingId;
      }

      id = R.id.labor_cost;
      EditText laborCost = (EditText) rootView.findViewById(id);
      if (laborCost == null) {
        break missingId;
      }

      id = R.id.ll_apply_time;
      LinearLayout llApplyTime = (LinearLayout) rootView.findViewById(id);
      if (llApplyTime == null) {
        break missingId;
      }

      id = R.id.ll_bur_name;
      LinearLayout llBurName = (LinearLayout) rootView.findViewById(id);
      if (llBurName == null) {
        break missingId;
      }

      id = R.id.ll_et_desc;
      LinearLayout llEtDesc = (LinearLayout) rootView.findViewById(id);
      if (llEtDesc == null) {
        break missingId;
      }

      id = R.id.ll_jobid;
      LinearLayout llJobid = (LinearLayout) rootView.findViewById(id);
      if (llJobid == null) {
        break missingId;
      }

      id = R.id.ll_labor_cost;
      LinearLayout llLaborCost = (LinearLayout) rootView.findViewById(id);
      if (llLaborCost == null) {
        break missingId;
      }

      id = R.id.ll_material_cost;
      LinearLayout llMaterialCost = (LinearLayout) rootView.findViewById(id);
      if (llMaterialCost == null) {
        break missingId;
      }

      id = R.id.ll_other_cost;
      LinearLayout llOtherCost = (LinearLayout) rootView.findViewById(id);
      if (llOtherCost == null) {
        break missingId;
      }

      id = R.id.ll_total_cost;
      LinearLayout llTotalCost = (LinearLayout) rootView.findViewById(id);
      if (llTotalCost == null) {
        break missingId;
      }

      // If the layout declares another type for ll_write_name, this cast throws ClassCastException
      // rather than the missing-view error.
      id = R.id.ll_write_name;
      RelativeLayout llWriteName = (RelativeLayout) rootView.findViewById(id);
      if (llWriteName == null) {
        break missingId;
      }

      id = R.id.material_cost;
      EditText materialCost = (EditText) rootView.findViewById(id);
      if (materialCost == null) {
        break missingId;
      }

      id = R.id.other_cost;
      EditText otherCost = (EditText) rootView.findViewById(id);
      if (otherCost == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = (ImageView) rootView.findViewById(id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.tidan_name;
      TextView tidanName = (TextView) rootView.findViewById(id);
      if (tidanName == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = (TextView) rootView.findViewById(id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.write_name;
      TextView writeName = (TextView) rootView.findViewById(id);
      if (writeName == null) {
        break missingId;
      }

      // The root itself is cast only after all twenty-one lookups have succeeded.
      return new ActivityPaystateBinding((RelativeLayout) rootView, applyTime, burName, commitTv,
          etDesc, jobidTv, laborCost, llApplyTime, llBurName, llEtDesc, llJobid, llLaborCost,
          llMaterialCost, llOtherCost, llTotalCost, llWriteName, materialCost, otherCost, phoneIv,
          tidanName, totalCost, writeName);
    }
    // Example: if et_desc is absent, the fourth lookup breaks out with id still equal to
    // R.id.et_desc, getResourceName gives a name of the form package:id/et_desc, and the message
    // is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
