/*
 * Wires ElvoVioPlanDetailActivity to its layout. After the base binding runs, each annotated id is
 * looked up in source and stored in the matching activity field. The three clickable views,
 * planOperation, tempGenerated and delete, get debounced listeners that call onViewClicked with
 * the tapped view, and are also kept in private fields so unbind can detach those listeners.
 * unbind nulls the activity's fields, removes the listeners, calls the base unbind last and throws
 * if it runs twice. A missing id or a view of the wrong type makes the constructor throw, naming
 * the field or method in the message.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ElvoVioPlanDetailActivity_ViewBinding extends AppActivity_ViewBinding {
    @UiThread
    public ElvoVioPlanDetailActivity_ViewBinding(ElvoVioPlanDetailActivity target, View source) {
        // Runs before any lookup here, so the views the base binding handles are bound first.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup fails on its own with an IllegalStateException if its id is absent, so one
        // missing view stops the whole binding.
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameText'", TextView.class);
        target.mLabelNameText = Utils.findRequiredViewAsType(source, R.id.labelName, "field 'mLabelNameText'", TextView.class);
        target.mStartTimeText = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'mStartTimeText'", TextView.class);
        target.mEndTimeText = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'mEndTimeText'", TextView.class);
        target.mWorkTimeText = Utils.findRequiredViewAsType(source, R.id.workTime, "field 'mWorkTimeText'", TextView.class);
        target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeText'", TextView.class);
        target.mRouteNameLabelText = Utils.findRequiredViewAsType(source, R.id.routeNameLabel, "field 'mRouteNameLabelText'", TextView.class);
        target.mRouteNameText = Utils.findRequiredViewAsType(source, R.id.routeName, "field 'mRouteNameText'", TextView.class);
        target.mPeriodText = Utils.findRequiredViewAsType(source, R.id.period, "field 'mPeriodText'", TextView.class);
        target.mHeadNameText = Utils.findRequiredViewAsType(source, R.id.headName, "field 'mHeadNameText'", TextView.class);
        target.mPmuNameText = Utils.findRequiredViewAsType(source, R.id.pmuName, "field 'mPmuNameText'", TextView.class);
        target.mPreMinuteText = Utils.findRequiredViewAsType(source, R.id.preMinute, "field 'mPreMinuteText'", TextView.class);
        target.mOverTimeText = Utils.findRequiredViewAsType(source, R.id.overTime, "field 'mOverTimeText'", TextView.class);
        target.mRemarkText = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemarkText'", TextView.class);
        target.mRemarkLayout = Utils.findRequiredViewAsType(source, R.id.remarkLayout, "field 'mRemarkLayout'", LinearLayout.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
        // planOperation is both a field, whose text and background the activity changes, and a
        // click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.planOperation, "field 'mPlanOperationText' and method 'onViewClicked'");
        target.mPlanOperationText = Utils.castView(view, R.id.planOperation, "field 'mPlanOperationText'", TextView.class);
        viewPlanOperation = view;
        // The debounced listener drops a repeat tap that arrives before the previous one is
        // handled, so one double tap starts or pauses the plan only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.mAutoStartText = Utils.findRequiredViewAsType(source, R.id.autoStart, "field 'mAutoStartText'", TextView.class);
        target.mValidateTimeText = Utils.findRequiredViewAsType(source, R.id.validateTime, "field 'mValidateTimeText'", TextView.class);
        // tempGenerated and delete have no activity field; the stored view* reference is the only
        // one kept, and it exists for unbind.
        view = Utils.findRequiredView(source, R.id.tempGenerated, "method 'onViewClicked'");
        viewTempGenerated = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    public void unbind() {
        // Taken into a local so the activity's fields can still be cleared after this.target is
        // nulled.
        ElvoVioPlanDetailActivity target = this.target;
        // Throws on a second call, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mNameText = null;
        target.mLabelNameText = null;
        target.mStartTimeText = null;
        target.mEndTimeText = null;
        target.mWorkTimeText = null;
        target.mTypeText = null;
        target.mRouteNameLabelText = null;
        target.mRouteNameText = null;
        target.mPeriodText = null;
        target.mHeadNameText = null;
        target.mPmuNameText = null;
        target.mPreMinuteText = null;
        target.mOverTimeText = null;
        target.mRemarkText = null;
        target.mRemarkLayout = null;
        target.mNoDataLayout = null;
        target.mPlanOperationText = null;
        target.mAutoStartText = null;
        target.mValidateTimeText = null;
        // Removing the listeners drops their captured reference to the activity.
        viewPlanOperation.setOnClickListener(null);
        viewPlanOperation = null;
        viewTempGenerated.setOnClickListener(null);
        viewTempGenerated = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;

        // The base unbind runs last, after this class has cleared its own views.
        super.unbind();
    }

    /**
     * Non-null from construction until unbind, where its null state is the already-cleared guard.
     */
    private ElvoVioPlanDetailActivity target;

    private View viewPlanOperation;

    private View viewTempGenerated;

    private View viewDelete;
}
