/*
 * Connects a QRCodeActivity to its inflated layout. The constructor looks up the scanner view, the
 * linear layout and the check box by id and writes them into the activity's fields, then attaches
 * click listeners to four views that all forward to the activity's onClick. unbind reverses this
 * by clearing the fields and listeners and dropping the activity reference, so the binding does
 * not keep the activity reachable. The super constructor and super.unbind handle the bindings
 * shared with the base activity.
 */
package com.meltevel.intellectualproperty.module.inspection.scan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.qrcode.core.QRCodeView;

public class QRCodeActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Held only between construction and unbind; its null state marks the binding as already
     * cleared.
     */
    private QRCodeActivity target;

    /**
     * Each click view is kept so unbind can detach its listener later.
     */
    private View titleLeftView;
    private View openScanView;
    private View titleRightTextView;
    private View titleRightImageView;

    public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup fails if the id is absent from source or the view has another type;
        // the quoted text names the field in that error.
        target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", QRCodeView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.qc_scan_linear, "field 'linearLayout'", LinearLayout.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.scan_check, "field 'mCheckBox'", CheckBox.class);

        titleLeftView = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled on the main thread, so a quick double tap calls onClick once.
        titleLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        openScanView = Utils.findRequiredView(source, R.id.open_scan, "method 'onClick'");
        openScanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        titleRightTextView = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onClick'");
        titleRightTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        titleRightImageView = Utils.findRequiredView(source, R.id.title_right_iv, "method 'onClick'");
        titleRightImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        QRCodeActivity target = this.target;
        // A second unbind throws instead of failing on the already nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQRCodeView = null;
        target.linearLayout = null;
        target.mCheckBox = null;

        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        openScanView.setOnClickListener(null);
        openScanView = null;
        titleRightTextView.setOnClickListener(null);
        titleRightTextView = null;
        titleRightImageView.setOnClickListener(null);
        titleRightImageView = null;

        // Base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
