/*
 * Fills each work row in a recycler list from a WorkBean. It shows a grade badge, the title, a
 * stage label and colour, the formatted creation and deadline dates, and the receiver's name. The
 * static getStageText and getStageColor map a stage code to a label and to a colour resource id.
 * Their fallbacks for unknown codes differ.
 */
package com.meltevel.intellectualproperty.module.work;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.utils.DateUtils;

import java.util.List;

public class MyAttemtionAdapter extends RecyclerAdapter<WorkBean> {

    private Context context;
    /**
     * Supplied by MyAttemtionFragment.loadData through setPresenter; convert does not read it.
     */
    private WorkPresenter presenter;


    public MyAttemtionAdapter(Context context, List<WorkBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    public void setPresenter(WorkPresenter presenter){
        this.presenter = presenter;
    }



    @Override
    public void convert(RecycleHolder holder, WorkBean data, int position) {
        // Grade 0 gives a green "一般" badge; every other grade, negatives included, gives a red
        // "重要" badge.
        if (data.getGrade() == 0) {
            holder.setBackgroundRes(R.id.item_other_rank,R.drawable.shape_green_on);
            holder.setText(R.id.item_other_rank,"一般");
        } else {
            holder.setBackgroundRes(R.id.item_other_rank,R.drawable.shape_red_on);
            holder.setText(R.id.item_other_rank,"重要");
        }
        holder.setText(R.id.item_other_title,data.getTitle());
        holder.setText(R.id.item_other_state,getStageText(data.getStage()));
        // getStageColor returns a resource id, which getColor resolves to an actual colour value
        // here.
        holder.setTextColor(R.id.item_other_state,context.getResources().getColor(getStageColor(data.getStage())));
        holder.setText(R.id.item_other_inputTime,"录入时间："+ DateUtils.formatDate(data.getCreateDate()));
        holder.setText(R.id.item_other_deadlineTime,"完成期限："+DateUtils.formatDate(data.getPlanDate()));
        holder.setText(R.id.item_name,"接收人："+data.getRecPmName());
    }

    /**
     * Maps -1, 0, 1, 2, 3 and 4 to their labels; any other code falls back to the same label as 0,
     * so stage 7 reads "新建".
     */
    public  static String getStageText(int state){
        switch (state) {
            //暂停
            case 4:
                return "暂停";
            case 0:
                return  "新建";
            //进行中
            case 1:
                return  "进行中";
            //已完成
            case 3:
               return "已完成";
            //验收中
            case 2:
               return "验收中";
            //驳回
            case -1:
               return "驳回";
            default:
                return  "新建";
        }
    }

    /**
     * Unknown codes fall back to uinit_press, the colour of stage 1, not the yellow of stage 0.
     * Stage 7 therefore shows the label "新建" in a different colour from a real stage 0.
     */
    public static int getStageColor(int state){
        switch (state) {
            //暂停
            case 4:
                return R.color.green_deep;
            case 0:
                return R.color.yellow;
            //进行中
            case 1:
                return  R.color.uinit_press;
            //已完成
            case 3:
                return R.color.green;
            //验收中
            case 2:
                return R.color.blue_thin;
            //驳回
            case -1:
                return R.color.red;
            default:
                return R.color.uinit_press;
        }
    }
}
