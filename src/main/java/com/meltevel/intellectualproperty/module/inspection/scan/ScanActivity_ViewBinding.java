/*
 * Connects a ScanActivity to its layout. The constructor finds the scanner view, linear layout,
 * check box and flashlight image by id and stores them in the activity's fields, then hooks five
 * click views to the activity's onClick through debouncing listeners. unbind undoes this in the
 * same groups, clearing the fields, the listeners and the activity reference, and a second unbind
 * throws. Shared base bindings are set up by the super constructor and released by super.unbind at
 * the end.
 */
package com.meltevel.intellectualproperty.module.inspection.scan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.qrcode.core.QRCodeView;

public class ScanActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    private ScanActivity target;

    private View titleLeftView;
    private View openScanView;
    private View titleRightTextView;
    private View titleRightImageView;
    /**
     * The flashlight image is both a field and a click target, so one lookup serves both.
     */
    private View flashlightView;

    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails if source lacks the id or the view has another type; the quoted text
        // names the field or method in that error.
        target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", QRCodeView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.qc_scan_linear, "field 'linearLayout'", LinearLayout.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.scan_check, "field 'mCheckBox'", CheckBox.class);

        flashlightView = Utils.findRequiredView(source, R.id.flashlightImage, "field 'mFlashlightImage' and method 'onClick'");
        // castView checks that the found view is an ImageView before it is stored as
        // mFlashlightImage.
        target.mFlashlightImage = Utils.castView(flashlightView, R.id.flashlightImage, "field 'mFlashlightImage'", ImageView.class);
        // Debouncing drops a repeat click that arrives before the first one has been handled on
        // the main thread.
        flashlightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        titleLeftView = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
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
        ScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With mQRCodeView null, the activity's isScannerReady checks skip the camera calls after
        // unbind.
        target.mQRCodeView = null;
        target.linearLayout = null;
        target.mCheckBox = null;
        target.mFlashlightImage = null;

        flashlightView.setOnClickListener(null);
        flashlightView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        openScanView.setOnClickListener(null);
        openScanView = null;
        titleRightTextView.setOnClickListener(null);
        titleRightTextView = null;
        titleRightImageView.setOnClickListener(null);
        titleRightImageView = null;

        // Base bindings go last, after every field and listener here is cleared.
        super.unbind();
    }
}
