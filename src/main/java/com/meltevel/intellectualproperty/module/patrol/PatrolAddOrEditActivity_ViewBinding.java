/*
 * Binds the add/edit screen's layout. It stores five views into the activity's fields and routes
 * clicks from the MAC field, the submit button and the title back icon to target.onClick through
 * debouncing listeners. It extends AppActivity_ViewBinding, whose constructor runs first and whose
 * unbind runs last.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class PatrolAddOrEditActivity_ViewBinding extends AppActivity_ViewBinding {
    private PatrolAddOrEditActivity target;

    private View titleLeftView;
    private View submitView;
    private View deviceMacView;

    /**
     * super runs first so the base bindings exist. Each lookup below throws IllegalStateException
     * naming the field if its id is missing from the layout.
     */
    public PatrolAddOrEditActivity_ViewBinding(final PatrolAddOrEditActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The remarks, note and name views are field-only bindings, with no click listener.
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
        view = Utils.findRequiredView(source, R.id.device_mac_et, "field 'mDeviceMacEt' and method 'onClick'");
        target.mDeviceMacEt = Utils.castView(view, R.id.device_mac_et, "field 'mDeviceMacEt'", TextView.class);
        // Held so unbind can detach the listener.
        deviceMacView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv' and method 'onClick'");
        target.mSubmitTv = Utils.castView(view, R.id.submit_tv, "field 'mSubmitTv'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBleNoteTv = Utils.findRequiredViewAsType(source, R.id.ble_note_tv, "field 'mBleNoteTv'", TextView.class);
        target.mDeviceNameEt = Utils.findRequiredViewAsType(source, R.id.device_name_et, "field 'mDeviceNameEt'", EditText.class);
        // The back icon gets a click binding but no field in the activity.
        view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A second call throws, because target is cleared before anything else. The subclass's own
     * fields and listeners are released before super.unbind().
     */
    @Override
    public void unbind() {
        PatrolAddOrEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.etRemarks = null;
        target.mDeviceMacEt = null;
        target.mSubmitTv = null;
        target.mBleNoteTv = null;
        target.mDeviceNameEt = null;

        deviceMacView.setOnClickListener(null);
        deviceMacView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;

        super.unbind();
    }
}
