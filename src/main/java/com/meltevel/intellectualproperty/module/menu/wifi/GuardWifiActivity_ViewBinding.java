/*
 * Binds GuardWifiActivity's views after the base bindings. It looks up four required views by id,
 * stores them in the activity's fields, and routes clicks on the submit view and the title back
 * icon to the activity's onClick. unbind undoes this, clearing the fields and listeners, and may
 * run only once.
 */
package com.meltevel.intellectualproperty.module.menu.wifi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class GuardWifiActivity_ViewBinding
        extends AppActivity_ViewBinding
{
    private GuardWifiActivity target;
    private View viewWifiTv;
    private View viewTitleLeft;

    public GuardWifiActivity_ViewBinding(GuardWifiActivity target, View view)
    {
        // The superclass binds its views first; unbind mirrors this by calling super.unbind last.
        super(target, view);
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, so a
        // layout change shows up here at bind time.
        target.mAcountEt = Utils.findRequiredViewAsType(view, R.id.account, "field 'mAcountEt'",
                TextView.class);
        target.mPasswordEt = Utils.findRequiredViewAsType(view, R.id.password, "field 'mPasswordEt'",
                EditText.class);
        viewWifiTv = Utils.findRequiredView(view, R.id.wifi_tv, "field 'mWifiTv' and " +
                        "method 'onClick'");
        target.mWifiTv = Utils.castView(viewWifiTv,
                R.id.wifi_tv, "field 'mWifiTv'",
                TextView.class);
        // The debouncing listener ignores rapid repeated taps, so a double tap does not submit
        // twice.
        viewWifiTv.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.mMACTv = Utils.findRequiredViewAsType(view, R.id.guard_mac_tv, "field 'mMACTv'",
                TextView.class);
        viewTitleLeft = Utils.findRequiredView(view, R.id.title_left_iv, "method 'onClick'");
        viewTitleLeft.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        GuardWifiActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAcountEt = null;
        target.mPasswordEt = null;
        target.mWifiTv = null;
        target.mMACTv = null;

        // Listeners are removed because each one captures the activity, so the views no longer
        // hold it.
        viewWifiTv.setOnClickListener(null);
        viewWifiTv = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;

        super.unbind();
    }
}
