/*
 * Handles the save tap on the public reading page by validating the reading through the activity
 * and then opening a confirmation dialog. The dialog shows the current reading, the previous
 * reading and the remark. The dialog is stored on the activity so that the close button and the
 * save callback can dismiss it later.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.bundle.meter.R;
import com.kongzue.dialogx.dialogs.CustomDialog;

class EditConfirmClickListener implements View.OnClickListener
{
    /**
     * The dialog chain reaches the activity's views, dialog slot and shared state through this
     * reference.
     */
    final MeterPublicWriteActivity activity;

    EditConfirmClickListener(MeterPublicWriteActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // 校验本次抄表
        if (!activity.isReadingValid())
        {
            return;
        }

        // 显示编辑弹窗
        String currentReading = ((TextView) activity.findViewById(R.id.reading_input)).getText().toString();
        String preReadings = ((TextView) activity.findViewById(R.id.last_meter_number_text)).getText().toString();
        String remark = ((TextView) activity.findViewById(R.id.remark_input)).getText().toString();
        EditConfirmDialogBuilder builder = new EditConfirmDialogBuilder(this, R.layout.meter_dialog_edit_confirm, currentReading, preReadings, remark);
        // Each tap builds a new dialog and overwrites the previous reference. The mask is a
        // translucent black.
        activity.editConfirmDialog = CustomDialog.build(builder).setMaskColor(Color.parseColor("#4D000000"));
        activity.editConfirmDialog.show();
    }
}
