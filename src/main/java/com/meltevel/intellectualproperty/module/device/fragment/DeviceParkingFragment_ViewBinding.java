/*
 * Connects DeviceParkingFragment to its layout: the constructor looks up recyclerView and
 * refreshLayout in source and stores them in the fragment's fields, throwing if either is missing
 * or of the wrong type. unbind clears both fields and its own target reference.
 */
package com.meltevel.intellectualproperty.module.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

public class DeviceParkingFragment_ViewBinding implements Unbinder {
    private DeviceParkingFragment target;

    @UiThread
    public DeviceParkingFragment_ViewBinding(DeviceParkingFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceParkingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so a second unbind call fails the check above
        // instead of running again.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
