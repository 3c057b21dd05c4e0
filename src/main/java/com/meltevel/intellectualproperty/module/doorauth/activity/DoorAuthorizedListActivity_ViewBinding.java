/*
 * Looks up the recycler view and refresh layout of DoorAuthorizedListActivity in the source view
 * when constructed, and nulls those fields on unbind. A second unbind throws, and no click
 * listeners are set.
 */
package com.meltevel.intellectualproperty.module.doorauth.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class DoorAuthorizedListActivity_ViewBinding extends AppActivity_ViewBinding {

    private DoorAuthorizedListActivity target;

    @UiThread
    public DoorAuthorizedListActivity_ViewBinding(DoorAuthorizedListActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the activity's fields be cleared after this.target is set to null,
        // which marks the binding as already released.
        DoorAuthorizedListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        super.unbind();
    }
}
