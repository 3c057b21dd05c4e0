/*
 * Connects the activity's annotated view fields to views in the inflated layout and sends clicks
 * on the upload button and the title back icon to the activity's onClick. Each lookup throws if
 * the id is missing or the view has the wrong type, and the quoted description goes into the error
 * message. The constructor binds and unbind undoes it.
 */
package com.meltevel.intellectualproperty.module.menu.setip;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.IPEditText;

public class SetGuardIPAdressActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Nulled by unbind, so a second unbind call throws instead of clearing twice.
   */
  private SetGuardIPAdressActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View upView;
  private View titleLeftView;

  public SetGuardIPAdressActivity_ViewBinding(final SetGuardIPAdressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIpNoteTv = Utils.findRequiredViewAsType(source, R.id.ip_note_tv, "field 'mIpNoteTv'", 
        TextView.class);
    target.mDhcpRb = Utils.findRequiredViewAsType(source, R.id.dhcp_rb, "field 'mDhcpRb'", 
        RadioButton.class);
    target.mStaticRb = Utils.findRequiredViewAsType(source, R.id.static_rb, "field 'mStaticRb'", 
        RadioButton.class);
    target.mIpRg = Utils.findRequiredViewAsType(source, R.id.ip_rg, "field 'mIpRg'", 
        RadioGroup.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", 
        RelativeLayout.class);
    target.imIpEt = Utils.findRequiredViewAsType(source, R.id.ip_et, "field 'imIpEt'", 
        IPEditText.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCodeEt'", 
        IPEditText.class);
    target.mNetEt = Utils.findRequiredViewAsType(source, R.id.net_et, "field 'mNetEt'", 
        IPEditText.class);
    target.mDnsEt = Utils.findRequiredViewAsType(source, R.id.dns_et, "field 'mDnsEt'", 
        IPEditText.class);
    target.mStaticRl = Utils.findRequiredViewAsType(source, R.id.static_rl, "field 'mStaticRl'", 
        RelativeLayout.class);
    // up_tv is both a field and a click target, so it is found once, cast into the field and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.up_tv, "field 'upTv' and method 'onClick'");
    target.upTv = Utils.castView(view, R.id.up_tv, "field 'upTv'", TextView.class);
    upView = view;
    // The debouncing listener drops clicks that follow each other too quickly, so a double tap
    // does not run the upload branch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIpTv = Utils.findRequiredViewAsType(source, R.id.ip_tv, "field 'mIpTv'", 
        TextView.class);
    target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'mCodeTv'", 
        TextView.class);
    target.mNetTv = Utils.findRequiredViewAsType(source, R.id.net_tv, "field 'mNetTv'", 
        TextView.class);
    target.mDnsTv = Utils.findRequiredViewAsType(source, R.id.dns_tv, "field 'mDnsTv'", 
        TextView.class);
    // title_left_iv has no field in the activity and only routes its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetGuardIPAdressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be freed with the layout.
    target.mIpNoteTv = null;
    target.mDhcpRb = null;
    target.mStaticRb = null;
    target.mIpRg = null;
    target.topRl = null;
    target.imIpEt = null;
    target.mCodeEt = null;
    target.mNetEt = null;
    target.mDnsEt = null;
    target.mStaticRl = null;
    target.upTv = null;
    target.mIpTv = null;
    target.mCodeTv = null;
    target.mNetTv = null;
    target.mDnsTv = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    upView.setOnClickListener(null);
    upView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    // The parent unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
