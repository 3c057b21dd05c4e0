/*
 * Fills the confirmation dialog's layout and wires its two buttons. The readings and the remark
 * are snapshots passed to the constructor when the save tap happens. The meter type, device name
 * and billing dates are read from the activity at bind time. The save button gets an
 * EditConfirmSubmitListener and the close button gets an EditConfirmCloseListener. Both receive
 * this builder, so they reach the activity through clickListener.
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

class EditConfirmDialogBuilder extends OnBindView<CustomDialog>
{
    /**
     * Link back to the activity, used here and by both button listeners.
     */
    final EditConfirmClickListener clickListener;
    /**
     * Text of the reading field at tap time. The submit listener later parses it as a double.
     */
    final String currentReadings;
    final String preMonthReadings;
    final String remark;

    EditConfirmDialogBuilder(EditConfirmClickListener clickListener, int layoutRes, String currentReadings, String preMonthReadings, String remark)
    {
        super(layoutRes);
        this.clickListener = clickListener;
        this.currentReadings = currentReadings;
        this.preMonthReadings = preMonthReadings;
        this.remark = remark;
    }

    @Override
    public void onBind(CustomDialog dialog, View rootView)
    {
        TextView tvTitle = (TextView) rootView.findViewById(R.id.title);
        TextView tvCurrentReadings = (TextView) rootView.findViewById(R.id.currentReadings);
        TextView tvPreMonthReadings = (TextView) rootView.findViewById(R.id.preMonthReadings);
        TextView tvType = (TextView) rootView.findViewById(R.id.type);
        TextView tvDate = (TextView) rootView.findViewById(R.id.date);

        tvTitle.setText("公共");
        tvCurrentReadings.setText(currentReadings);
        tvPreMonthReadings.setText(preMonthReadings);
        // The type line joins the meter type and the device name with a spaced dash.
        tvType.setText(clickListener.activity.deviceRecord.getMeterType() + " - " + clickListener.activity.deviceRecord.getName());

        tvDate.setText(DateUtil.formatDate(clickListener.activity.startDate, "yyyy-MM-dd")
                + " ~ " + DateUtil.formatDate(clickListener.activity.endDate, "yyyy-MM-dd"));

        View llRemark = rootView.findViewById(R.id.ll_remark);
        // An empty remark hides the whole remark row rather than showing a blank value.
        boolean showRemark = !StringUtils.isEmpty(remark);
        llRemark.setVisibility(showRemark ? View.VISIBLE : View.GONE);
        TextView tvRemark = rootView.findViewById(R.id.tv_remark);
        tvRemark.setText(remark);

        // Submission happens only from this button. The dialog stays open after a submit until
        // something dismisses it, such as showRecordSaved on the activity.
        View tvSave = rootView.findViewById(R.id.save);
        ViewUtils.applyClickEffect(tvSave);
        tvSave.setOnClickListener(new EditConfirmSubmitListener(this));

        rootView.findViewById(R.id.close).setOnClickListener(new EditConfirmCloseListener(this));
    }
}
