/*
 * Connects SetSnActivity to its layout. The constructor first lets the AppActivity binding do its
 * part, then fills the activity's four view fields from the source view and wires the qrCode,
 * bluetooth and confirm buttons to onViewClicked. It keeps the target and the three clicked views
 * so that unbind can detach the listeners, null every field it set, and then hand off to the
 * parent binding.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class SetSnActivity_ViewBinding extends AppActivity_ViewBinding {
    private SetSnActivity target;

    private View qrCodeView;
    private View bluetoothView;
    private View confirmView;

    @UiThread
    public SetSnActivity_ViewBinding(final SetSnActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup fails if the id is absent from the layout, and the quoted text names the
        // field or method in that error.
        target.mSnLayout = Utils.findRequiredViewAsType(source, R.id.snLayout, "field 'mSnLayout'", LinearLayout.class);
        target.mSnEdit = Utils.findRequiredViewAsType(source, R.id.sn, "field 'mSnEdit'", EditText.class);
        target.llScan = Utils.findRequiredViewAsType(source, R.id.llScan, "field 'llScan'", LinearLayout.class);
        target.llBluetooth = Utils.findRequiredViewAsType(source, R.id.llBluetooth, "field 'llBluetooth'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.qrCode, "method 'onViewClicked'");
        qrCodeView = view;
        // The debouncing wrapper ignores repeat taps in quick succession before forwarding the
        // tapped view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bluetooth, "method 'onViewClicked'");
        bluetoothView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetSnActivity target = this.target;
        // A second unbind throws, since the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSnLayout = null;
        target.mSnEdit = null;
        target.llScan = null;
        target.llBluetooth = null;

        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
        bluetoothView.setOnClickListener(null);
        bluetoothView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

        // Parent bindings are released last, after this class's own fields and listeners.
        super.unbind();
    }
}
