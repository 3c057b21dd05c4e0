/*
 * Fills GuardModelActivity's recycleGuard field from the layout view with id recycle_guard_view
 * and clears it on unbind. The lookup fails if the view is absent or is not an XRecyclerViewPld. A
 * second unbind throws IllegalStateException.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.view.View;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class GuardModelActivity_ViewBinding extends AppActivity_ViewBinding {
    private GuardModelActivity activity;

    public GuardModelActivity_ViewBinding(GuardModelActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        activity.recycleGuard = (XRecyclerViewPld) Utils.findRequiredViewAsType(source, R.id.recycle_guard_view, "field 'recycleGuard'", XRecyclerViewPld.class);
    }

    @Override
    public void unbind() {
        if (this.activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        GuardModelActivity activity = this.activity;
        // Nulled first so the check above catches a repeated unbind.
        this.activity = null;
        activity.recycleGuard = null;
        super.unbind();
    }
}
