/*
 * Butter Knife binding for WorkOrderAllListActivity. The constructor looks up six views by id and
 * assigns them to the activity's fields, and unbind sets the same fields back to null.
 * super(target, view) runs first in the constructor, and super.unbind() runs last in unbind.
 */
package com.meltevel.intellectualproperty.module.workorder.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class WorkOrderAllListActivity_ViewBinding extends AppActivity_ViewBinding {
    private WorkOrderAllListActivity target;

    @UiThread
    public WorkOrderAllListActivity_ViewBinding(WorkOrderAllListActivity target, View view) {
        super(target, view);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted string names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvType = Utils.findRequiredViewAsType(view, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvRoom = Utils.findRequiredViewAsType(view, R.id.tvRoom, "field 'tvRoom'", TextView.class);
        target.tvRecordChannel = Utils.findRequiredViewAsType(view, R.id.tvRecordChannel, "field 'tvRecordChannel'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(view, R.id.tvState, "field 'tvState'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkOrderAllListActivity target = this.target;
        // A second unbind throws, because the first one set target to null just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing these fields releases the views from the activity after unbinding.
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.tvType = null;
        target.tvRoom = null;
        target.tvRecordChannel = null;
        target.tvState = null;
        super.unbind();
    }
}
