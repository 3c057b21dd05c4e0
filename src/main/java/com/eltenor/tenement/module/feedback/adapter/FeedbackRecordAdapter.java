/*
 * Binds each feedback record to one list row. The title comes from the business type, and the row
 * shows the submit time and the state text. Replied records get a green state color and label, and
 * all other records get the normal ones. The row container is made clickable for the adapter's
 * child-click callback.
 */
package com.eltenor.tenement.module.feedback.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.feedback.FeedbackRecord;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class FeedbackRecordAdapter extends BaseQuickAdapter<FeedbackRecord, BaseViewHolder> {


    public FeedbackRecordAdapter(@Nullable List<FeedbackRecord> data) {
        super(R.layout.feedback_item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackRecord itemRecord) {
        // Only types 0 and 1 have their own titles; every other value, including unexpected codes,
        // falls through to the complaints-and-suggestions title.
        if (itemRecord.getBusiType() == 0) {
            holder.setText(R.id.tvTitle,"产品缺陷反馈");
        } else if (itemRecord.getBusiType() == 1) {
            holder.setText(R.id.tvTitle,"物业服务反馈");
        } else {
            holder.setText(R.id.tvTitle,"投诉建议");
        }
        holder.setText(R.id.tvCreateTime, "提交时间：" + itemRecord.getCreateDateStr());
        holder.setText(R.id.tvState,itemRecord.getStateStr());
        // Each branch sets both the color and the label background, because a recycled holder
        // keeps whatever the previous record left there.
        if(itemRecord.isReply()){
            holder.setTextColor(R.id.tvState,mContext.getResources().getColor(R.color.state_green));
            holder.setBackgroundRes(R.id.vStateLabel,R.drawable.ic_state_label_green);
        }else{
            holder.setTextColor(R.id.tvState,mContext.getResources().getColor(R.color.state_normal));
            holder.setBackgroundRes(R.id.vStateLabel,R.drawable.ic_state_label_normal);
        }
        ViewUtils.applyClickEffect(holder.getView(R.id.llContainer));
        holder.addOnClickListener(R.id.llContainer);

    }


}
