/*
 * Binds the patrol points of a task record into a vertical timeline, where each row shows the
 * point's order, name, address, sign and finish times, signers and check result. Connecting lines
 * above and below each badge are trimmed at the list's two ends, and the badge image marks whether
 * the point was signed. Taps on a row's container go to the adapter's child-click listener.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.bundle.patrol.R;

import java.util.List;

public class ElvoVioTaskRecordAdapter extends BaseQuickAdapter<ElvoVioRecordPath, BaseViewHolder> {

    public ElvoVioTaskRecordAdapter(@Nullable List<ElvoVioRecordPath> data) {
        super(R.layout.item_patrol_mg_task_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElvoVioRecordPath item) {
        View vTopLine = helper.getView(R.id.topLine);
        View vBottomLine = helper.getView(R.id.bottomLine);

        // INVISIBLE keeps each line's space so the badges stay aligned. The first row drops its
        // top line and the last row drops its bottom line, but in a one-row list the first branch
        // wins and the bottom line stays.
        if (helper.getLayoutPosition() == 0) {
            vTopLine.setVisibility(View.INVISIBLE);
            vBottomLine.setVisibility(View.VISIBLE);
        } else if (helper.getLayoutPosition() == getItemCount() - 1) {
            vTopLine.setVisibility(View.VISIBLE);
            vBottomLine.setVisibility(View.INVISIBLE);
        } else {
            vTopLine.setVisibility(View.VISIBLE);
            vBottomLine.setVisibility(View.VISIBLE);
        }

        TextView status = helper.getView(R.id.status);
        // The int sum is taken before the string join, so position 0 shows "1", not "01".
        status.setText(helper.getLayoutPosition() + 1 + "");

        helper.setText(R.id.title, StringUtils.nullToEmpty(item.getPointName()));

        if (!com.meltevel.community.common.util.StringUtils.isEmpty(item.getAddr())) {
            helper.setText(R.id.addr, item.getAddr());
        } else {
            helper.setText(R.id.addr, "暂无点位地址");
        }

        // A date of 0 is treated as no finish time; the sign date below uses the same rule and
        // also picks the signed or unsigned badge.
        if (item.getEndDate() != 0) {
            helper.setText(R.id.finishTime, "完成时间：" + item.getEndTimeStr());
        } else {
            helper.setText(R.id.finishTime, "完成时间：无");
        }

        if (item.getBeginDate() != 0) {
            helper.setText(R.id.signTime, "签到时间：" + item.getBeginTimeStr());
            status.setBackgroundResource(R.mipmap.ic_patrol_signed);
        } else {
            helper.setText(R.id.signTime, "签到时间：无");
            status.setBackgroundResource(R.mipmap.ic_patrol_no_sign);
        }

        if (StringUtils.isNotEmpty(item.getClockNames())) {
            helper.setText(R.id.clockName, "签到人员：" + item.getClockNames());
        } else {
            helper.setText(R.id.clockName, "签到人员：无");
        }

        helper.setText(R.id.checkResult, mContext.getString(R.string.check_result_val, StringUtils.nullToEmpty(item.getCheckStateText())));
        // The label colour is the default, green marks a normal check and red an abnormal one.
        int color = R.color.item_label;
        if (item.checkedNormal()) {
            color = R.color.state_green;
        } else if (item.checkedAbNormal()) {
            color = R.color.state_red;
        }
        helper.setTextColor(R.id.checkResult, ContextCompat.getColor(mContext, color));

        helper.addOnClickListener(R.id.container);
    }
}
