/*
 * Fills each work row from a WorkBean: a grade badge, the title, the stage label and colour, the
 * formatted creation and deadline dates, and the assigner's name. The stage label and colour come
 * from OtherWorkInfoAdapter's static helpers, not from MyAttemtionAdapter's.
 */
package com.meltevel.intellectualproperty.module.work;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.utils.DateUtils;

import java.util.List;

public class MyWorkInfoAdapter extends RecyclerAdapter<WorkBean> {

    private Context context;

    public MyWorkInfoAdapter(Context context, List<WorkBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(RecycleHolder holder, WorkBean data, int position) {
        // Grade 0 gives a green "一般" badge; every other grade gives a red "重要" badge.
        if (data.getGrade() == 0) {
            holder.setBackgroundRes(R.id.item_rank,R.drawable.shape_green_on);
            holder.setText(R.id.item_rank, "一般");
        } else {
            holder.setBackgroundRes(R.id.item_rank,R.drawable.shape_red_on);
            holder.setText(R.id.item_rank, "重要");
        }
        holder.setText(R.id.item_title, data.getTitle());
        holder.setText(R.id.item_state,OtherWorkInfoAdapter.getStageName(data.getStage()));
        // The helper returns a colour resource id, which getColor turns into a colour value.
        holder.setTextColor(R.id.item_state,context.getResources().getColor(OtherWorkInfoAdapter.getStageColor(data.getStage())));
        holder.setText(R.id.item_inputTime, "录入时间：" + DateUtils.formatDate(data.getCreateDate()));
        holder.setText(R.id.item_deadlineTime, "完成期限：" + DateUtils.formatDate(data.getPlanDate()));
        // Shows the sender's name, where MyAttemtionAdapter shows the receiver's.
        holder.setText(R.id.item_name, "指派人：" + data.getSendPmName());
    }
}
