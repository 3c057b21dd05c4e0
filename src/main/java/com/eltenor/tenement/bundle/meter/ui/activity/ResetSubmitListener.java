/*
 * Submits a meter reset from the reset dialog, and it requires a reset remark. It sends the
 * billing dates, meter type, the reading captured when the dialog opened and the device id. It
 * also sends the original remark, the reset remark and the photo files to the presenter's
 * addResetMeterData.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.eltenor.tenement.base.architecture.utils.DateUtil;
import com.eltenor.tenement.base.architecture.utils.StringUtils;

class ResetSubmitListener implements View.OnClickListener
{
    final PublicResetDialogBuilder builder;
    final EditText remarkInput;

    ResetSubmitListener(PublicResetDialogBuilder builder, EditText remarkInput)
    {
        this.builder = builder;
        this.remarkInput = remarkInput;
    }

    @Override
    public void onClick(View v)
    {
        String resetRemark = remarkInput.getText().toString();
        // An empty reset remark stops here with a toast, and nothing is sent.
        if (StringUtils.isEmpty(resetRemark))
        {
            builder.activity.showToast("请填写翻表备注");
            return;
        }

        String startDate = DateUtil.formatDate(builder.activity.startDate, "yyyy-MM-dd");
        String endDate = DateUtil.formatDate(builder.activity.endDate, "yyyy-MM-dd");
        // The captured reading is parsed with Double.valueOf, which throws NumberFormatException
        // for non-numeric text. The second argument is always null here.
        builder.activity.presenter.addResetMeterData(builder.activity.channel,
                null,
                startDate,
                endDate,
                builder.activity.deviceRecord.getMeterType(),
                Double.valueOf(builder.currentReadings),
                builder.activity.deviceRecord.getId().intValue(),
                builder.remark,
                resetRemark,
                builder.activity.photoFiles);
    }
}
