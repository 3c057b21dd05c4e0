/*
 * Binds GuardTypeActivity's list view: the constructor finds recycle_guard_view in the source view
 * as an XRecyclerView and stores it in recycleGuard, and unbind clears that field.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.view.View;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public class GuardTypeActivity_ViewBinding extends AppActivity_ViewBinding {
    private GuardTypeActivity target;

    public GuardTypeActivity_ViewBinding(GuardTypeActivity target, View source) {
        super(target, source);
        this.target = target;

        target.recycleGuard = Utils.findRequiredViewAsType(source, R.id.recycle_guard_view, "field 'recycleGuard'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        GuardTypeActivity target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleGuard = null;

        super.unbind();
    }
}
