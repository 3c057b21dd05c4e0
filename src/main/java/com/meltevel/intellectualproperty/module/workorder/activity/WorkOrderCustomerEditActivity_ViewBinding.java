/*
 * Butter Knife binding for WorkOrderCustomerEditActivity. It assigns the three EditText fields and
 * connects the commit view to onViewClicked through a DebouncingOnClickListener; unbind reverses
 * both steps. commitView is kept in a field so that unbind can remove its listener.
 */
package com.meltevel.intellectualproperty.module.workorder.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class WorkOrderCustomerEditActivity_ViewBinding extends AppActivity_ViewBinding {
    private WorkOrderCustomerEditActivity target;
    private View commitView;

    @UiThread
    public WorkOrderCustomerEditActivity_ViewBinding(final WorkOrderCustomerEditActivity target, View view) {
        super(target, view);
        this.target = target;
        // Each lookup throws if the id is missing or the view is not an EditText. The quoted
        // string names the field in that error.
        target.mNameEdit = Utils.findRequiredViewAsType(view, R.id.name, "field 'mNameEdit'", EditText.class);
        target.mMobileEdit = Utils.findRequiredViewAsType(view, R.id.tel, "field 'mMobileEdit'", EditText.class);
        target.mAddressEdit = Utils.findRequiredViewAsType(view, R.id.address, "field 'mAddressEdit'", EditText.class);
        // The commit view is looked up as a plain View because only its click is bound. The string
        // names the method that needs it.
        commitView = Utils.findRequiredView(view, R.id.commit, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores clicks that come right after another, so a quick
        // double tap should reach onViewClicked only once.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WorkOrderCustomerEditActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mNameEdit = null;
        target.mMobileEdit = null;
        target.mAddressEdit = null;
        // Removing the listener drops the anonymous listener, which holds a reference to the
        // activity through target.
        commitView.setOnClickListener(null);
        commitView = null;
        super.unbind();
    }
}
