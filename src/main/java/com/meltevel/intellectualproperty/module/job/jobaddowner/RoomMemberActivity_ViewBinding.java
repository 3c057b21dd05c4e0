/*
 * Binds the list and empty views of RoomMemberActivity by id and clears them in unbind, which may
 * run only once.
 */
package com.meltevel.intellectualproperty.module.job.jobaddowner;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public class RoomMemberActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Set to null on unbind; a later unbind then throws.
     */
    private RoomMemberActivity target;

    public RoomMemberActivity_ViewBinding(RoomMemberActivity target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups throw if the layout lacks the id or it has another widget type.
        target.mMemberRv = Utils.findRequiredViewAsType(source, R.id.member_rv, "field 'mMemberRv'", XRecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomMemberActivity target = this.target;
        // A repeated unbind fails here rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMemberRv = null;
        target.mEmptyView = null;

        super.unbind();
    }
}
