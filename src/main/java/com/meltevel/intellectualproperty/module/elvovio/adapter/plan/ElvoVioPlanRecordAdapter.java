/*
 * Draws each route point of a plan record as a timeline entry: connector lines above and below a
 * numbered status badge, the point name, sign and finish times, the people who signed in, and a
 * colored check result. The context passed to the constructor is kept for every string and color
 * lookup in bindView. Each container click is routed to a listener built with the row position.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.plan;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRecordPath;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

/**
 * description: 计划详情adapter
 *
 */
public class ElvoVioPlanRecordAdapter extends BaseAdapter<ElvoVioRecordPath> {

    private Context context;

    /**
     * The stored context is used by every lookup in bindView, so it must be non-null before the
     * first row is bound.
     */
    public ElvoVioPlanRecordAdapter(Context context, List<ElvoVioRecordPath> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void bindView(BaseHolder holder, ElvoVioRecordPath item, int position) {

        View topLineView = holder.findView(R.id.topLine);
        View bottomLineView = holder.findView(R.id.bottomLine);
        // The first row hides its top line and the last row hides its bottom line so the timeline
        // has open ends; with a single row only the first branch runs.
        if (position == 0) {
            topLineView.setVisibility(View.INVISIBLE);
            bottomLineView.setVisibility(View.VISIBLE);
        } else if (position == (getItemCount() - 1)) {
            topLineView.setVisibility(View.VISIBLE);
            bottomLineView.setVisibility(View.INVISIBLE);
        } else {
            topLineView.setVisibility(View.VISIBLE);
            bottomLineView.setVisibility(View.VISIBLE);
        }

        TextView statusView = (TextView) holder.findView(R.id.status);
        statusView.setText((position + 1) + "");

        holder.setText2(R.id.title, StringUtils2.valueOrDash(item.getPointName()));

        // A begin date of zero means the point has not been signed, which switches both the sign
        // text and the badge icon.
        if (item.getBeginDate() != 0) {
            holder.setText2(R.id.signTime, context.getString(R.string.sign_time_val, item.getBeginTimeStr()));
            statusView.setBackgroundResource(R.mipmap.ic_patrol_signed);
        } else {
            holder.setText2(R.id.signTime, context.getString(R.string.sign_time_empty));
            statusView.setBackgroundResource(R.mipmap.ic_patrol_no_sign);
        }

        // A zero end date likewise selects the empty finish text instead of a formatted time.
        if (item.getEndDate() != 0) {
            holder.setText2(R.id.finishTime, context.getString(R.string.finish_time_val, item.getEndTimeStr()));
        } else {
            holder.setText2(R.id.finishTime, context.getString(R.string.finish_time_empty));
        }

        if (StringUtils2.isNotEmpty(item.getClockNames())) {
            holder.setVisibility2(R.id.clockName, View.VISIBLE);
            holder.setText2(R.id.clockName, "签到人员：" + item.getClockNames());
        } else {
            holder.setVisibility2(R.id.clockName, View.GONE);
        }

        holder.setText2(R.id.checkResult, context.getString(R.string.check_result_val, StringUtils2.valueOrDash(item.getCheckStateText())));

        // The result color defaults to the label color and becomes green for a normal check or red
        // for an abnormal one; normal is tested first.
        int stateColorRes = R.color.item_label;
        if (item.checkedNormal())
            stateColorRes = R.color.state_green;
        else if (item.checkedAbNormal())
            stateColorRes = R.color.state_red;
        holder.setTextColor2(R.id.checkResult, ContextCompat.getColor(context, stateColorRes));

        holder.findView(R.id.container).setOnClickListener(new ItemClickListener(position));

    }


}
