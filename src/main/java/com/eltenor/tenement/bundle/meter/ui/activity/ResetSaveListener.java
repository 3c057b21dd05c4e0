/*
 * Submits a rollover reading. It requires a non-empty rollover remark from the dialog's field,
 * then calls the presenter's addResetMeterData with the readings captured when the dialog opened.
 * The page remark, the new remark and the activity's current channel, room, dates, meter type,
 * device and photos are passed with them.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.eltenor.tenement.base.architecture.utils.DateUtil;
import com.eltenor.tenement.base.architecture.utils.StringUtils;

class ResetSaveListener implements View.OnClickListener {
    final ResetDialogBuilder builder;
    final EditText editText;

    ResetSaveListener(ResetDialogBuilder builder, EditText editText) {
        this.builder = builder;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        String beginStr;
        String endStr;
        String remark = editText.getText().toString();
        // An empty rollover remark only shows a toast: the dialog stays open and nothing is sent.
        if (StringUtils.isEmpty(remark)) {
            builder.activity.showToast("请填写翻表备注");
        } else {
            beginStr = DateUtil.formatDate(builder.activity.beginDate, "yyyy-MM-dd");
            endStr = DateUtil.formatDate(builder.activity.endDate, "yyyy-MM-dd");
            Integer recordId = null;
            if (builder.activity.selectedRecord != null) {
                // No selected device means a null record id.
                recordId = builder.activity.selectedRecord.getId().intValue();
            }
            // builder.remark is the page remark copied when the dialog opened, and remark is the
            // rollover note just typed. currentReading is the reading text captured at that time,
            // converted with Double.valueOf.
            builder.activity.presenter.addResetMeterData(builder.activity.channel, builder.activity.burId, beginStr, endStr,
                    builder.activity.meterType.getVal(), Double.valueOf(builder.currentReading),
                    recordId, builder.remark, remark,
                    builder.activity.photoFiles);
        }
    }
}
