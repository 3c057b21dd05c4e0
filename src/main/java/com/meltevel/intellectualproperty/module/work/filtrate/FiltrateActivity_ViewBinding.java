/*
 * Wires FiltrateActivity's views for ButterKnife: the constructor looks up the four recyclers in
 * the given root view, stores them in the activity's fields, and attaches a debounced handler that
 * calls onClick to the return, reset and confirm views. unbind reverses all of this once, and the
 * three clickable views are kept only so their listeners can be removed.
 */
package com.meltevel.intellectualproperty.module.work.filtrate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

/**
 * 筛选页面
 */

public class FiltrateActivity_ViewBinding implements Unbinder {
    private FiltrateActivity target;

    private View returnView;
    private View resetView;
    private View confirmView;

    public FiltrateActivity_ViewBinding(final FiltrateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted description names the field in that error.
        target.flowTime1Rc = Utils.findRequiredViewAsType(source, R.id.filter_time1_rc, "field 'flowTime1Rc'", XRecyclerViewPld.class);
        target.flowTime2Rc = Utils.findRequiredViewAsType(source, R.id.filter_time2_rc, "field 'flowTime2Rc'", XRecyclerViewPld.class);
        target.flowGradeRc = Utils.findRequiredViewAsType(source, R.id.filter_grade_rc, "field 'flowGradeRc'", XRecyclerViewPld.class);
        target.flowStageRc = Utils.findRequiredViewAsType(source, R.id.filter_stage_rc, "field 'flowStageRc'", XRecyclerViewPld.class);
        view = Utils.findRequiredView(source, R.id.filtrate_return, "method 'onClick'");
        returnView = view;
        // Forwards the clicked view to onClick, which switches on its id to choose return, reset
        // or confirm.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_reset, "method 'onClick'");
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FiltrateActivity target = this.target;
        // A second unbind call throws instead of failing later on already-null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flowTime1Rc = null;
        target.flowTime2Rc = null;
        target.flowGradeRc = null;
        target.flowStageRc = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // activity.
        returnView.setOnClickListener(null);
        returnView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
