/*
 * Binds each PeFeedback into a record list row, showing its content, author name, creation date
 * text and reply state. Taps on the row container are registered through the holder, so the list
 * owner receives them as child clicks. The state label is styled by whether the item has been
 * replied.
 */
package com.eltenor.tenement.module.pefeedback.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.pefeedback.PeFeedback;
import com.eltenor.tenement.base.widget.CornerLabelUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class PeFeedbackRecordAdapter extends BaseQuickAdapter<PeFeedback, BaseViewHolder> {

    public PeFeedbackRecordAdapter(@Nullable List<PeFeedback> data) {
        super(R.layout.pefeedback_item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PeFeedback item) {
        ViewUtils.applyClickEffect(holder.getView(R.id.item_container));
        // Registering this id lets the adapter's child-click listener receive row taps; the line
        // above gives the same container its press effect.
        holder.addOnClickListener(R.id.item_container);
        holder.setText(R.id.tv_title, item.getContent());
        holder.setText(R.id.tv_create_user_name, item.getRealName());
        holder.setText(R.id.tv_create_time, item.getCreateDateStr());

        holder.setText(R.id.tv_state, item.getReplyStateStr());
        // Replied items get the pool-blue background, text colour and dot, and all others get the
        // yellowish set. Both branches set all three, so a recycled row never keeps the other
        // style.
        if(item.isReplied()){
            holder.setBackgroundRes(R.id.tv_state, R.drawable.bg_item_corner_label_poolblue1);
            holder.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.state_label_poolblue_text));
            CornerLabelUtils.setCircleBackground((TextView) holder.getView(R.id.tv_state), R.drawable.circle_item_corner_label_poolblue1);
        }
        else{
            holder.setBackgroundRes(R.id.tv_state, R.drawable.bg_item_corner_label_yellowish1);
            holder.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.state_label_yellowish_text));
            CornerLabelUtils.setCircleBackground((TextView) holder.getView(R.id.tv_state), R.drawable.circle_item_corner_label_yellowish1);
        }
    }
}
