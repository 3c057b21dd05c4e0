/*
 * Fills one list row per member application: applicant, type, house, unit and prefixed creation
 * time, plus a status label whose color and drawable follow the numeric status, an optional remark
 * line and the action controls. Each branch writes a value for both outcomes, so a reused row gets
 * every field reset from the current item.
 */
package com.meltevel.intellectualproperty.module.memberreg.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.MemberApplyBean;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class MemberRegListAdapter extends BaseQuickAdapter<MemberApplyBean, BaseViewHolder> {
    public MemberRegListAdapter(@Nullable List<MemberApplyBean> data) {
        super(R.layout.memberreg_item_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MemberApplyBean item) {
        helper.r(R.id.tvTitle, item.getPname());
        helper.r(R.id.tvType, item.getTypeStr());
        // Building and room names are joined with no separator between them.
        helper.r(R.id.tvHouseName, item.getBuName() + item.getBurName());
        helper.r(R.id.tvPunitName, item.getUnitName());
        helper.r(R.id.tvTime, "申请时间：" + StringUtils2.formatDate(item.getCreateDate()));

        // The flag is true for any non-zero from type; the text on the next line is set either
        // way.
        helper.n(R.id.llFormType, item.getFromType() != 0);
        helper.r(R.id.tvFormType, "申请方式：" + item.getFromTypeStr());

        // Only pending items, status 0, pass true for the operation row.
        helper.n(R.id.llOperation, item.getStatus()==0);
        helper.r(R.id.tvState, item.getStatusStr());
        // Status 0 and any value other than 1 or 2 share the normal color and label; 1 maps to
        // green and 2 to red.
        if(item.getStatus()==0){
            helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }else if(item.getStatus()==1){
            helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_green);
        }else if(item.getStatus()==2){
            helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_red);
        }else{
            helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }

        if(!StringUtils.isEmpty(item.getRemark())){
            helper.n(R.id.llRemark, true);
            helper.r(R.id.tvRemark, "审核意见：" + item.getRemark());
        }else{
            // The remark text is cleared as well as the row flag set false, so a reused row cannot
            // show an older item's remark.
            helper.n(R.id.llRemark, false);
            helper.r(R.id.tvRemark, "");
        }

        helper.t(R.id.btnCall, !StringUtils.isEmpty(item.getMobile()));

        // btnCall is passed to c below but, unlike the other three views, not to
        // ViewUtils.addClickListener.
        ViewUtils.addClickListener(helper.i(R.id.btnAccept));
        ViewUtils.addClickListener(helper.i(R.id.btnRefuse));
        ViewUtils.addClickListener(helper.i(R.id.llContainer));
        helper.c(R.id.btnAccept);
        helper.c(R.id.btnRefuse);
        helper.c(R.id.btnCall);
        helper.c(R.id.llContainer);
    }
}
