/*
 * Binds each WorkBean row in a list of work items, showing a grade badge, title, stage label and
 * colour, creation and deadline dates, receiver name, and three action buttons. Three static
 * lookups turn a stage code into a button hint, a label and a color resource, and convert uses all
 * three. The first button's action also depends on the hint it was given. Every button tap either
 * calls changeState on the WorkPresenter set through setListener or routes to another screen, so
 * setListener must be called before any state-changing tap.
 */
package com.meltevel.intellectualproperty.module.work;

import android.content.Context;
import android.view.View;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.List;

public class OtherWorkInfoAdapter extends RecyclerAdapter<WorkBean> {
    private WorkPresenter listener;
    private Context context;

    public OtherWorkInfoAdapter(Context context, List<WorkBean> data, int layoutResId) {
        super(context,data, layoutResId);
        this.context = context;
    }

    public void setListener(WorkPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void convert(final RecycleHolder holder, final WorkBean work, int position) {
        //等级
        if(work.getGrade() == 0) {
            holder.setBackgroundRes(R.id.item_other_rank, R.drawable.shape_green_on);
            holder.setText(R.id.item_other_rank,"一般");
        }else{
            // Any nonzero grade lands here, not only 1, so negative or unexpected values also get
            // the red badge.
            holder.setBackgroundRes(R.id.item_other_rank, R.drawable.shape_red_on);
            holder.setText(R.id.item_other_rank,"重要");
        }
        holder.setText(R.id.item_other_title,work.getTitle());
        holder.setText(R.id.item_other_state, getStageName(work.getStage()));
        // getStageColor returns a color resource id, so it has to be resolved through the
        // context's resources before it is applied.
        holder.setTextColor(R.id.item_other_state,context.getResources().getColor(getStageColor(work.getStage())));
        holder.setText(R.id.item_other_inputTime,"录入时间："+DateUtils.formatDate(work.getCreateDate()));

        holder.setText(R.id.item_other_deadlineTime,"完成期限："+ DateUtils.formatDate(work.getPlanDate()));
        holder.setText(R.id.item_name,"接收人："+work.getRecPmName());
        //操作按钮1
        final String stageHint = getStageHint(work.getStage());
        // An empty hint (stages -1, 3 and 4) hides button 1 with INVISIBLE, so it still keeps its
        // layout space; the click listener below is attached either way.
        if(stageHint.isEmpty()) holder.setVisibility(R.id.other_but1, View.INVISIBLE);
        else {
            holder.setVisibility(R.id.other_but1, View.VISIBLE);
            holder.setText(R.id.other_but1, stageHint);
        }

        // The branch uses the hint captured when the row was bound: "提醒" sends state -2, anything
        // else sends 3. For stage 2 the hint is "合格", so a tap sends 3; stages 0, 1 and unknown
        // codes send -2.
        holder.setOnClickListener(R.id.other_but1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(stageHint.equals("提醒")) listener.changeState(work.getId(), -2);//提醒
                else listener.changeState(work.getId(), 3);//合格
            }
        });
        //操作按钮2
        holder.setOnClickListener(R.id.other_but2, new View.OnClickListener() {
            // Button 2 passes the whole WorkBean as "data" to the editing screen through the
            // router.
            @Override
            public void onClick(View v) {
                ((RouterRequest) Router.create("activity://RedactWorkInfoActivity"))
                         .withParam("data",work).navigate();
            }
        });
        //操作按钮3
        if(work.getStage() == 4) {
            // Stage 4 rows offer resume, which sends state 1; every other stage offers pause,
            // which sends state 4. Both branches set a fresh listener, so a recycled holder never
            // keeps the previous row's action.
            holder.setText(R.id.other_but3, "恢复");
            holder.setOnClickListener(R.id.other_but3, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.changeState(work.getId(), 1);
                }
            });
        }else{
            holder.setText(R.id.other_but3, "暂停");
            holder.setOnClickListener(R.id.other_but3, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.changeState(work.getId(), 4);//暂停
                }
            });
        }
    }

    /**
     * Returns the first button's label for a stage, where an empty string means no action. An
     * unknown code such as 7 falls to the default and gets "提醒", the same as stages 0 and 1.
     */
    public static String getStageHint(int stage) {
        String stateStr = "";
        switch (stage) {
            case -1: stateStr = ""; break;//驳回
            case 0: stateStr = "提醒"; break;//新建
            case 1: stateStr = "提醒"; break;//进行中
            case 2: stateStr = "合格"; break;//验收中
            case 3: stateStr = ""; break;//完成
            case 4: stateStr = ""; break;//暂停
            default: stateStr = "提醒";
        }
        return stateStr;
    }

    /**
     * Unknown stage codes display as "新建", the same label as stage 0.
     */
    public static String getStageName(int stage) {
        String stateStr = "";
        switch (stage) {
            case -1: stateStr = "驳回"; break;//驳回
            case 0: stateStr = "新建"; break;//新建
            case 1: stateStr = "进行中"; break;//进行中
            case 2: stateStr = "验收中"; break;//验收中
            case 3: stateStr = "已完成"; break;//完成
            case 4: stateStr = "暂停"; break;//暂停
            default: stateStr = "新建";
        }
        return stateStr;
    }

    /**
     * Returns a color resource id, not a color value; unknown codes reuse uinit_press, the
     * in-progress color.
     */
    public static int getStageColor(int stage) {
        int stateStr = R.color.uinit_press;
        switch (stage) {
            case -1: stateStr = R.color.red; break;//驳回
            case 0: stateStr = R.color.yellow; break;//新建
            case 1: stateStr = R.color.uinit_press; break;//进行中
            case 2: stateStr = R.color.blue_thin; break;//验收中
            case 3: stateStr = R.color.green; break;//完成
            case 4: stateStr = R.color.green_deep; break;//暂停
            default: stateStr = R.color.uinit_press;
        }
        return stateStr;
    }
}
