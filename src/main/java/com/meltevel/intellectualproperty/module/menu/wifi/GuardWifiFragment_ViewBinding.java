/*
 * Binds the fragment's account field, password field, Wi-Fi button and status text from the
 * inflated view, and routes clicks on the account field and Wi-Fi button to the fragment's
 * onClick. unbind reverses each assignment, and a second unbind call fails.
 */
package com.meltevel.intellectualproperty.module.menu.wifi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment_ViewBinding;

public class GuardWifiFragment_ViewBinding extends BaseFragment_ViewBinding {
    private GuardWifiFragment target;
    private View wifiView;
    private View accountView;

    @UiThread
    public GuardWifiFragment_ViewBinding(final GuardWifiFragment target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView fails with the given description if the id is absent, so a layout
        // without these views fails at bind time.
        View view = Utils.findRequiredView(source, R.id.account, "field 'mAcountEt' and method 'onClick'");
        target.mAcountEt = Utils.castView(view, R.id.account, "field 'mAcountEt'", TextView.class);
        accountView = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding to onClick.
        accountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.wifi_tv, "field 'mWifiTv' and method 'onClick'");
        target.mWifiTv = Utils.castView(view, R.id.wifi_tv, "field 'mWifiTv'", TextView.class);
        wifiView = view;
        wifiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mMACTv = Utils.findRequiredViewAsType(source, R.id.guard_mac_tv, "field 'mMACTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GuardWifiFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mAcountEt = null;
        target.mPasswordEt = null;
        target.mWifiTv = null;
        target.mMACTv = null;
        // Listeners are removed before the view references are dropped, so the views no longer
        // hold the fragment.
        accountView.setOnClickListener(null);
        this.accountView = null;
        wifiView.setOnClickListener(null);
        wifiView = null;
        super.unbind();
    }
}
