/*
 * Fills each work-order card from a Job: title, optional content, unpaid and overtime badges,
 * submitter, address, project, submit time and state. It then styles the card and call button and
 * registers both as child click targets, so taps reach the adapter's item child click listener.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.architecture.utils.ViewShadowUtil;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class PatrolWorkOrderListAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {

    public PatrolWorkOrderListAdapter(@Nullable List<Job> data) {
        super(R.layout.patrol_workorder_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Job item) {
        helper.setText(R.id.tvTitle, item.getBusiName());
        // The content view stays only when content is non-empty; its text is set either way.
        helper.setGone(R.id.tvContent, !StringUtils.isEmpty(item.getContent()));
        helper.setText(R.id.tvContent, "工单内容：" + item.getContent());
        // The unpaid badge shows only when getWaitPay returns exactly 1.
        helper.setGone(R.id.tvUnPay, item.getWaitPay() == 1);
        //工单超时等级
        if (!StringUtils.isEmpty(item.getOverTimeLevel())) {
            helper.setGone(R.id.tvTimeOut, true);
            helper.setText(R.id.tvTimeOut, item.getOverTimeLevel());
        } else {
            helper.setGone(R.id.tvTimeOut, false);
        }

        helper.setText(R.id.tvName, "提单人：" + item.getSubmitName());
        helper.setText(R.id.tvHouseName, "所属房铺：" + item.getAddressStr());
        helper.setText(R.id.tvPunitName, "所属项目：" + item.getUnitName());
        // submitDate is parsed as a long before formatting; a null or non-numeric value throws
        // NumberFormatException here and stops binding of this row.
        helper.setText(R.id.tvTime, "录单时间：" + StringUtils.formatTime(Long.parseLong(item.getSubmitDate())));
        //当前工单状态
        helper.setText(R.id.tvState, item.getCurrentState());
        // setVisible hides with INVISIBLE, so the button keeps its space and the card does not
        // shift for jobs without a submitter mobile.
        helper.setVisible(R.id.btnCall, !StringUtils.isEmpty(item.getSubmitMobile()));

        ViewShadowUtil.applyShadow(helper.getView(R.id.llContainer));
        ViewUtils.setPressScale(helper.getView(R.id.llContainer), 0.95f);
        ViewUtils.applyClickEffect(helper.getView(R.id.btnCall));

        helper.addOnClickListener(R.id.btnCall);
        helper.addOnClickListener(R.id.llContainer);
    }
}
