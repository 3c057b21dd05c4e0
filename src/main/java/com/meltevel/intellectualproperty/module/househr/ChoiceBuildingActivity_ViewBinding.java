/*
 * Connects ChoiceBuildingActivity to its layout. The constructor looks up the search field, the
 * right-hand text button and the list by id, stores them in the activity's fields, and sends
 * clicks on the right text and on the title's back icon to the activity's onClick. unbind undoes
 * all of this and may run only once.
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

public class ChoiceBuildingActivity_ViewBinding extends AppActivity_ViewBinding {
    private ChoiceBuildingActivity target;

    private View rightTvView;
    private View leftIvView;

    public ChoiceBuildingActivity_ViewBinding(final ChoiceBuildingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mSearchEdit'", ClearEditText.class);
        // right_tv is both stored as mRightTv and given a click listener, so the view is also kept
        // in rightTvView to detach that listener in unbind.
        View view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onClick'");
        target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
        rightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBuildingRv = Utils.findRequiredViewAsType(source, R.id.building_rv, "field 'mBuildingRv'", XRecyclerView.class);

        // The back icon only gets a listener and is not stored in any field of the activity.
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
        ChoiceBuildingActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEdit = null;
        target.mRightTv = null;
        target.mBuildingRv = null;

        rightTvView.setOnClickListener(null);
        rightTvView = null;
        leftIvView.setOnClickListener(null);
        leftIvView = null;

        super.unbind();
    }
}
