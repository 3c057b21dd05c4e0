/*
 * Renders a task list row through the app's BaseAdapter. The row shows the plan name, the work
 * time and creation date with prefixes, a type badge colored by task type, and the state text
 * colored by pending, processing or finished. It also shows an operation row whose buttons depend
 * on the task's permission flags and state. The row container and each of the four buttons get the
 * same kind of listener, built from the row position.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.task;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTask;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;

/**
 * description: 任务列表adapter
 *
 */
public class ElvoVioTaskAdapter extends BaseAdapter<PatrolTask> {

    private Context context;


    @Override
    public void bindView(BaseHolder holder, PatrolTask item, int position) {

        holder.setText2(R.id.planName, item.getPlanName());
        holder.setText2(R.id.time, String.format("工作时间：%s", item.getPlanTimeStr()));
        holder.setText2(R.id.type, item.getTypeText());
        // Only the patrol type code gets the blue badge; all other codes get green.
        if (item.getType() == ElvoVioTypeEm.Patrol.code) {
            holder.findView(R.id.type).setBackgroundResource(R.drawable.label_round_blue);
        } else {
            holder.findView(R.id.type).setBackgroundResource(R.drawable.label_round_green);
        }
        holder.setText2(R.id.createTime, String.format("创建日期：%s", item.getCreateTimeStr()));
        holder.setText2(R.id.state, item.getStateText());
        // The constructor gives the base class no context, so the context is taken from the state
        // view just before the color lookups and replaced on every bind.
        context = holder.findView(R.id.state).getContext();
        if (item.isPending()) {
            holder.setTextColor2(R.id.state, ContextCompat.getColor(context, R.color.state_blue));
        } else if (item.isProcessing()) {
            holder.setTextColor2(R.id.state, ContextCompat.getColor(context, R.color.state_green));
        } else if (item.isFinished()) {
            holder.setTextColor2(R.id.state, ContextCompat.getColor(context, R.color.state_red));
        }

        View operationView = holder.findView(R.id.operationLayout);
        // 操作区域
        if ((item.isAllAuth() || item.isAdmin() || item.isHead()) && !item.isFinished()) {
            operationView.setVisibility(View.VISIBLE);
        } else {
            operationView.setVisibility(View.GONE);
        }
        // 开启、结束任务按钮
        TextView taskOperationView = (TextView) holder.findView(R.id.taskOperation);
        if (item.isPending()) {
            taskOperationView.setText(R.string.start_task);
            taskOperationView.setVisibility(View.VISIBLE);

        } else if (item.isProcessing()) {
            taskOperationView.setText(R.string.end_task);
            taskOperationView.setVisibility(View.VISIBLE);

        } else {
            taskOperationView.setVisibility(View.GONE);
        }
        // 非管理员和任务负责人则无此权限
        if (!(item.isAllAuth() || item.isHead())) {
            taskOperationView.setVisibility(View.GONE);
        }
        // 修改任务负责人
        TextView modifyHeadView = (TextView) holder.findView(R.id.modifyTaskHeadName);
        if ((item.isAllAuth() || item.isAdmin() || item.isHead()) && !item.isFinished()) {
            modifyHeadView.setVisibility(View.VISIBLE);
        } else {
            modifyHeadView.setVisibility(View.GONE);
        }
        // 关闭任务
        TextView closeView = (TextView) holder.findView(R.id.close);
        // 超级、管理员有关闭权限 ;
        if ((item.isAllAuth() || item.isAdmin()) && !item.isFinished()) {
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
        // 删除任务
        TextView deleteView = (TextView) holder.findView(R.id.delete);
        // 超级、管理员有删除权限 ;
        if ((item.isAllAuth() || item.isAdmin()) && !item.isFinished()) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }


        holder.setOnClickListener2(R.id.container, new ItemClickListener(position));
        holder.setOnClickListener2(R.id.taskOperation, new ItemClickListener(position));
        holder.setOnClickListener2(R.id.modifyTaskHeadName, new ItemClickListener(position));
        holder.setOnClickListener2(R.id.close, new ItemClickListener(position));
        holder.setOnClickListener2(R.id.delete, new ItemClickListener(position));
        // The no-op listener makes the operation row clickable, so Android delivers taps on its
        // empty areas to this row instead of the container, and they do nothing rather than acting
        // as an item click.
        holder.setOnClickListener2(R.id.operationLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    protected ElvoVioTaskAdapter() {
        super(null, null, 0);
    }

}
