/*
 * Wires the fragment's layout views to its fields by id and routes clicks on `up_tv` and
 * `title_left_iv` to the fragment's `onClick` through debouncing listeners. The constructor needs
 * the inflated view, and `unbind` undoes the wiring, being allowed only once.
 */
package com.meltevel.intellectualproperty.module.menu.setip;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment_ViewBinding;
import com.meltevel.intellectualproperty.weiget.IPEditText;

public class SetGuardIPAdressFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set to null by `unbind`, which uses it to detect a second call.
     */
    private SetGuardIPAdressFragment target;
    /**
     * Kept only so `unbind` can remove its click listener.
     */
    private View upView;
    private View titleLeftView;

    @UiThread
    public SetGuardIPAdressFragment_ViewBinding(final SetGuardIPAdressFragment target, View view) {
        super(target, view);
        this.target = target;
        target.mIpNoteTv = Utils.findRequiredViewAsType(view, R.id.ip_note_tv, "field 'mIpNoteTv'", TextView.class);
        target.mDhcpRb = Utils.findRequiredViewAsType(view, R.id.dhcp_rb, "field 'mDhcpRb'", RadioButton.class);
        target.mStaticRb = Utils.findRequiredViewAsType(view, R.id.static_rb, "field 'mStaticRb'", RadioButton.class);
        target.mIpRg = Utils.findRequiredViewAsType(view, R.id.ip_rg, "field 'mIpRg'", RadioGroup.class);
        target.topRl = Utils.findRequiredViewAsType(view, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
        target.imIpEt = Utils.findRequiredViewAsType(view, R.id.ip_et, "field 'imIpEt'", IPEditText.class);
        target.mCodeEt = Utils.findRequiredViewAsType(view, R.id.code, "field 'mCodeEt'", IPEditText.class);
        target.mNetEt = Utils.findRequiredViewAsType(view, R.id.net_et, "field 'mNetEt'", IPEditText.class);
        target.mDnsEt = Utils.findRequiredViewAsType(view, R.id.dns_et, "field 'mDnsEt'", IPEditText.class);
        target.mStaticRl = Utils.findRequiredViewAsType(view, R.id.static_rl, "field 'mStaticRl'", RelativeLayout.class);
        // `up_tv` is looked up once and used for both the `upTv` field and the click listener.
        View clickView = Utils.findRequiredView(view, R.id.up_tv, "field 'upTv' and method 'onClick'");
        target.upTv = Utils.castView(clickView, R.id.up_tv, "field 'upTv'", TextView.class);
        upView = clickView;
        // The debouncing listener drops rapid repeat clicks; the fragment's own 2.5 s gate adds a
        // second throttle on top.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIpTv = Utils.findRequiredViewAsType(view, R.id.ip_tv, "field 'mIpTv'", TextView.class);
        target.mCodeTv = Utils.findRequiredViewAsType(view, R.id.code_tv, "field 'mCodeTv'", TextView.class);
        target.mNetTv = Utils.findRequiredViewAsType(view, R.id.net_tv, "field 'mNetTv'", TextView.class);
        target.mDnsTv = Utils.findRequiredViewAsType(view, R.id.dns_tv, "field 'mDnsTv'", TextView.class);
        // `title_left_iv` gets no field, only a click listener.
        clickView=Utils.findRequiredView(view,R.id.title_left_iv,"method 'onClick'");
        titleLeftView=clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SetGuardIPAdressFragment target = this.target;
        // A second `unbind` throws instead of clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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

        // The listeners are removed so the views no longer hold a reference to the fragment
        // through them.
        upView.setOnClickListener(null);
        upView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView=null;

        // The superclass clears its own bindings after this class's.
        super.unbind();
    }
}
