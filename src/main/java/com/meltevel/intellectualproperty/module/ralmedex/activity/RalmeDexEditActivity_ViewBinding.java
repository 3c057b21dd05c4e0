/*
 * Connects RalmeDexEditActivity to its layout: each required view is found by id in source, cast
 * to its widget type and stored in the activity's matching field. Five views (flashlight, type,
 * date, meter device and save) get debouncing click listeners that all go to onViewClicked, which
 * uses the view id to choose the action. unbind reverses this by clearing the fields and listeners
 * and dropping the activity, and it can run only once.
 */
package com.meltevel.intellectualproperty.module.ralmedex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class RalmeDexEditActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind; a null value marks these bindings as already
     * released.
     */
    private RalmeDexEditActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View flashlightLayoutView;
    private View meterDeviceLayoutView;
    private View dateLayoutView;
    private View saveView;
    private View typeLayoutView;

    @UiThread
    public RalmeDexEditActivity_ViewBinding(final RalmeDexEditActivity target, View source) {
        // The base binding runs first, then this class binds the views that belong to this screen.
        super(target, source);

        this.target = target;

        target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeText'", TextView.class);
        target.mDateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateText'", TextView.class);
        target.mTypeImage = Utils.findRequiredViewAsType(source, R.id.typeImage, "field 'mTypeImage'", ImageView.class);
        target.mTypeTitleText = Utils.findRequiredViewAsType(source, R.id.typeTitle, "field 'mTypeTitleText'", TextView.class);
        target.mMeterDeviceText = Utils.findRequiredViewAsType(source, R.id.meterDevice, "field 'mMeterDeviceText'", TextView.class);
        target.mPreMonthReadingsText = Utils.findRequiredViewAsType(source, R.id.preMonthReadings, "field 'mPreMonthReadingsText'", TextView.class);
        target.mCurrentReadingsEdit = Utils.findRequiredViewAsType(source, R.id.currentReadings, "field 'mCurrentReadingsEdit'", EditText.class);
        target.mFlashlightImage = Utils.findRequiredViewAsType(source, R.id.flashlightImage, "field 'mFlashlightImage'", ImageView.class);
        target.mFlashlightLabelText = Utils.findRequiredViewAsType(source, R.id.flashlightLabel, "field 'mFlashlightLabelText'", TextView.class);
        // The flashlight layout is both a field and a click target, so it is found once as a plain
        // View and then cast for the field.
        flashlightLayoutView = Utils.findRequiredView(source, R.id.flashlightLayout, "field 'mFlashlightLayout' and method 'onViewClicked'");
        target.mFlashlightLayout = Utils.castView(flashlightLayoutView, R.id.flashlightLayout, "field 'mFlashlightLayout'", LinearLayout.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The debouncing listener drops rapid repeat taps, so a double tap does not send the click
        // to onViewClicked twice.
        flashlightLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The type, date, device and save views are only click targets, so they are not stored in
        // activity fields.
        typeLayoutView = Utils.findRequiredView(source, R.id.typeLayout, "method 'onViewClicked'");
        typeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        dateLayoutView = Utils.findRequiredView(source, R.id.dateLayout, "method 'onViewClicked'");
        dateLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        meterDeviceLayoutView = Utils.findRequiredView(source, R.id.meterDeviceLayout, "method 'onViewClicked'");
        meterDeviceLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        saveView = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * @see com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding#unbind()
     */
    @Override
    public void unbind() {
        RalmeDexEditActivity target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so the activity is no longer held even if a later step
        // fails.
        this.target = null;

        target.mTypeText = null;
        target.mDateText = null;
        target.mTypeImage = null;
        target.mTypeTitleText = null;
        target.mMeterDeviceText = null;
        target.mPreMonthReadingsText = null;
        target.mCurrentReadingsEdit = null;
        target.mFlashlightImage = null;
        target.mFlashlightLabelText = null;
        target.mFlashlightLayout = null;
        target.etRemark = null;

        // The listeners are removed because each one keeps a reference to the activity through
        // target.
        flashlightLayoutView.setOnClickListener(null);
        flashlightLayoutView = null;
        typeLayoutView.setOnClickListener(null);
        typeLayoutView = null;
        dateLayoutView.setOnClickListener(null);
        dateLayoutView = null;
        meterDeviceLayoutView.setOnClickListener(null);
        meterDeviceLayoutView = null;
        saveView.setOnClickListener(null);
        saveView = null;

        // The base class releases its own bindings only after this screen's bindings are cleared.
        super.unbind();
    }
}
