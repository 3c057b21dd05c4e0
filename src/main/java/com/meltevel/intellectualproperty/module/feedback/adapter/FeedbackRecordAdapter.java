/*
 * Binds each feedback record to one feedback_item_record row: a title picked from the record's
 * business type, the submission time, and a state text whose colour and label drawable depend on
 * whether the record has a reply. The row container also gets the shared click effect.
 */
package com.meltevel.intellectualproperty.module.feedback.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.feedback.FeedbackRecord;

import java.util.List;

public class FeedbackRecordAdapter extends BaseQuickAdapter<FeedbackRecord, BaseViewHolder> {

    public FeedbackRecordAdapter(@Nullable List<FeedbackRecord> data) {
        super(R.layout.feedback_item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackRecord item) {
        // Only business types 0 and 1 have their own titles (product defect and property service
        // feedback). Every other value, negatives included, falls through to the
        // complaints-and-suggestions title.
        if(item.getBusiType() == 0){
            helper.r(R.id.tvTitle,"产品缺陷反馈");
        }else if(item.getBusiType() == 1){
            helper.r(R.id.tvTitle,"物业服务反馈");
        }else {
            helper.r(R.id.tvTitle,"投诉建议");
        }
        helper.r(R.id.tvCreateTime, "提交时间：" + item.getCreateDateStr());
        helper.r(R.id.tvState, item.getStateStr());
        // Replied records get the green colour and label. Every other record gets the normal
        // colour and label, so a recycled row never keeps the previous record's colours.
        if (item.isReply()) {
            helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else {
            helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }
        ViewUtils.applyClickEffect(helper.i(R.id.llContainer));
        helper.c(R.id.llContainer);
    }
}
