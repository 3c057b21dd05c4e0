/*
 * Binds the activity's member list and empty-state view from the inflated layout, and clears both
 * fields again on unbind.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public class RoomMemberActivity_ViewBinding extends AppActivity_ViewBinding {

    private RoomMemberActivity activity;

    @UiThread
    public RoomMemberActivity_ViewBinding(RoomMemberActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        // Butter Knife's required lookup fails with the quoted field name if the id is missing or
        // the view has another type.
        activity.mMemberRv = Utils.findRequiredViewAsType(view, R.id.member_rv, "field 'mMemberRv'", XRecyclerView.class);
        activity.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomMemberActivity activity = this.activity;
        // The activity reference is cleared on the first call, so a second unbind finds null and
        // throws instead of clearing twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mMemberRv = null;
        activity.mEmptyView = null;
        super.unbind();
    }
}
