/*
 * Connects ChoiceRoomActivity to its layout. The constructor finds the search field, the
 * right-hand text button and the room list by id, stores them in the activity's fields, and routes
 * clicks on the right text and on the title's back icon to the activity's onClick. unbind clears
 * those fields and listeners and may run only once.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public class ChoiceRoomActivity_ViewBinding extends AppActivity_ViewBinding {
    private ChoiceRoomActivity target;

    private View rightTvView;
    private View leftIvView;

    public ChoiceRoomActivity_ViewBinding(final ChoiceRoomActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mSearchEdit'", ClearEditText.class);
        // right_tv is kept both as mRightTv and as rightTvView, the latter so that unbind can
        // remove its click listener.
        View view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onClick'");
        target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
        rightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRoomRv = Utils.findRequiredViewAsType(source, R.id.room_rv, "field 'mRoomRv'", XRecyclerView.class);

        // The back icon gets a click listener but no field in the activity.
        view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        leftIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChoiceRoomActivity target = this.target;
        // Calling unbind again after target was cleared throws rather than repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEdit = null;
        target.mRightTv = null;
        target.mRoomRv = null;

        rightTvView.setOnClickListener(null);
        rightTvView = null;
        leftIvView.setOnClickListener(null);
        leftIvView = null;

        super.unbind();
    }
}
