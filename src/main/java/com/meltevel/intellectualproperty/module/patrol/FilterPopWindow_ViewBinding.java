/*
 * Connects a FilterPopWindow to its inflated layout. The constructor finds the four time TextViews
 * and the reset and confirm views, and stores the four TextViews into the target's fields. Clicks
 * from all six views go to target.onViewClicked through debouncing listeners. unbind reverses this
 * wiring and may be called only once per instance.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;

public class FilterPopWindow_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private FilterPopWindow target;
    private View fifteenTvView;
    private View todayTvView;
    private View nearWeekTvView;
    private View nearMouthTvView;
    private View resetTvView;
    private View sureTvView;

    /**
     * findRequiredView throws IllegalStateException when an id is absent, and the message names
     * the field or method. castView throws when the view is not a TextView. A layout missing any
     * of the six ids therefore fails here, inside the popup's constructor.
     */
    public FilterPopWindow_ViewBinding(FilterPopWindow target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.fifteen_tv, "field 'fifteenTv' and method 'onViewClicked'");
        target.fifteenTv = Utils.castView(view, R.id.fifteen_tv, "field 'fifteenTv'", TextView.class);
        // Kept so unbind can later detach this view's listener.
        fifteenTvView = view;
        // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the
        // first one's dispatch has finished.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.today_tv, "field 'todayTv' and method 'onViewClicked'");
        target.todayTv = Utils.castView(view, R.id.today_tv, "field 'todayTv'", TextView.class);
        todayTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.near_week_tv, "field 'nearWeekTv' and method 'onViewClicked'");
        target.nearWeekTv = Utils.castView(view, R.id.near_week_tv, "field 'nearWeekTv'", TextView.class);
        nearWeekTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.near_mouth_tv, "field 'nearMouthTv' and method 'onViewClicked'");
        target.nearMouthTv = Utils.castView(view, R.id.near_mouth_tv, "field 'nearMouthTv'", TextView.class);
        nearMouthTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Reset and confirm have no field in the target. Only their clicks are bound.
        view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onViewClicked'");
        resetTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onViewClicked'");
        sureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clearing this.target first makes any later call throw "Bindings already cleared."
     */
    @Override
    public void unbind() {
        FilterPopWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the target's TextView fields are null. Any call to resetTimeButtons would
        // then throw NullPointerException.
        target.fifteenTv = null;
        target.todayTv = null;
        target.nearWeekTv = null;
        target.nearMouthTv = null;

        // Removing each listener means the released views can no longer call back into the popup.
        fifteenTvView.setOnClickListener(null);
        fifteenTvView = null;
        todayTvView.setOnClickListener(null);
        todayTvView = null;
        nearWeekTvView.setOnClickListener(null);
        nearWeekTvView = null;
        nearMouthTvView.setOnClickListener(null);
        nearMouthTvView = null;
        resetTvView.setOnClickListener(null);
        resetTvView = null;
        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
