/*
 * Copies the member-registration list's recycler view and refresh layout out of the inflated
 * layout into the activity, after the base binding has done its own lookups. unbind works once: it
 * nulls those fields and then runs the base unbind, and a second call throws.
 */
package com.meltevel.intellectualproperty.module.memberreg.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class MemberRegListActivity_ViewBinding extends AppActivity_ViewBinding {
    private MemberRegListActivity target;

    @UiThread
    public MemberRegListActivity_ViewBinding(MemberRegListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MemberRegListActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before anything else is what makes a repeated unbind hit the exception
        // above.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        super.unbind();
    }
}
