/*
 * Fills the work-order list, one Job per card. Each card shows the title, optional content, unpaid
 * and time-out markers, submitter, address, project, submission time and current state. Cards get
 * a shadow and a press-scale effect. Both the card and its call button are child-click targets,
 * which leaves their handling to the hosting screen.
 */
package com.eltenor.tenement.module.workorder.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.ViewShadowUtil;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class WorkOrderListAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {

    public WorkOrderListAdapter(@Nullable List<Job> data) {
        super(R.layout.workorder_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Job item) {
        holder.setText(R.id.tvTitle, item.getBusiName());

        holder.setGone(R.id.tvContent, !StringUtils.isEmpty(item.getContent()));
        // The text is set even when the view is hidden, and a visible row always has content after
        // the prefix.
        holder.setText(R.id.tvContent, "工单内容：" + item.getContent());

        // The unpaid tag shows only when waitPay is 1.
        holder.setGone(R.id.tvUnPay, item.getWaitPay() == 1);

        if (!StringUtils.isEmpty(item.getOverTimeLevel())) {
            holder.setGone(R.id.llTimeOut, true);
            holder.setText(R.id.tvTimeOut, item.getOverTimeLevel());
        } else {
            holder.setGone(R.id.llTimeOut, false);
        }

        holder.setText(R.id.tvName, "提单人：" + item.getSubmitName());
        holder.setText(R.id.tvHouseName, "所属房铺：" + item.getAddressStr());
        holder.setText(R.id.tvPunitName, "所属项目：" + item.getUnitName());
        // The fully qualified name picks the app's own StringUtils, since the imported class
        // shares that name. submitDate must be a numeric string, because Long.parseLong throws on
        // null or on anything non-numeric.
        holder.setText(R.id.tvTime, "录单时间：" + com.eltenor.tenement.base.architecture.utils.StringUtils.formatTime(Long.parseLong(item.getSubmitDate())));
        holder.setText(R.id.tvState, item.getCurrentState());
        // When there is no mobile number, setVisible hides the call button as INVISIBLE, so it
        // keeps its space in the layout.
        holder.setVisible(R.id.btnCall, !StringUtils.isEmpty(item.getSubmitMobile()));

        ViewShadowUtil.applyShadow(holder.getView(R.id.llContainer));
        ViewUtils.setPressScale(holder.getView(R.id.llContainer), 0.95f);
        ViewUtils.applyClickEffect(holder.getView(R.id.btnCall));

        holder.addOnClickListener(R.id.btnCall);
        holder.addOnClickListener(R.id.llContainer);
    }
}
