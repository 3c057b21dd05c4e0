/*
 * Wires ElvoVioPlanAddActivity to its inflated layout. The constructor first lets the base binding
 * do its part, then looks up each id in source, stores typed views into the activity's fields and
 * attaches debounced click listeners that all call target.onViewClicked. Each view that gets a
 * listener is also kept in a private field, so unbind can later detach every listener, including
 * those on rows the activity has no field for. unbind undoes the constructor: it clears the
 * activity's fields, then the listeners, and calls the base unbind last; it may run only once per
 * binding.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.plan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.SwitchView;

/**
 * Binds ElvoVioPlanAddActivity's fields to views in source and sends every clickable row, plus
 * the save button, to the one onViewClicked method with the clicked view. If any id is missing
 * from the layout, construction fails.
 */
public class ElvoVioPlanAddActivity_ViewBinding extends AppActivity_ViewBinding {
    @UiThread
    public ElvoVioPlanAddActivity_ViewBinding(ElvoVioPlanAddActivity target, View source) {
        // The base binding runs first, so the views it binds for the shared activity layout are in
        // place before this class binds the plan form.
        super(target, source);

        // Kept so unbind can reach the activity; a null here later marks the binding as already
        // cleared.
        this.target = target;

        // Reused for each clickable view: it holds the found view just long enough to cast it,
        // store it in a view* field and attach the listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when R.id.name is
        // absent, and a cast error when the view is not an EditText.
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
        // One lookup serves both the mTypeText field and the click listener, which is why this
        // uses findRequiredView followed by castView instead of findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.type, "field 'mTypeText' and method 'onViewClicked'");
        target.mTypeText = Utils.castView(view, R.id.type, "field 'mTypeText'", TextView.class);
        // Stored so unbind can clear the listener; without it the view would keep a listener that
        // still points at the activity.
        viewType = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has
        // been handled, so one fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // Passes the clicked view, not the lookup id, so onViewClicked tells the rows
                // apart by source.getId().
                target.onViewClicked(source);
            }
        });
        // labelName is bound only as text; taps on its row reach onViewClicked through
        // labelNameLayout, which is bound further down.
        target.mLabelNameText = Utils.findRequiredViewAsType(source, R.id.labelName, "field 'mLabelNameText'", TextView.class);
        target.mRouteNameLabelText = Utils.findRequiredViewAsType(source, R.id.routeNameLabel, "field 'mRouteNameLabelText'", TextView.class);
        target.mRouteNameText = Utils.findRequiredViewAsType(source, R.id.routeName, "field 'mRouteNameText'", TextView.class);
        // For the route row the whole LinearLayout is both a field and the click target, so a tap
        // anywhere on the row reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.routeNameLayout, "field 'mRouteNameLayout' and method 'onViewClicked'");
        target.mRouteNameLayout = Utils.castView(view, R.id.routeNameLayout, "field 'mRouteNameLayout'", LinearLayout.class);
        viewRouteNameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.mPeriodText = Utils.findRequiredViewAsType(source, R.id.period, "field 'mPeriodText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.periodLayout, "field 'mPeriodLayout' and method 'onViewClicked'");
        target.mPeriodLayout = Utils.castView(view, R.id.periodLayout, "field 'mPeriodLayout'", LinearLayout.class);
        viewPeriodLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // The four time fields are themselves the click targets, unlike the route and period rows,
        // where the surrounding layout takes the tap.
        view = Utils.findRequiredView(source, R.id.startTime, "field 'mStartTimeText' and method 'onViewClicked'");
        target.mStartTimeText = Utils.castView(view, R.id.startTime, "field 'mStartTimeText'", TextView.class);
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.endTime, "field 'mEndTimeText' and method 'onViewClicked'");
        target.mEndTimeText = Utils.castView(view, R.id.endTime, "field 'mEndTimeText'", TextView.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.workStartTime, "field 'mWorkStartTimeText' and method 'onViewClicked'");
        target.mWorkStartTimeText = Utils.castView(view, R.id.workStartTime, "field 'mWorkStartTimeText'", TextView.class);
        viewWorkStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.workEndTime, "field 'mWorkEndTimeText' and method 'onViewClicked'");
        target.mWorkEndTimeText = Utils.castView(view, R.id.workEndTime, "field 'mWorkEndTimeText'", TextView.class);
        viewWorkEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // These text views and the two switches are plain fields; the rows around the head, pmu,
        // pre-minute and overtime texts get their listeners through the layout ids bound after
        // them.
        target.mHeadNameText = Utils.findRequiredViewAsType(source, R.id.headName, "field 'mHeadNameText'", TextView.class);
        target.mPmuNameText = Utils.findRequiredViewAsType(source, R.id.pmuName, "field 'mPmuNameText'", TextView.class);
        target.mPreMinuteText = Utils.findRequiredViewAsType(source, R.id.preMinute, "field 'mPreMinuteText'", TextView.class);
        target.mOvertimeText = Utils.findRequiredViewAsType(source, R.id.overtime, "field 'mOvertimeText'", TextView.class);
        target.mRemarkEdit = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemarkEdit'", EditText.class);
        // SwitchView is the app's own widget class; the cast fails here if the layout uses another
        // view type for these ids.
        target.mAutoStartSwitch = Utils.findRequiredViewAsType(source, R.id.autoStart, "field 'mAutoStartSwitch'", SwitchView.class);
        target.mValidateTimeSwitch = Utils.findRequiredViewAsType(source, R.id.validateTime, "field 'mValidateTimeSwitch'", SwitchView.class);
        // The description names only the method because no activity field receives these layouts;
        // the view* field is the sole reference kept.
        view = Utils.findRequiredView(source, R.id.labelNameLayout, "method 'onViewClicked'");
        viewLabelNameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.headNameLayout, "method 'onViewClicked'");
        viewHeadNameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.pmuNameLayout, "method 'onViewClicked'");
        viewPmuNameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.preMinuteLayout, "method 'onViewClicked'");
        viewPreMinuteLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.overtimeLayout, "method 'onViewClicked'");
        viewOvertimeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // The save button goes to the same onViewClicked as the form rows, so inside that method
        // it is told apart from them only by its id.
        view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the rest of the method can still clear
        // the activity's fields.
        ElvoVioPlanAddActivity target = this.target;
        // A second call finds target null and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the activity's view fields drops its references to the old view tree; any code
        // that reads them after unbind sees null.
        target.mNameEdit = null;
        target.mTypeText = null;
        target.mLabelNameText = null;
        target.mRouteNameLabelText = null;
        target.mRouteNameText = null;
        target.mRouteNameLayout = null;
        target.mPeriodText = null;
        target.mPeriodLayout = null;
        target.mStartTimeText = null;
        target.mEndTimeText = null;
        target.mWorkStartTimeText = null;
        target.mWorkEndTimeText = null;
        target.mHeadNameText = null;
        target.mPmuNameText = null;
        target.mPreMinuteText = null;
        target.mOvertimeText = null;
        target.mRemarkEdit = null;
        target.mAutoStartSwitch = null;
        target.mValidateTimeSwitch = null;
        // Listeners are removed as well, because each anonymous listener captures target and would
        // otherwise keep the activity reachable from the views.
        viewType.setOnClickListener(null);
        viewType = null;
        viewRouteNameLayout.setOnClickListener(null);
        viewRouteNameLayout = null;
        viewPeriodLayout.setOnClickListener(null);
        viewPeriodLayout = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewWorkStartTime.setOnClickListener(null);
        viewWorkStartTime = null;
        viewWorkEndTime.setOnClickListener(null);
        viewWorkEndTime = null;
        viewLabelNameLayout.setOnClickListener(null);
        viewLabelNameLayout = null;
        viewHeadNameLayout.setOnClickListener(null);
        viewHeadNameLayout = null;
        viewPmuNameLayout.setOnClickListener(null);
        viewPmuNameLayout = null;
        viewPreMinuteLayout.setOnClickListener(null);
        viewPreMinuteLayout = null;
        viewOvertimeLayout.setOnClickListener(null);
        viewOvertimeLayout = null;
        viewSave.setOnClickListener(null);
        viewSave = null;

        // The base unbind runs last, mirroring the constructor, where it ran first.
        super.unbind();
    }

    /**
     * Non-null from construction until unbind; its null state is the guard checked at the start of
     * unbind.
     */
    private ElvoVioPlanAddActivity target;

    /**
     * Each view* field holds a view that received a click listener and is kept only so unbind can
     * detach it.
     */
    private View viewType;

    private View viewRouteNameLayout;

    private View viewPeriodLayout;

    private View viewStartTime;

    private View viewEndTime;

    private View viewWorkStartTime;

    private View viewWorkEndTime;

    private View viewLabelNameLayout;

    private View viewHeadNameLayout;

    private View viewPmuNameLayout;

    private View viewPreMinuteLayout;

    private View viewOvertimeLayout;

    private View viewSave;
}
