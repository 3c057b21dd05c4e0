/*
 * Looks up the five views of PeldaLinDetailsActivity by id and stores them in its fields, then
 * nulls them on unbind. Each lookup throws if the view is missing or of another type, naming the
 * quoted field in the message.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class PeldaLinDetailsActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Held only to clear the fields. It is null after unbind, and a second unbind throws.
   */
  private PeldaLinDetailsActivity activity;

  @UiThread
  public PeldaLinDetailsActivity_ViewBinding(PeldaLinDetailsActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_v, "field 'recyclerView'", RecyclerView.class);
    target.jobid_tv = Utils.findRequiredViewAsType(source, R.id.jobid_tv, "field 'jobid_tv'", TextView.class);
    target.apply_time = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'apply_time'", TextView.class);
    target.total_cost = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'total_cost'", TextView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PeldaLinDetailsActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.recyclerView = null;
    target.jobid_tv = null;
    target.apply_time = null;
    target.total_cost = null;
    target.rl_nodata = null;

    super.unbind();
  }
}
