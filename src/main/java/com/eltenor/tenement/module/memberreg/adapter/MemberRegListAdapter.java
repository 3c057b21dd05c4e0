package com.eltenor.tenement.module.memberreg.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * One row per MemberRegRecord, inflated from memberreg_item_list. Every view is written again on
 * each bind.
 */
public class MemberRegListAdapter extends BaseQuickAdapter<MemberRegRecord, BaseViewHolder> {

    public MemberRegListAdapter(@Nullable List<MemberRegRecord> data) {
        super(R.layout.memberreg_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRegRecord item) {
        helper.setText(R.ViewIds.tvTitle, item.getPname());
        helper.setText(R.ViewIds.tvType, item.getTypeStr());
        helper.setText(R.ViewIds.tvHouseName, item.getBuName() + item.getBurName());
        helper.setText(R.ViewIds.tvPunitName, item.getUnitName());
        helper.setText(R.ViewIds.tvTime, "申请时间：" + StringUtils.formatTime(item.getCreateDate()));

        // llFormType depends on fromType being nonzero. tvFormType text is set either way.
        helper.n(R.ViewIds.llFormType, item.getFromType() != 0);
        helper.setText(R.ViewIds.tvFormType, "申请方式：" + item.getFromTypeStr());
        // llOperation is tied to status 0, the same status that gets the normal colour below.
        helper.n(R.ViewIds.llOperation, item.getStatus() == 0);

        helper.setText(R.ViewIds.tvState, item.getStatusStr());
        // Statuses 0, 1 and 2 each have their own colour and label drawable. Any other value falls
        // back to the same pair as 0.
        if (item.getStatus() == 0) {
            helper.s(R.ViewIds.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.l(R.ViewIds.vStateLabel, R.drawable.ic_state_label_normal);
        } else if (item.getStatus() == 1) {
            helper.s(R.ViewIds.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.l(R.ViewIds.vStateLabel, R.drawable.ic_state_label_green);
        } else if (item.getStatus() == 2) {
            helper.s(R.ViewIds.tvState, mContext.getResources().getColor(R.color.state_red));
            helper.l(R.ViewIds.vStateLabel, R.drawable.ic_state_label_red);
        } else {
            helper.s(R.ViewIds.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.l(R.ViewIds.vStateLabel, R.drawable.ic_state_label_normal);
        }

        // Both branches write tvRemark because rows are recycled. Without the empty-text reset, a
        // row could keep the previous record's remark.
        if (!com.meltevel.community.common.util.StringUtils.isEmpty(item.getRemark())) {
            helper.n(R.ViewIds.llRemark, true);
            helper.setText(R.ViewIds.tvRemark, "审核意见：" + item.getRemark());
        } else {
            helper.n(R.ViewIds.llRemark, false);
            helper.setText(R.ViewIds.tvRemark, "");
        }

        // btnCall depends only on whether the record has a non-empty mobile.
        helper.t(R.ViewIds.btnCall, !com.meltevel.community.common.util.StringUtils.isEmpty(item.getMobile()));

        ViewUtils.applyPressStyle(helper.getView(R.ViewIds.btnAccept));
        ViewUtils.applyPressStyle(helper.getView(R.ViewIds.btnRefuse));
        ViewUtils.applyPressStyle(helper.getView(R.ViewIds.llContainer));

        helper.c(R.ViewIds.btnAccept);
        helper.c(R.ViewIds.btnRefuse);
        helper.c(R.ViewIds.btnCall);
        helper.c(R.ViewIds.llContainer);
    }
}
