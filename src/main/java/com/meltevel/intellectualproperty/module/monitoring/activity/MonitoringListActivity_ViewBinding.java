/*
 * Binds the activity's refresh layout, recycler view and type icon from a root view, wires the
 * typeLayout click to onViewClicked, and clears all of it again on unbind.
 */
package com.meltevel.intellectualproperty.module.monitoring.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class MonitoringListActivity_ViewBinding extends AppActivity_ViewBinding {
    private MonitoringListActivity target;
    private View viewTypeLayout;

    /**
     * Each required lookup fails when its view is missing or has the wrong type; the debouncing
     * listener forwards clicks to onViewClicked.
     */
    @UiThread
    public MonitoringListActivity_ViewBinding(final MonitoringListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTypeImg = Utils.findRequiredViewAsType(source, R.id.typeImg, "field 'mTypeImg'", ImageView.class);
        viewTypeLayout = Utils.findRequiredView(source, R.id.typeLayout, "method 'onViewClicked'");
        viewTypeLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Works once: it nulls target first, so a second call throws. Removing the click listener
     * stops the view from calling into the activity before the base bindings are cleared.
     */
    @Override
    public void unbind() {
        MonitoringListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTypeImg = null;

        viewTypeLayout.setOnClickListener(null);
        viewTypeLayout = null;

        super.unbind();
    }
}
