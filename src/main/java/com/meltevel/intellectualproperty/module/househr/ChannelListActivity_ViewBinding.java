/*
 * Connects ChannelListActivity's layout to its fields and click handler. The constructor looks up
 * three TextViews, stores each in the activity, and routes clicks on all three to the single
 * onViewClicked(View), which must tell them apart by the view passed in. It also fills the
 * recycler and refresh-layout fields. unbind() reverses all of this and works only once, because
 * the activity reference it clears makes a second call throw.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ChannelListActivity_ViewBinding extends AppActivity_ViewBinding
{
    /**
     * Kept only so unbind() can clear the activity's fields; null afterwards marks the binding as
     * cleared.
     */
    private ChannelListActivity activity;
    private View              tvCheckAllView;
    private View              tvAuthView;
    private View              btnConfirmView;

    @UiThread
    public ChannelListActivity_ViewBinding(final ChannelListActivity activity, View view)
    {
        super(activity, view);
        this.activity = activity;

        View view1;
        // The description string names the field and method, and Utils puts it in the error raised
        // when the id is not in the inflated view.
        view1 = Utils.findRequiredView(view, R.id.tvCheckAll, "field 'tvCheckAll' and method 'onViewClicked'");
        activity.tvCheckAll = Utils.castView(view1, R.id.tvCheckAll, "field 'tvCheckAll'", TextView.class);
        tvCheckAllView = view1;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap does not call onViewClicked twice.
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                activity.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tvAuth, "field 'tvAuth' and method 'onViewClicked'");
        activity.tvAuth = Utils.castView(view1, R.id.tvAuth, "field 'tvAuth'", TextView.class);
        tvAuthView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                activity.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
        activity.btnConfirm = Utils.castView(view1, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
        btnConfirmView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                activity.onViewClicked(p0);
            }
        });
        // These two fields get no listener, so unbind() only has to null them.
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind()
    {
        ChannelListActivity activity = this.activity;
        if (activity == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tvCheckAll = null;
        activity.tvAuth = null;
        activity.btnConfirm = null;
        activity.mRecyclerView = null;
        activity.mRefreshLayout = null;

        // Detaching removes the anonymous listeners, which capture the activity, from the views
        // the binding kept for exactly this step.
        tvCheckAllView.setOnClickListener(null);
        tvCheckAllView = null;
        tvAuthView.setOnClickListener(null);
        tvAuthView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        super.unbind();
    }
}
