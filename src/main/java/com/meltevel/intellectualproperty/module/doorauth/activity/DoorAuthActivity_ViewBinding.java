/*
 * Connects DoorAuthActivity's annotated view fields to views found in the given source view, and
 * routes clicks on the select-all and finish views to onViewClicked. The constructor fills the
 * fields and keeps the two clickable views, so that unbind can later detach their listeners, clear
 * the fields and then hand off to the base binding. A second unbind call throws.
 */
package com.meltevel.intellectualproperty.module.doorauth.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class DoorAuthActivity_ViewBinding extends AppActivity_ViewBinding {

    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private DoorAuthActivity target;
    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    private View allCheckView;
    private View finishView;

    @UiThread
    public DoorAuthActivity_ViewBinding(final DoorAuthActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        View allCheck = Utils.findRequiredView(source, R.id.allCheck, "field 'mAllCheckText' and method 'onViewClicked'");
        target.mAllCheckText = Utils.castView(allCheck, R.id.allCheck, "field 'mAllCheckText'", TextView.class);
        allCheckView = allCheck;
        // DebouncingOnClickListener passes clicks to doClick but filters ones that arrive in rapid
        // succession, so a fast double tap does not toggle the selection twice.
        allCheck.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View finish = Utils.findRequiredView(source, R.id.finish, "field 'mFinishText' and method 'onViewClicked'");
        target.mFinishText = Utils.castView(finish, R.id.finish, "field 'mFinishText'", TextView.class);
        finishView = finish;
        finish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is reset, so the activity's view fields can still be
        // nulled after this.target becomes null.
        DoorAuthActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mAllCheckText = null;
        target.mFinishText = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listeners.
        allCheckView.setOnClickListener(null);
        allCheckView = null;
        finishView.setOnClickListener(null);
        finishView = null;

        super.unbind();
    }
}
