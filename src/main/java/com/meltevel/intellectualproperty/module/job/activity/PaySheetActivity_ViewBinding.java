/*
 * Connects PaySheetActivity's eleven view fields to the views in its layout, and clears them
 * again. The constructor looks up each id in source, checks it against the field's type and
 * assigns it. unbind nulls every field and the stored activity, and the parent then clears its own
 * bindings.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class PaySheetActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind's null check uses it to reject a second call.
   */
  private PaySheetActivity activity;

  @UiThread
  public PaySheetActivity_ViewBinding(PaySheetActivity activity, View source) {
    // The parent binds its own views from source before these fields are set.
    super(activity, source);

    this.activity = activity;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // the view has another type, so a layout without one of these views stops the binding here.
    activity.write_name = Utils.findRequiredViewAsType(source, R.id.write_name, "field 'write_name'", TextView.class);
    activity.bur_name = Utils.findRequiredViewAsType(source, R.id.bur_name, "field 'bur_name'", TextView.class);
    activity.jobid_tv = Utils.findRequiredViewAsType(source, R.id.jobid_tv, "field 'jobid_tv'", TextView.class);
    activity.apply_time = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'apply_time'", TextView.class);
    activity.commit_tv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commit_tv'", TextView.class);
    activity.material_cost = Utils.findRequiredViewAsType(source, R.id.material_cost, "field 'material_cost'", EditText.class);
    activity.labor_cost = Utils.findRequiredViewAsType(source, R.id.labor_cost, "field 'labor_cost'", EditText.class);
    activity.other_cost = Utils.findRequiredViewAsType(source, R.id.other_cost, "field 'other_cost'", EditText.class);
    activity.total_cost = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'total_cost'", TextView.class);
    activity.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    activity.phone_iv = Utils.findRequiredViewAsType(source, R.id.phone_iv, "field 'phone_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaySheetActivity activity = this.activity;
    // A second unbind throws instead of clearing again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.write_name = null;
    activity.bur_name = null;
    activity.jobid_tv = null;
    activity.apply_time = null;
    activity.commit_tv = null;
    activity.material_cost = null;
    activity.labor_cost = null;
    activity.other_cost = null;
    activity.total_cost = null;
    activity.et_desc = null;
    activity.phone_iv = null;

    // The parent's bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
