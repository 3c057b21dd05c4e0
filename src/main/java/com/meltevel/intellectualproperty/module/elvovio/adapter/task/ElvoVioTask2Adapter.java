/*
 * Binds each patrol task to the item_patrol_mg_task2 row for a quick adapter. convert chooses a
 * state label drawable and color from the pending, processing or finished state. It fills the plan
 * name, type and planned start and end times, and passes true or false to n for the label, sort
 * type and period fields depending on whether they have content. It then decides which operation
 * buttons to show from the task's permission flags and state. The container and the four buttons
 * all go through ViewUtils.applyClickEffect and c.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.task;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTask;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class ElvoVioTask2Adapter extends BaseQuickAdapter<PatrolTask, BaseViewHolder> {

    public ElvoVioTask2Adapter(List<PatrolTask> dataList) {
        super(R.layout.item_patrol_mg_task2, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolTask item) {

        if (item.isPending()) {
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_blue);
            helper.s(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_blue));
        } else if (item.isProcessing()) {
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_green);
            helper.s(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_green));
        } else if (item.isFinished()) {
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_red);
            helper.s(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_red));
        }

        helper.r(R.id.tvTitle, item.getPlanName());
        helper.n(R.id.create_type_text, item.isTempGenerated());
        helper.r(R.id.tvState, item.getStateText());
        helper.r(R.id.tvType, item.getTypeText());
        helper.r(R.id.tvStartTime, item.getPlanStartTimeStr());
        helper.r(R.id.tvEndTime, item.getPlanEndTimeStr());

        if (!StringUtils.isEmpty(item.getLabelName())) {
            helper.n(R.id.tvLabel, true);
            helper.r(R.id.tvLabel, item.getLabelName());
        } else {
            helper.n(R.id.tvLabel, false);
        }

        if (StringUtils2.isNotEmpty(item.getSortType())) {
            helper.n(R.id.tvSortType, true);
            helper.r(R.id.tvSortType, item.getSortType());
        } else {
            helper.n(R.id.tvSortType, false);
        }

        if (StringUtils2.isNotEmpty(item.getPeriod())) {
            helper.n(R.id.tvPeriod, true);
            helper.r(R.id.tvPeriod, String.format("%s天一次", item.getPeriod()));
        } else {
            helper.n(R.id.tvPeriod, false);
        }

        View operationView = helper.i(R.id.llOperation);
        // 操作区域
        if ((item.isAllAuth() || item.isAdmin() || item.isHead()) && !item.isFinished()) {
            operationView.setVisibility(View.VISIBLE);
        } else {
            operationView.setVisibility(View.GONE);
        }

        // 开启、结束任务按钮
        TextView taskOperationView = (TextView) helper.i(R.id.btnTaskOperation);
        // A pending task gets a start button and a processing task gets an end button; any other
        // state hides the button.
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
        TextView modifyHeadView = (TextView) helper.i(R.id.btnModifyTaskHead);
        // Uses the same condition as the operation row, so this button is visible exactly when the
        // row is.
        if ((item.isAllAuth() || item.isAdmin() || item.isHead()) && !item.isFinished()) {
            modifyHeadView.setVisibility(View.VISIBLE);
        } else {
            modifyHeadView.setVisibility(View.GONE);
        }

        // 关闭任务
        TextView closeView = (TextView) helper.i(R.id.btnTaskClose);
        // 超级、管理员有关闭权限 ;
        if ((item.isAllAuth() || item.isAdmin()) && !item.isFinished()) {
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
        // 删除任务
        TextView deleteView = (TextView) helper.i(R.id.btnTaskDelete);
        // 超级、管理员有删除权限 ;
        if ((item.isAllAuth() || item.isAdmin()) && !item.isFinished()) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }

        // The click effect and the c calls are reapplied on every bind, including for buttons
        // hidden above.
        ViewUtils.applyClickEffect(helper.i(R.id.llContainer));
        ViewUtils.applyClickEffect(taskOperationView);
        ViewUtils.applyClickEffect(modifyHeadView);
        ViewUtils.applyClickEffect(closeView);
        ViewUtils.applyClickEffect(deleteView);

        helper.c(R.id.llContainer);
        helper.c(R.id.btnTaskOperation);
        helper.c(R.id.btnModifyTaskHead);
        helper.c(R.id.btnTaskClose);
        helper.c(R.id.btnTaskDelete);
    }
}
