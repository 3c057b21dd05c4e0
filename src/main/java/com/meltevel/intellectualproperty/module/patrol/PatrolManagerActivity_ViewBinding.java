/*
 * Wires PatrolManagerActivity to its layout. Each view is looked up by id, checked against its
 * field type and stored on the activity. Seven views get a debouncing click listener that forwards
 * to onClick. Those seven are kept in their own fields so unbind can detach the listeners after
 * the activity fields are nulled.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public class PatrolManagerActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Set to null by unbind. A second unbind call therefore fails.
     */
    private PatrolManagerActivity target;

    private View viewPatrolHandTv;
    private View viewAddPatrolTv;
    private View viewManualPatrol;
    private View viewSelectInput;
    private View viewTitleLeftIv;
    private View viewPatrolMaptv;
    private View viewSynchTv;

    public PatrolManagerActivity_ViewBinding(final PatrolManagerActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and castView throws when
        // the found view is not the field's type. A layout change that drops or retypes one of
        // these views fails here, when the binding is created.
        view = Utils.findRequiredView(source, R.id.patrol_hand_tv, "field 'mPatrolHandTv' and method 'onClick'");
        target.mPatrolHandTv = Utils.castView(view, R.id.patrol_hand_tv, "field 'mPatrolHandTv'", TextView.class);
        viewPatrolHandTv = view;
        // DebouncingOnClickListener drops clicks that follow too closely after another, so fast
        // repeat taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPatrolRv = Utils.findRequiredViewAsType(source, R.id.patrol_rv, "field 'mPatrolRv'", XRecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.add_patrol_tv, "field 'mAddPatrolTv' and method 'onClick'");
        target.mAddPatrolTv = Utils.castView(view, R.id.add_patrol_tv, "field 'mAddPatrolTv'", TextView.class);
        viewAddPatrolTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLineView = Utils.findRequiredView(source, R.id.line_view, "field 'mLineView'");
        target.mAddPatrolLl = Utils.findRequiredViewAsType(source, R.id.add_patrol_ll, "field 'mAddPatrolLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.manual_patrol, "field 'manualPatrol' and method 'onClick'");
        target.manualPatrol = Utils.castView(view, R.id.manual_patrol, "field 'manualPatrol'", TextView.class);
        viewManualPatrol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_input, "field 'mSelectTv' and method 'onClick'");
        target.mSelectTv = Utils.castView(view, R.id.tv_select_input, "field 'mSelectTv'", TextView.class);
        viewSelectInput = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title_center_tv = Utils.findRequiredViewAsType(source, R.id.title_center_tv, "field 'title_center_tv'", TextView.class);
        target.maptv_ll = Utils.findRequiredViewAsType(source, R.id.maptv_ll, "field 'maptv_ll'", LinearLayout.class);
        // The back arrow, map and sync views are bound only for clicks. They get no activity
        // field, so onClick tells them apart by id.
        view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        viewTitleLeftIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.patrol_maptv, "method 'onClick'");
        viewPatrolMaptv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.synch_tv, "method 'onClick'");
        viewSynchTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PatrolManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mPatrolHandTv = null;
        target.mPatrolRv = null;
        target.mEmptyView = null;
        target.mAddPatrolTv = null;
        target.mLineView = null;
        target.mAddPatrolLl = null;
        target.manualPatrol = null;
        target.mSelectTv = null;
        target.title_center_tv = null;
        target.maptv_ll = null;

        viewPatrolHandTv.setOnClickListener(null);
        viewPatrolHandTv = null;
        viewAddPatrolTv.setOnClickListener(null);
        viewAddPatrolTv = null;
        viewManualPatrol.setOnClickListener(null);
        viewManualPatrol = null;
        viewSelectInput.setOnClickListener(null);
        viewSelectInput = null;
        viewTitleLeftIv.setOnClickListener(null);
        viewTitleLeftIv = null;
        viewPatrolMaptv.setOnClickListener(null);
        viewPatrolMaptv = null;
        viewSynchTv.setOnClickListener(null);
        viewSynchTv = null;

        super.unbind();
    }
}
