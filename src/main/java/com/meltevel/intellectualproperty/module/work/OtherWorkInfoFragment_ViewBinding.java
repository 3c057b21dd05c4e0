/*
 * Binds OtherWorkInfoFragment's xRecyclerView to the work_rv view inside the given root, after the
 * base binding has bound its own fields. unbind reverses this, clearing the field before the base
 * binding clears its own.
 */
package com.meltevel.intellectualproperty.module.work;

import android.view.View;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class OtherWorkInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private OtherWorkInfoFragment target;

    public OtherWorkInfoFragment_ViewBinding(OtherWorkInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_rv, "field 'xRecyclerView'", XRecyclerViewPld.class);
    }

    @Override
    public void unbind() {
        OtherWorkInfoFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;

        super.unbind();
    }
}
