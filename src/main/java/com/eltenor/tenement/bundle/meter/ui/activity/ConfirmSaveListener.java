/*
 * Sends the confirmed reading to the presenter's submit call. It uses the reading and remark
 * captured in the dialog together with the activity's current channel, room, dates, meter type,
 * device and photo files.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.view.View;

import com.eltenor.tenement.base.architecture.utils.DateUtil;

class ConfirmSaveListener implements View.OnClickListener {
    final ConfirmDialogBuilder builder;

    ConfirmSaveListener(ConfirmDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View vv) {
        String beginStr = DateUtil.formatDate(builder.clickListener.activity.beginDate, "yyyy-MM-dd");
        String endStr = DateUtil.formatDate(builder.clickListener.activity.endDate, "yyyy-MM-dd");
        Integer recordId = null;
        if (builder.clickListener.activity.selectedRecord != null) {
            // With no device selected the record id stays null and is sent as null.
            recordId = builder.clickListener.activity.selectedRecord.getId().intValue();
        }
        // Double.valueOf does not throw here, because checkInput already parsed this same captured
        // text with Double.parseDouble before the dialog opened.
        builder.clickListener.activity.presenter.showChannelSubmit(builder.clickListener.activity.channel,
                builder.clickListener.activity.burId, beginStr, endStr,
                builder.clickListener.activity.meterType.getVal(), Double.valueOf(builder.reading),
                recordId, builder.remark,
                builder.clickListener.activity.photoFiles);
    }
}
