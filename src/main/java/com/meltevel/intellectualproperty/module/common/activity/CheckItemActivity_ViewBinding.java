/*
 * Extends the AppActivity binding with CheckItemActivity's list and refresh layout. The
 * constructor lets the parent bind first and then fills both fields. unbind clears them before
 * calling the parent's unbind, and a second call throws.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class CheckItemActivity_ViewBinding extends AppActivity_ViewBinding {
    private CheckItemActivity target;

    @UiThread
    public CheckItemActivity_ViewBinding(CheckItemActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CheckItemActivity target = this.target;
        // A second unbind throws here, before the parent's unbind is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        super.unbind();
    }
}
