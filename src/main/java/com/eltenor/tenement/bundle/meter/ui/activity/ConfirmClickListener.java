package com.eltenor.tenement.bundle.meter.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.bundle.meter.R;
import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * Submit button handler. It validates first, then snapshots the reading, previous reading and
 * remark into the confirm dialog. The dialog is stored on the activity so ConfirmCloseListener and
 * showRecordSaved can reach it.
 */
class ConfirmClickListener implements View.OnClickListener {
    final MeterPrivateWriteActivity activity;

    ConfirmClickListener(MeterPrivateWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //校验输入
        if (activity.checkInput()) {
            // Reached only after checkInput passed, so the reading parses as a double.
            String reading = ((TextView) activity.findViewById(R.id.reading_input)).getText().toString();
            String preMonthReading = ((TextView) activity.findViewById(R.id.last_meter_number_text)).getText().toString();
            String remark = ((TextView) activity.findViewById(R.id.remark_input)).getText().toString();
            activity.confirmDialog = CustomDialog.build(new ConfirmDialogBuilder(this, R.layout.meter_dialog_edit_confirm,
                            reading, preMonthReading, remark))
                    .setMaskColor(Color.parseColor("#4D000000"));
            activity.confirmDialog.show();
        }
    }
}
