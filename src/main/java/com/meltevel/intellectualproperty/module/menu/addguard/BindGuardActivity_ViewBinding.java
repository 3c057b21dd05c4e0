/*
 * Binds BindGuardActivity's views and click handlers on top of the AppActivity_ViewBinding base.
 * The constructor looks up each required view in source and assigns it to the activity's fields.
 * It also sends clicks on six views to the activity's onClick through debouncing listeners. unbind
 * reverses this, nulling the fields and listeners before the base unbinds. One instance serves one
 * activity, and unbind may run only once.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class BindGuardActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Cleared by unbind; a null here means the bindings were already released.
     */
    private BindGuardActivity target;

    /**
     * These clickable views are kept only so unbind can detach their listeners.
     */
    private View viewShowMac;
    private View viewSubmit;
    private View viewTitleLeft;
    private View viewSearchBle;
    private View viewTips;
    private View viewScan;

    public BindGuardActivity_ViewBinding(final BindGuardActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type, so the layout and the field declarations must match.
        target.mMacTv = Utils.findRequiredViewAsType(source, R.id.mac_et, "field 'mMacTv'", EditText.class);
        // tv_show_mac is both a field and a click source, so it is found once, cast, and then
        // given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_show_mac, "field 'tvShowMac' and method 'onClick'");
        target.tvShowMac = Utils.castView(view, R.id.tv_show_mac, "field 'tvShowMac'", TextView.class);
        viewShowMac = view;
        // The debouncing listener drops a repeat click that arrives before the first one is
        // handled. Every listener forwards to the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mResidentialNameTv = Utils.findRequiredViewAsType(source, R.id.residential_name_tv, "field 'mResidentialNameTv'", TextView.class);
        target.mResidentialAddressTv = Utils.findRequiredViewAsType(source, R.id.residential_address_tv, "field 'mResidentialAddressTv'", TextView.class);
        target.mFixCodeEt = Utils.findRequiredViewAsType(source, R.id.fix_code_et, "field 'mFixCodeEt'", EditText.class);
        target.mStressCodeEt = Utils.findRequiredViewAsType(source, R.id.stress_code_et, "field 'mStressCodeEt'", EditText.class);
        target.mBleNameEt = Utils.findRequiredViewAsType(source, R.id.ble_name_et, "field 'mBleNameEt'", EditText.class);
        target.etInputName = Utils.findRequiredViewAsType(source, R.id.et_input_guard_name, "field 'etInputName'", EditText.class);
        // Views bound only for clicks are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_ble, "method 'onClick'");
        viewSearchBle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTips, "method 'onClick'");
        viewTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scan, "method 'onClick'");
        viewScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindGuardActivity target = this.target;
        // A second call fails rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMacTv = null;
        target.tvShowMac = null;
        target.mResidentialNameTv = null;
        target.mResidentialAddressTv = null;
        target.mFixCodeEt = null;
        target.mStressCodeEt = null;
        target.mBleNameEt = null;
        target.etInputName = null;

        // Removing the listeners stops clicks from reaching an activity that is being torn down.
        viewShowMac.setOnClickListener(null);
        viewShowMac = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewSearchBle.setOnClickListener(null);
        viewSearchBle = null;
        viewTips.setOnClickListener(null);
        viewTips = null;
        viewScan.setOnClickListener(null);
        viewScan = null;

        // The base bindings are released last, after this class's own.
        super.unbind();
    }
}
