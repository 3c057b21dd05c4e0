/*
 * Fills the layout of a public meter's reset dialog when the dialog library binds it, using values
 * captured when the builder was made plus the activity's deviceRecord, startDate and endDate, read
 * at bind time, so those must be set before the dialog is shown. Saving and closing are handed to
 * separate listener classes, each given this builder.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltenor.tenement.base.architecture.utils.DateUtil;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.bundle.meter.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ViewUtils;

/**
 * Fills the public meter's reset dialog (MeterPublicWriteActivity). It shows the server tip when one is given and requires a separate reset
 * remark before submitting.
 */
class PublicResetDialogBuilder extends OnBindView<CustomDialog>
{
    /**
     * Kept so the bind step and the listeners can reach the activity's current meter record and
     * date range.
     */
    final MeterPublicWriteActivity activity;
    final String tipMessage;
    final String currentReadings;
    final String preMonthReadings;
    final String remark;

    PublicResetDialogBuilder(MeterPublicWriteActivity activity, int layoutRes, String tipMessage, String currentReadings, String preMonthReadings, String remark)
    {
        super(layoutRes);
        this.activity = activity;
        this.tipMessage = tipMessage;
        this.currentReadings = currentReadings;
        this.preMonthReadings = preMonthReadings;
        this.remark = remark;
    }

    @Override
    public void onBind(CustomDialog dialog, View rootView)
    {
        View tipLayout = rootView.findViewById(R.id.tip_layout);
        TextView tipText = (TextView) rootView.findViewById(R.id.tip_text);
        // An empty or null tip hides the whole tip block rather than showing a blank box.
        if (StringUtils.isNotEmpty(tipMessage))
        {
            tipLayout.setVisibility(View.VISIBLE);
            tipText.setText(tipMessage);
        } else
        {
            tipLayout.setVisibility(View.GONE);
        }

        TextView tvTitle = (TextView) rootView.findViewById(R.id.title);
        TextView tvCurrentReadings = (TextView) rootView.findViewById(R.id.currentReadings);
        TextView tvPreMonthReadings = (TextView) rootView.findViewById(R.id.preMonthReadings);
        TextView tvType = (TextView) rootView.findViewById(R.id.type);
        TextView tvDate = (TextView) rootView.findViewById(R.id.date);

        tvTitle.setText("翻表 公共");
        tvCurrentReadings.setText(currentReadings);
        tvPreMonthReadings.setText(preMonthReadings);
        tvType.setText(activity.deviceRecord.getMeterType() + " - " + activity.deviceRecord.getName());

        // Both ends of the range are formatted as year-month-day and joined with " ~ ".
        tvDate.setText(DateUtil.formatDate(activity.startDate, "yyyy-MM-dd")
                + " ~ " + DateUtil.formatDate(activity.endDate, "yyyy-MM-dd"));

        View llRemark = rootView.findViewById(R.id.ll_remark);
        // The remark row is shown only for a non-empty remark, but its text is set in both cases.
        boolean showRemark = !com.meltevel.community.common.util.StringUtils.isEmpty(remark);
        llRemark.setVisibility(showRemark ? View.VISIBLE : View.GONE);
        TextView tvRemark = rootView.findViewById(R.id.tv_remark);
        tvRemark.setText(remark);

        EditText etResetRemark = rootView.findViewById(R.id.et_reset_remark);

        View tvSave = rootView.findViewById(R.id.save);
        ViewUtils.applyClickEffect(tvSave);

        // The save listener gets the reset-remark field itself, so it reads whatever was typed at
        // click time, not at bind time.
        tvSave.setOnClickListener(new ResetSubmitListener(this, etResetRemark));
        rootView.findViewById(R.id.close).setOnClickListener(new PublicResetCloseListener(this));
    }
}
