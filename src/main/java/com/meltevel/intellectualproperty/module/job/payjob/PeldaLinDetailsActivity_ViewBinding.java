/*
 * Connects PeldaLinDetailsActivity's five annotated view fields to views found by id under the
 * source view, and clears them again on unbind. The base class handles the bindings of
 * AppActivity's own fields.
 */
package com.meltevel.intellectualproperty.module.job.payjob;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class PeldaLinDetailsActivity_ViewBinding extends AppActivity_ViewBinding {
  private PeldaLinDetailsActivity activity;

  public PeldaLinDetailsActivity_ViewBinding(PeldaLinDetailsActivity target, View source) {
    super(target, source);

    this.activity = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_v, "field 'recyclerView'", RecyclerView.class);
    target.jobid_tv = Utils.findRequiredViewAsType(source, R.id.jobid_tv, "field 'jobid_tv'", TextView.class);
    target.apply_time = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'apply_time'", TextView.class);
    target.total_cost = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'total_cost'", TextView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PeldaLinDetailsActivity target = this.activity;
    // Nulling activity before the fields are cleared makes a second unbind throw here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.recyclerView = null;
    target.jobid_tv = null;
    target.apply_time = null;
    target.total_cost = null;
    target.rl_nodata = null;

    // The base bindings are cleared only after this class's own fields.
    super.unbind();
  }
}
