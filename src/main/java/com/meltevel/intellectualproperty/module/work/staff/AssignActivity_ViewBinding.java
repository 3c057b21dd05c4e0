/*
 * Connects AssignActivity's annotated fields to views in the inflated layout and routes clicks on
 * the search, back and submit views to its onClick. Each required lookup fails if the layout lacks
 * the id or the view has another type. The three clicked views are kept so that unbind can detach
 * their listeners. unbind clears the activity's fields, drops its own references, and throws
 * IllegalStateException on a second call.
 */
package com.meltevel.intellectualproperty.module.work.staff;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class AssignActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private AssignActivity target;
    private View rightTvView;
    private View titleLeftView;
    private View submitView;

    public AssignActivity_ViewBinding(AssignActivity target, View source) {
        super(target, source);
        this.target = target;

        target.assginWorker = Utils.findRequiredViewAsType(source, R.id.assign_worker, "field 'assginWorker'", LinearLayout.class);
        target.assginName = Utils.findRequiredViewAsType(source, R.id.tv_assign_name, "field 'assginName'", TextView.class);
        target.assginMobile = Utils.findRequiredViewAsType(source, R.id.tv_assignr_mobile, "field 'assginMobile'", TextView.class);
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.assign_rv, "field 'xRecyclerView'", XRecyclerViewPld.class);
        target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
        // The search view is both a bound field and a click source, so one lookup serves both; the
        // local variable is then reused for the other click views.
        View view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
        target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
        rightTvView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cb_allow = Utils.findRequiredViewAsType(source, R.id.cb_allow, "field 'cb_allow'", CheckBox.class);
        // The back view has no field in the activity; it is looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.assginWorker = null;
        target.assginName = null;
        target.assginMobile = null;
        target.xRecyclerView = null;
        target.filterEdit = null;
        target.rightTv = null;
        target.cb_allow = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the released activity.
        rightTvView.setOnClickListener(null);
        rightTvView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        // The base binding's own views are released last, after this class's own.
        super.unbind();
    }
}
