/*
 * Connects DeviceAuthActivity's annotated fields and click handlers to the inflated layout and
 * removes those connections on unbind. The constructor first lets the base class bind its own
 * views, then fills the three required view fields and sends clicks on selectType and selectState
 * to onViewClicked through debouncing listeners. It keeps those two views so unbind can detach
 * their listeners. unbind can run only once, because it clears target and a second call throws.
 */
package com.meltevel.intellectualproperty.module.deviceauth.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public class DeviceAuthActivity_ViewBinding extends AppActivity_ViewBinding {
    private DeviceAuthActivity target;

    @UiThread
    public DeviceAuthActivity_ViewBinding(DeviceAuthActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has the wrong type;
        // the quoted text names the field in that error.
        target.mKeywordEdit = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'mKeywordEdit'", ClearEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
        // Both ids share one handler, and onViewClicked tells them apart by view id.
        selectTypeView = Utils.findRequiredView(source, R.id.selectType, "method 'onViewClicked'");
        selectTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        selectStateView = Utils.findRequiredView(source, R.id.selectState, "method 'onViewClicked'");
        selectStateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceAuthActivity target = this.target;
        // The target is cleared before the fields are nulled, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mKeywordEdit = null;
        target.mRecyclerView = null;
        target.mNoDataLayout = null;

        selectTypeView.setOnClickListener(null);
        this.selectTypeView = null;
        selectStateView.setOnClickListener(null);
        this.selectStateView = null;

        // The base bindings are released last, after this class has cleared its own.
        super.unbind();
    }

    private View selectTypeView;
    private View selectStateView;
}
