/*
 * Finds the six views JobStateActivity declares with @BindView and assigns them to its fields, and
 * unbind nulls those fields again. Construction requires each id to exist in source as the stated
 * class; unbind may run once only.
 */
package com.meltevel.intellectualproperty.module.job.jobquery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;

public class JobStateActivity_ViewBinding implements Unbinder {
  private JobStateActivity target;

  /**
   * source must already hold the inflated layout, as it does once JobStateActivity sets its
   * content view before binding; any missing view throws with the quoted field name.
   */
  public JobStateActivity_ViewBinding(JobStateActivity target, View source) {
    this.target = target;

    target.rec_v = Utils.findRequiredViewAsType(source, R.id.rec_v, "field 'rec_v'", RecyclerView.class);
    target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    target.rl_state = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rl_state'", RelativeLayout.class);
    target.typeName_tv = Utils.findRequiredViewAsType(source, R.id.typeName_tv, "field 'typeName_tv'", TextView.class);
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.ok_tv = Utils.findRequiredViewAsType(source, R.id.ok_tv, "field 'ok_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    JobStateActivity target = this.target;
    // The target reference doubles as the bound flag, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_v = null;
    target.ll_state = null;
    target.rl_state = null;
    target.typeName_tv = null;
    target.cancel_tv = null;
    target.ok_tv = null;
  }
}
