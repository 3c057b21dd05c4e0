/*
 * Binds the sign fragment's views through ButterKnife. The constructor looks up six views in the
 * inflated layout, stores four of them in the fragment's fields, and sends clicks on all six to
 * onViewClicked through debouncing listeners. It keeps its own reference to each clickable view,
 * so unbind can detach the listeners and null the fragment's fields. unbind must run at most once.
 */
package com.meltevel.intellectualproperty.module.elvoVio.fragment.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;

public class ElvoVioSignFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private ElvoVioSignFragment target;

    /**
     * Clickable views are held only so unbind can remove their listeners.
     */
    private View viewPlanName;

    private View viewSelectLocation;

    private View viewClose;

    private View viewInfoLayout;

    private View viewRecord;

    private View viewSign;

    public ElvoVioSignFragment_ViewBinding(final ElvoVioSignFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and this text names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.planName, "field 'mPlanNameText' and method 'onViewClicked'");
        target.mPlanNameText = Utils.castView(view, R.id.planName, "field 'mPlanNameText'", TextView.class);
        viewPlanName = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap on sign reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // location has no click handler, so only a typed lookup into the field is needed.
        target.mLocationText = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocationText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.selectLocation, "field 'mSelectLocationText' and method 'onViewClicked'");
        target.mSelectLocationText = Utils.castView(view, R.id.selectLocation, "field 'mSelectLocationText'", TextView.class);
        viewSelectLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "field 'mCloseImage' and method 'onViewClicked'");
        target.mCloseImage = Utils.castView(view, R.id.close, "field 'mCloseImage'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // infoLayout, record and sign are bound only for clicks and are stored in no fragment
        // field.
        view = Utils.findRequiredView(source, R.id.infoLayout, "method 'onViewClicked'");
        viewInfoLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.record, "method 'onViewClicked'");
        viewRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sign, "method 'onViewClicked'");
        viewSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ElvoVioSignFragment target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlanNameText = null;
        target.mLocationText = null;
        target.mSelectLocationText = null;
        target.mCloseImage = null;

        // Listeners are removed so the views no longer reach the fragment after unbind.
        viewPlanName.setOnClickListener(null);
        viewPlanName = null;
        viewSelectLocation.setOnClickListener(null);
        viewSelectLocation = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewInfoLayout.setOnClickListener(null);
        viewInfoLayout = null;
        viewRecord.setOnClickListener(null);
        viewRecord = null;
        viewSign.setOnClickListener(null);
        viewSign = null;
    }
}
