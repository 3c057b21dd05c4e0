/*
 * Draws each route point of a task record as a timeline entry on the item_patrol_mg_task_record
 * layout for a quick adapter. Each entry has connector lines, a numbered status badge, the point
 * name, sign and finish times, optional sign-in people and a colored check result. The position
 * comes from the view holder, not from a parameter, and the container id is passed to c.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRecordPath;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

/**
 * description: 任务记录列表adapter
 *
 */
public class ElvoVioTaskRecordAdapter extends BaseQuickAdapter<ElvoVioRecordPath, BaseViewHolder> {

    public ElvoVioTaskRecordAdapter(@Nullable List<ElvoVioRecordPath> data) {
        super(R.layout.item_patrol_mg_task_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElvoVioRecordPath item) {

        View topLineView = helper.i(R.id.topLine);
        View bottomLineView = helper.i(R.id.bottomLine);
        // The holder's adapter position decides the connector lines: the first row drops its top
        // line and the last row drops its bottom line. With one row only the first branch applies.
        if (helper.getAdapterPosition() == 0) {
            topLineView.setVisibility(View.INVISIBLE);
            bottomLineView.setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == (getItemCount() - 1)) {
            topLineView.setVisibility(View.VISIBLE);
            bottomLineView.setVisibility(View.INVISIBLE);
        } else {
            topLineView.setVisibility(View.VISIBLE);
            bottomLineView.setVisibility(View.VISIBLE);
        }

        TextView statusView = (TextView) helper.i(R.id.status);
        // The badge number is the adapter position plus one, so the third row shows "3".
        statusView.setText((helper.getAdapterPosition() + 1) + "");

        helper.r(R.id.title, StringUtils2.valueOrDash(item.getPointName()));

        // A zero begin date marks an unsigned point and selects the no-sign icon and the empty
        // sign text; a zero end date likewise selects the empty finish text.
        if (item.getBeginDate() != 0) {
            helper.r(R.id.signTime, mContext.getString(R.string.sign_time_val, item.getBeginTimeStr()));
            statusView.setBackgroundResource(R.mipmap.ic_patrol_signed);
        } else {
            helper.r(R.id.signTime, mContext.getString(R.string.sign_time_empty));
            statusView.setBackgroundResource(R.mipmap.ic_patrol_no_sign);
        }

        if (item.getEndDate() != 0) {
            helper.r(R.id.finishTime, mContext.getString(R.string.finish_time_val, item.getEndTimeStr()));
        } else {
            helper.r(R.id.finishTime, mContext.getString(R.string.finish_time_empty));
        }

        if (StringUtils2.isNotEmpty(item.getClockNames())) {
            helper.n(R.id.clockName, true);
            helper.r(R.id.clockName, String.format("签到人员：" + item.getClockNames()));
        } else {
            helper.n(R.id.clockName, false);
        }

        helper.r(R.id.checkResult, mContext.getString(R.string.check_result_val, StringUtils2.valueOrDash(item.getCheckStateText())));

        // The check result color starts as the label color, turns green for a normal check, or
        // else red for an abnormal one.
        int stateColorRes = R.color.item_label;
        if (item.checkedNormal())
            stateColorRes = R.color.state_green;
        else if (item.checkedAbNormal())
            stateColorRes = R.color.state_red;
        helper.s(R.id.checkResult, ContextCompat.getColor(mContext, stateColorRes));

        helper.c(R.id.container);
    }
}
