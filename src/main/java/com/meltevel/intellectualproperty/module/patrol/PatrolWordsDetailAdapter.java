/*
 * Draws a numbered timeline of patrol points, each with name, time, and stay duration when there
 * is one.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.PatrolerBean;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.utils.DurationUtils;

import java.util.List;

public class PatrolWordsDetailAdapter extends RecyclerAdapter<PatrolerBean> {
    /**
     * The same list passed to the parent, so its size follows later changes to that list.
     */
    private List<PatrolerBean> items;

    public PatrolWordsDetailAdapter(Context context, List<PatrolerBean> list, int layoutId) {
        super(context, list, layoutId);
        this.items = list;
    }


    @Override
    public void convert(RecycleHolder holder, PatrolerBean item, int position) {
        TextView topView = (TextView) holder.getView(R.id.top_view);
        TextView topTv = (TextView) holder.getView(R.id.top_tv);//顶上去的那个线

        holder.setText(R.id.number_tv, "" + (items.size() - position));
        holder.setText(R.id.id_right_name_tv, item.getDname());
        holder.setText(R.id.id_right_time_tv, DateUtils.formatDate(item.getPatrolDate()));
        String stayTime = DurationUtils.formatDuration(item.getStayTime());
        if (TextUtils.isEmpty(stayTime) || stayTime.equals("0")) {
            holder.setText(R.id.tv_stayTime, "");
        } else {
            holder.setText(R.id.tv_stayTime, "停留时长 " + DurationUtils.formatDuration(item.getStayTime()));
        }

        if (position == 0) {
            topView.setVisibility(View.VISIBLE);
        } else {
            topView.setVisibility(View.GONE);
        }

        if (items.size() == 1) {//只有一条记录时去掉连接线
            topTv.setVisibility(View.GONE);
        } else {
            topTv.setVisibility(View.VISIBLE);
        }

    }

}
