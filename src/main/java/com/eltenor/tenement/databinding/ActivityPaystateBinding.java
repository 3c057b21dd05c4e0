/*
 * Gathers the 22 child views of the activity_paystate layout into final fields: TextViews,
 * EditTexts, LinearLayout and RelativeLayout rows, an ImageView and a TitleBar. The inflate
 * overloads create the layout and hand its root to bind. bind checks the children one at a time in
 * a fixed order and builds the object only after every check passes. Because the constructor is
 * private, no instance can exist with any field left null. The first child that cannot be found
 * stops binding with an exception naming its resource ID.
 */
package com.eltenor.tenement.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

/**
 * getRoot exposes the LinearLayout root. Each other field is a direct reference to one child view,
 * so changing a field's view changes what is on screen.
 */
public final class ActivityPaystateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * applyTime, burName, jobidTv, tidanName, writeName and commitTv are all plain TextViews, which
   * the user cannot type into.
   */
  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView burName;

  @NonNull
  public final TextView commitTv;

  /**
   * etDesc is an EditText, so its text can be edited by the user, unlike the TextViews around it.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView jobidTv;

  /**
   * laborCost, materialCost and otherCost are EditTexts and accept input, while totalCost is
   * declared as a TextView.
   */
  @NonNull
  public final EditText laborCost;

  /**
   * The ll-prefixed fields are container views. Each one is declared separately from the view it
   * wraps.
   */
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
   * Despite its ll prefix, llWriteName is typed RelativeLayout, so code that treats it as a
   * LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llWriteName;

  @NonNull
  public final EditText materialCost;

  @NonNull
  public final EditText otherCost;

  /**
   * phoneIv is the only ImageView in this binding.
   */
  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView tidanName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView writeName;

  /**
   * Private, and its arguments come in the same alphabetical order as the lookups in bind. Adding
   * a view means keeping the field, this parameter list and the final call in bind in step.
   */
  private ActivityPaystateBinding(@NonNull LinearLayout root, @NonNull TextView applyTime,
      @NonNull TextView burName, @NonNull TextView commitTv, @NonNull EditText etDesc,
      @NonNull TextView jobidTv, @NonNull EditText laborCost, @NonNull LinearLayout llApplyTime,
      @NonNull LinearLayout llBurName, @NonNull LinearLayout llEtDesc,
      @NonNull LinearLayout llJobid, @NonNull LinearLayout llLaborCost,
      @NonNull LinearLayout llMaterialCost, @NonNull LinearLayout llOtherCost,
      @NonNull LinearLayout llTotalCost, @NonNull RelativeLayout llWriteName,
      @NonNull EditText materialCost, @NonNull EditText otherCost, @NonNull ImageView phoneIv,
      @NonNull TextView tidanName, @NonNull TitleBar titleBar, @NonNull TextView totalCost,
      @NonNull TextView writeName) {
    this.root = root;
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
    this.titleBar = titleBar;
    this.totalCost = totalCost;
    this.writeName = writeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPaystateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root and not the parent.
    // That keeps the value handed to bind the LinearLayout this binding expects.
    View root = inflater.inflate(R.layout.activity_paystate, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaystateBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it holds the ID that failed. The lookups go
    // in alphabetical order of ID name, not layout order. If both other_cost and write_name are
    // missing, the seventeen lookups before other_cost succeed and only other_cost is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error code after it,
    // skipping the constructor call.
    missingId: {
      id = R.id.apply_time;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this ID
      // that is not a TextView throws ClassCastException here instead of reaching the missing-ID
      // message. The same holds for every lookup below.
      TextView applyTime = ViewBindings.findChildViewById(rootView, R.id.apply_time);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.bur_name;
      TextView burName = ViewBindings.findChildViewById(rootView, R.id.bur_name);
      if (burName == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, R.id.commit_tv);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, R.id.et_desc);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.jobid_tv;
      TextView jobidTv = ViewBindings.findChildViewById(rootView, R.id.jobid_tv);
      if (jobidTv == null) {
        break missingId;
      }

      id = R.id.labor_cost;
      EditText laborCost = ViewBindings.findChildViewById(rootView, R.id.labor_cost);
      if (laborCost == null) {
        break missingId;
      }

      id = R.id.ll_apply_time;
      LinearLayout llApplyTime = ViewBindings.findChildViewById(rootView, R.id.ll_apply_time);
      if (llApplyTime == null) {
        break missingId;
      }

      id = R.id.ll_bur_name;
      LinearLayout llBurName = ViewBindings.findChildViewById(rootView, R.id.ll_bur_name);
      if (llBurName == null) {
        break missingId;
      }

      id = R.id.ll_et_desc;
      LinearLayout llEtDesc = ViewBindings.findChildViewById(rootView, R.id.ll_et_desc);
      if (llEtDesc == null) {
        break missingId;
      }

      id = R.id.ll_jobid;
      LinearLayout llJobid = ViewBindings.findChildViewById(rootView, R.id.ll_jobid);
      if (llJobid == null) {
        break missingId;
      }

      id = R.id.ll_labor_cost;
      LinearLayout llLaborCost = ViewBindings.findChildViewById(rootView, R.id.ll_labor_cost);
      if (llLaborCost == null) {
        break missingId;
      }

      id = R.id.ll_material_cost;
      LinearLayout llMaterialCost = ViewBindings.findChildViewById(rootView, R.id.ll_material_cost);
      if (llMaterialCost == null) {
        break missingId;
      }

      id = R.id.ll_other_cost;
      LinearLayout llOtherCost = ViewBindings.findChildViewById(rootView, R.id.ll_other_cost);
      if (llOtherCost == null) {
        break missingId;
      }

      id = R.id.ll_total_cost;
      LinearLayout llTotalCost = ViewBindings.findChildViewById(rootView, R.id.ll_total_cost);
      if (llTotalCost == null) {
        break missingId;
      }

      id = R.id.ll_write_name;
      // A view with ll_write_name that is a LinearLayout and not a RelativeLayout fails with a
      // ClassCastException at this assignment.
      RelativeLayout llWriteName = ViewBindings.findChildViewById(rootView, R.id.ll_write_name);
      if (llWriteName == null) {
        break missingId;
      }

      id = R.id.material_cost;
      EditText materialCost = ViewBindings.findChildViewById(rootView, R.id.material_cost);
      if (materialCost == null) {
        break missingId;
      }

      id = R.id.other_cost;
      EditText otherCost = ViewBindings.findChildViewById(rootView, R.id.other_cost);
      if (otherCost == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, R.id.phone_iv);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.tidan_name;
      TextView tidanName = ViewBindings.findChildViewById(rootView, R.id.tidan_name);
      if (tidanName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, R.id.total_cost);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.write_name;
      TextView writeName = ViewBindings.findChildViewById(rootView, R.id.write_name);
      if (writeName == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The cast of rootView is the one check
      // left, and it fails if the layout root is not a LinearLayout.
      return new ActivityPaystateBinding((LinearLayout) rootView, applyTime, burName, commitTv,
          etDesc, jobidTv, laborCost, llApplyTime, llBurName, llEtDesc, llJobid, llLaborCost,
          llMaterialCost, llOtherCost, llTotalCost, llWriteName, materialCost, otherCost, phoneIv,
          tidanName, titleBar, totalCost, writeName);
    }
    // The message names the resource in package:type/entry form, for example ending in
    // id/other_cost in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
