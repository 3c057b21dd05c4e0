/*
 * Fills in the meter-rollover dialog. The tip from showResetPrompt, plus the reading, previous
 * reading and page remark copied at that moment, arrive through the constructor. House, meter
 * type, device and dates are read live from activity. The dialog has its own remark field, which
 * is handed to ResetSaveListener so the typed text is read only when save is pressed.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltenor.tenement.bundle.meter.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

class ResetDialogBuilder extends OnBindView<CustomDialog> {
    final String tip;
    final String currentReading;
    final String preMonthReading;
    final String remark;
    final MeterPrivateWriteActivity activity;

    ResetDialogBuilder(MeterPrivateWriteActivity activity, int layoutResId, String tip, String currentReading,
                       String preMonthReading, String remark) {
        super(layoutResId);
        this.activity = activity;
        this.tip = tip;
        this.currentReading = currentReading;
        this.preMonthReading = preMonthReading;
        this.remark = remark;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        View tipLayout = v.findViewById(R.id.tip_layout);
        TextView tipText = v.findViewById(R.id.tip_text);
        // The tip area appears only when the remark passed to showResetPrompt is non-empty.
        if (com.eltenor.tenement.base.architecture.utils.StringUtils.isNotEmpty(tip)) {
            tipLayout.setVisibility(View.VISIBLE);
            tipText.setText(tip);
        } else {
            tipLayout.setVisibility(View.GONE);
        }

        TextView title = v.findViewById(R.id.title);
        TextView currentR = v.findViewById(R.id.currentReadings);
        TextView preMonthR = v.findViewById(R.id.preMonthReadings);
        TextView type = v.findViewById(R.id.type);
        TextView date = v.findViewById(R.id.date);

        // The title is the house info prefixed with the rollover label; a null houseInfo appears
        // as "null" through string concatenation.
        title.setText("翻表 " + activity.houseInfo);
        currentR.setText(currentReading);
        preMonthR.setText(preMonthReading);
        // Shows the meter type text, plus " - " and the device name only when a device is
        // selected.
        type.setText(activity.meterType.getStr() + (activity.selectedRecord != null ? " - "
                + activity.selectedRecord.getName() : ""));
        date.setText(com.eltenor.tenement.base.architecture.utils.DateUtil.formatDate(activity.beginDate, "yyyy-MM-dd")
                + " ~ " + com.eltenor.tenement.base.architecture.utils.DateUtil.formatDate(activity.endDate, "yyyy-MM-dd"));

        // This row shows the page remark copied when the dialog opened, and it is hidden when that
        // remark is empty. It is separate from the tip area above.
        v.findViewById(R.id.ll_remark).setVisibility(StringUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        TextView tvRemark = v.findViewById(R.id.tv_remark);
        tvRemark.setText(remark);

        // The field itself, not its text, goes to the save listener, so whatever is typed by the
        // time save is pressed is used.
        EditText etResetRemark = v.findViewById(R.id.et_reset_remark);
        // The debounce is attached before the save listener so repeated taps do not send the
        // rollover twice.
        ViewUtils.addDebounce(v.findViewById(R.id.save));
        v.findViewById(R.id.save).setOnClickListener(new ResetSaveListener(this, etResetRemark));
        v.findViewById(R.id.close).setOnClickListener(new ResetCloseListener(this));
    }
}
