/*
 * Fills in the submit-confirmation dialog. The reading, previous reading and remark captured at
 * click time come in through the constructor. House, meter type, device and billing dates are read
 * live from the activity through clickListener. The save and close buttons get listeners that hold
 * this builder, so they reach the activity through the same chain.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.base.architecture.utils.DateUtil;
import com.eltenor.tenement.bundle.meter.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

class ConfirmDialogBuilder extends OnBindView<CustomDialog> {
    final ConfirmClickListener clickListener;
    final String reading;
    final String remark;
    final String preMonthReading;

    ConfirmDialogBuilder(ConfirmClickListener clickListener, int layoutResId, String reading, String preMonthReading, String remark) {
        super(layoutResId);
        this.clickListener = clickListener;
        this.reading = reading;
        this.preMonthReading = preMonthReading;
        this.remark = remark;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView title = v.findViewById(R.id.title);
        TextView currentR = v.findViewById(R.id.currentReadings);
        TextView preMonthR = v.findViewById(R.id.preMonthReadings);
        TextView type = v.findViewById(R.id.type);
        TextView date = v.findViewById(R.id.date);

        title.setText(clickListener.activity.houseInfo);
        currentR.setText(reading);
        preMonthR.setText(preMonthReading);
        // Shows the meter type text, plus " - " and the device name only when a device is
        // selected.
        type.setText(clickListener.activity.meterType.getStr() + (clickListener.activity.selectedRecord != null ? " - "
                + clickListener.activity.selectedRecord.getName() : ""));
        // Both dates are non-null here because checkInput rejected the click before this dialog
        // was built otherwise; they are shown as yyyy-MM-dd joined by " ~ ".
        date.setText(DateUtil.formatDate(clickListener.activity.beginDate, "yyyy-MM-dd")
                + " ~ " + DateUtil.formatDate(clickListener.activity.endDate, "yyyy-MM-dd"));

        // The remark row is hidden when the captured remark is empty, but the text is still set
        // either way.
        v.findViewById(R.id.ll_remark).setVisibility(StringUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        TextView tvRemark = v.findViewById(R.id.tv_remark);
        tvRemark.setText(remark);

        // The debounce is attached before the save listener so repeated taps do not send the same
        // reading twice.
        ViewUtils.addDebounce(v.findViewById(R.id.save));
        v.findViewById(R.id.save).setOnClickListener(new ConfirmSaveListener(this));
        v.findViewById(R.id.close).setOnClickListener(new ConfirmCloseListener(this));
    }
}
