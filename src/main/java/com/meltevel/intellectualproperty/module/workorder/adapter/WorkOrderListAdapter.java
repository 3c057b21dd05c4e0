/*
 * Binds one JobBean to each work order row. Text comes from the bean's getters, and boolean flags
 * come from emptiness checks on content, overtime level and submitter mobile, and from whether
 * waitPay equals 1. Every item gets the same fixed normal state colour and label drawable.
 */
package com.meltevel.intellectualproperty.module.workorder.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.JobBean;
import com.meltevel.intellectualproperty.utils.DateUtils;

import java.util.List;

public class WorkOrderListAdapter extends BaseQuickAdapter<JobBean, BaseViewHolder> {

    public WorkOrderListAdapter(@Nullable List<JobBean> data) {
        super(R.layout.workorder_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobBean item) {
        // The unpaid flag is true only when getWaitPay() is exactly 1; other values such as 0 or 2
        // give false.
        helper.r(R.id.tvTitle, item.getBusiName())
                .n(R.id.tvContent, !StringUtils2.isEmpty(item.getContent()))
                .r(R.id.tvContent, item.getContent())
                .n(R.id.tvUnPay, item.getWaitPay() == 1);
        // The empty case is also handled, because RecyclerView reuses row views and a row must not
        // keep the previous item's overtime label.
        if (!StringUtils2.isEmpty(item.getOverTimeLevel())) {
            helper.n(R.id.tvTimeOut, true)
                    .r(R.id.tvTimeOut, item.getOverTimeLevel());
        } else {
            helper.n(R.id.tvTimeOut, false);
        }
        String houseName = item.getAddr();
        // An empty address is replaced by placeholder text saying no detailed address is
        // available. submitDate must hold a decimal long: Long.parseLong throws
        // NumberFormatException for anything else, including null, and binding this row then
        // fails.
        helper.r(R.id.tvName, item.getSubmitName())
                .r(R.id.tvHouseName, StringUtils2.isEmpty(houseName)?"暂无详细地址信息":houseName)
                .r(R.id.tvPunitName,item.getUnitName())
                .r(R.id.tvTime, "录单时间：" + DateUtils.formatDateTime(Long.parseLong(item.getSubmitDate())))
                .r(R.id.tvState, item.getCurrentState())
                .s(R.id.tvState, mContext.getResources().getColor(R.color.state_normal))
                .l(R.id.vStateLabel, R.drawable.ic_state_label_normal)
                .t(R.id.btnCall,!StringUtils2.isEmpty(item.getSubmitMobile()));
        ViewUtils.applyClickEffect(helper.i(R.id.llContainer));
        helper.c(R.id.btnCall);
        helper.c(R.id.llContainer);
    }
}
