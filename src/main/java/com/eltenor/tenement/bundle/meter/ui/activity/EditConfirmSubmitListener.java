/*
 * Submits the confirmed reading. It formats the billing dates as yyyy-MM-dd, parses the captured
 * reading and passes them to the presenter's showChannelSubmit. The call also carries the device
 * id, the remark and the photo files.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.view.View;

import com.eltenor.tenement.base.architecture.utils.DateUtil;

class EditConfirmSubmitListener implements View.OnClickListener
{
    final EditConfirmDialogBuilder builder;

    EditConfirmSubmitListener(EditConfirmDialogBuilder builder)
    {
        this.builder = builder;
    }

    @Override
    public void onClick(View view)
    {
        String startDate = DateUtil.formatDate(builder.clickListener.activity.startDate, "yyyy-MM-dd");
        String endDate = DateUtil.formatDate(builder.clickListener.activity.endDate, "yyyy-MM-dd");

        // Double.valueOf throws NumberFormatException on non-numeric text, so the captured reading
        // must be numeric. The second argument is always null here.
        builder.clickListener.activity.presenter.showChannelSubmit(builder.clickListener.activity.channel,
                null,
                startDate,
                endDate,
                builder.clickListener.activity.deviceRecord.getMeterType(),
                Double.valueOf(builder.currentReadings),
                builder.clickListener.activity.deviceRecord.getId().intValue(),
                builder.remark,
                builder.clickListener.activity.photoFiles);
    }
}
