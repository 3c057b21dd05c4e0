/*
 * Binds the fields of JobDetailActivity to views in its layout when constructed and clears them on
 * unbind, on top of the base activity class's bindings. Two of the views, cost_detail and
 * cost_detail2, are assigned to fields and also wired to the activity's onclick through debouncing
 * listeners. Those two views are kept here so that unbind can remove their listeners. Every lookup
 * is required, so a layout that lacks one of these ids, or holds the wrong view type for it, fails
 * when the binding is created.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class JobDetailActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Cleared on unbind, and also serves as the check that unbind has not already run.
   */
  private JobDetailActivity target;

  /**
   * Held only so that unbind can remove its click listener.
   */
  private View costDetailView;

  /**
   * Plays the same role as costDetailView, for the second cost view.
   */
  private View costDetail2View;

  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    // The base bindings run first, so the base fields are set before this class's fields.
    super(target, source);
    this.target = target;

    View view;
    // Each field lookup finds the view by id in source and casts it to the declared type.
    target.jobdetail_rcv = Utils.findRequiredViewAsType(source, R.id.jobdetail_rcv, "field 'jobdetail_rcv'", RecyclerView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    target.jobnum_tv = Utils.findRequiredViewAsType(source, R.id.jobnum_tv, "", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.job_from = Utils.findRequiredViewAsType(source, R.id.job_from, "field 'job_from'", TextView.class);
    target.ludan_tv = Utils.findRequiredViewAsType(source, R.id.ludan_tv, "field 'ludan_tv'", TextView.class);
    target.writeperson_tv = Utils.findRequiredViewAsType(source, R.id.writeperson_tv, "field 'writeperson_tv'", TextView.class);
    target.phone_img = Utils.findRequiredViewAsType(source, R.id.phone_img, "field 'phone_img'", ImageView.class);
    target.writetime_tv = Utils.findRequiredViewAsType(source, R.id.writetime_tv, "field 'writetime_tv'", TextView.class);
    target.unit_tv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unit_tv'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    target.ll_wav = Utils.findRequiredViewAsType(source, R.id.ll_wav, "field 'll_wav'", LinearLayout.class);
    target.ll_emergency = Utils.findRequiredViewAsType(source, R.id.ll_emergency, "field 'll_emergency'", LinearLayout.class);
    target.ll_faultType = Utils.findRequiredViewAsType(source, R.id.ll_faultType, "field 'll_faultType'", LinearLayout.class);
    target.ll_indoor = Utils.findRequiredViewAsType(source, R.id.ll_indoor, "field 'll_indoor'", LinearLayout.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.addr_tv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addr_tv'", TextView.class);
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.photoCount_tv = Utils.findRequiredViewAsType(source, R.id.photoCount_tv, "field 'photoCount_tv'", TextView.class);
    target.iea_iv_voiceLine = Utils.findRequiredViewAsType(source, R.id.iea_iv_voiceLine, "field 'iea_iv_voiceLine'", ImageView.class);
    target.iea_ll_singer = Utils.findRequiredViewAsType(source, R.id.iea_ll_singer, "field 'iea_ll_singer'", LinearLayout.class);
    target.iea_tv_voicetime1 = Utils.findRequiredViewAsType(source, R.id.iea_tv_voicetime1, "field 'iea_tv_voicetime1'", TextView.class);
    target.faultType_tv = Utils.findRequiredViewAsType(source, R.id.faultType_tv, "field 'faultType_tv'", TextView.class);
    target.emergencyLevel_tv = Utils.findRequiredViewAsType(source, R.id.emergencyLevel_tv, "field 'emergencyLevel_tv'", TextView.class);
    target.indoor_tv = Utils.findRequiredViewAsType(source, R.id.indoor_tv, "field 'indoor_tv'", TextView.class);
    target.tv_zhuiji = Utils.findRequiredViewAsType(source, R.id.tv_zhuiji, "", TextView.class);
    target.bt_op = Utils.findRequiredViewAsType(source, R.id.bt_op, "", TextView.class);
    target.ll_cost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'll_cost'", LinearLayout.class);
    target.total_cost = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'total_cost'", TextView.class);
    // The view is looked up once and then cast for the field, so the field and the click source
    // are the same object.
    view = Utils.findRequiredView(source, R.id.cost_detail, "field 'cost_detail' and method 'onclick'");
    target.cost_detail = Utils.castView(view, R.id.cost_detail, "field 'cost_detail'", TextView.class);
    costDetailView = view;
    // Both cost views call the same onclick method, with the tapped view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.ll_paystate = Utils.findRequiredViewAsType(source, R.id.ll_paystate, "field 'll_paystate'", LinearLayout.class);
    target.pay_state = Utils.findRequiredViewAsType(source, R.id.pay_state, "field 'pay_state'", TextView.class);
    // Uses the same pattern as cost_detail: a single lookup serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.cost_detail2, "field 'cost_detail2' and method 'onclick'");
    target.cost_detail2 = Utils.castView(view, R.id.cost_detail2, "field 'cost_detail2'", TextView.class);
    costDetail2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JobDetailActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null removes the activity's references to these views once unbinding
    // is done.
    target.jobdetail_rcv = null;
    target.state_tv = null;
    target.jobnum_tv = null;
    target.type_tv = null;
    target.job_from = null;
    target.ludan_tv = null;
    target.writeperson_tv = null;
    target.phone_img = null;
    target.writetime_tv = null;
    target.unit_tv = null;
    target.ll_content = null;
    target.ll_address = null;
    target.ll_img = null;
    target.ll_wav = null;
    target.ll_emergency = null;
    target.ll_faultType = null;
    target.ll_indoor = null;
    target.content_tv = null;
    target.addr_tv = null;
    target.img_iv = null;
    target.photoCount_tv = null;
    target.iea_iv_voiceLine = null;
    target.iea_ll_singer = null;
    target.iea_tv_voicetime1 = null;
    target.faultType_tv = null;
    target.emergencyLevel_tv = null;
    target.indoor_tv = null;
    target.tv_zhuiji = null;
    target.bt_op = null;
    target.ll_cost = null;
    target.total_cost = null;
    target.cost_detail = null;
    target.ll_paystate = null;
    target.pay_state = null;
    target.cost_detail2 = null;

    // The listeners are removed before the base unbind runs, and the stored views are set to null
    // so that this object no longer holds them.
    costDetailView.setOnClickListener(null);
    costDetailView = null;
    costDetail2View.setOnClickListener(null);
    costDetail2View = null;

    // The base bindings are released last, in the reverse of the constructor's order.
    super.unbind();
  }
}
