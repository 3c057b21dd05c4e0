/*
 * Binds each MemberRegRecord to one row of memberreg_item_list. A row shows the applicant name,
 * type, building and room, unit, formatted creation time, submission method, status label, review
 * remark and action buttons. Visibility and status colours are set both ways on every bind, so a
 * recycled row never keeps another record's state. The adapter only registers child clicks on the
 * accept, refuse and call buttons and the row container; whoever sets the base adapter's
 * child-click listener decides what they do.
 */
package com.eltenor.tenement.module.memberreg.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class MemberRegListAdapter extends BaseQuickAdapter<MemberRegRecord, BaseViewHolder> {

    public MemberRegListAdapter(@Nullable List<MemberRegRecord> data) {
        super(R.layout.memberreg_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRegRecord item) {
        helper.setText(R.id.tvTitle, item.getPname());
        helper.setText(R.id.tvType, item.getTypeStr());
        // Building and room names are joined with no separator between them.
        helper.setText(R.id.tvHouseName, item.getBuName() + item.getBurName());
        helper.setText(R.id.tvPunitName, item.getUnitName());
        helper.setText(R.id.tvTime, "申请时间：" + StringUtils.formatTime(item.getCreateDate()));

        // setGone shows the view when its flag is true, so the submission-method line appears only
        // for a non-zero fromType, and the accept/refuse block only for status 0.
        helper.setGone(R.id.llFormType, item.getFromType() != 0);
        helper.setText(R.id.tvFormType, "申请方式：" + item.getFromTypeStr());
        helper.setGone(R.id.llOperation, item.getStatus() == 0);

        helper.setText(R.id.tvState, item.getStatusStr());
        // Status 1 maps to green and 2 to red; 0 and any other value share the normal colour and
        // label.
        if (item.getStatus() == 0) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        } else if (item.getStatus() == 1) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else if (item.getStatus() == 2) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
        } else {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }

        if (!com.meltevel.community.common.util.StringUtils.isEmpty(item.getRemark())) {
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "审核意见：" + item.getRemark());
        } else {
            helper.setGone(R.id.llRemark, false);
            // Cleared so a recycled holder does not carry the previous record's remark text.
            helper.setText(R.id.tvRemark, "");
        }

        // setVisible makes the call button INVISIBLE rather than GONE when there is no mobile
        // number, so it still takes its space in the row.
        helper.setVisible(R.id.btnCall, !com.meltevel.community.common.util.StringUtils.isEmpty(item.getMobile()));

        ViewUtils.applyClickEffect(helper.getView(R.id.btnAccept));
        ViewUtils.applyClickEffect(helper.getView(R.id.btnRefuse));
        ViewUtils.applyClickEffect(helper.getView(R.id.llContainer));

        helper.addOnClickListener(R.id.btnAccept);
        helper.addOnClickListener(R.id.btnRefuse);
        helper.addOnClickListener(R.id.btnCall);
        helper.addOnClickListener(R.id.llContainer);
    }
}
