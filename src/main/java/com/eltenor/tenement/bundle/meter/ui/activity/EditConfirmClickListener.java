package com.eltenor.tenement.bundle.meter.ui.activity;

import android.graphics.Color;
import android.view.View;

import com.eltenor.tenement.bundle.meter.R;
import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * Submit button handler. It validates the reading, then opens the edit-confirm dialog over the
 * activity.
 */
class EditConfirmClickListener implements View.OnClickListener
{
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
        String currentReading = activity.viewBinding.b.getText().toString();
        String preReadings = activity.viewBinding.u.getText().toString();
        String remark = activity.viewBinding.c.getText().toString();
        EditConfirmDialogBuilder builder = new EditConfirmDialogBuilder(this, R.layout.meter_dialog_edit_confirm, currentReading, preReadings, remark);
        // Kept on the activity so the close button and the success callback can dismiss it.
        activity.editConfirmDialog = CustomDialog.g1(builder).z1(Color.parseColor("#4D000000"));
        activity.editConfirmDialog.A1();
    }
}
