/*
 * Connects RepairFragment's three bound view fields to views found by id in the inflated layout,
 * after the base class binds its own fields. It fails with an error if a view is missing or of
 * another type. unbind clears those fields before the base class unbinds. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.meltevel.intellectualproperty.module.work;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class RepairFragment_ViewBinding extends BaseFragment_ViewBinding {
    private RepairFragment target;

    public RepairFragment_ViewBinding(RepairFragment target, View source) {
        super(target, source);
        this.target = target;

        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_listview, "field 'xRecyclerView'", XRecyclerViewPld.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", RelativeLayout.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    }

    @Override
    public void unbind() {
        RepairFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
        target.ll_nodata = null;
        target.tv_nodata = null;

        super.unbind();
    }
}
