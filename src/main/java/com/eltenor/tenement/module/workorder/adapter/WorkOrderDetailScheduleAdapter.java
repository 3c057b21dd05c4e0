/*
 * Renders a work order's progress records as a vertical timeline, one JobTrack per row. convert
 * fills the date, time, node label and content, then formats the tip text. It picks the timeline
 * circle's drawable and size from the node type, and the label colours from the state type. The
 * photo and signature blocks appear only when the record has them, and both are registered as
 * child-click targets for the hosting screen. Each visibility is set both ways so recycled rows do
 * not keep a previous record's state.
 */
package com.eltenor.tenement.module.workorder.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.job.JobTrack;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class WorkOrderDetailScheduleAdapter extends BaseQuickAdapter<JobTrack, BaseViewHolder> {

    public WorkOrderDetailScheduleAdapter(@Nullable List<JobTrack> data) {
        super(R.layout.workorder_item_detail_schedule, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JobTrack item) {
        holder.setText(R.id.date_text, item.getDateString());
        holder.setText(R.id.time_text, item.getTimeString());

        // setGone shows the view when its flag is true and hides it otherwise, so the node label
        // disappears when there is no node name.
        holder.setGone(R.id.node_text, !StringUtils.isEmpty(item.getNodeName()));
        holder.setText(R.id.node_text, item.getNodeName());
        holder.setText(R.id.content_text, item.getContent());

        holder.setGone(R.id.tip_text, !StringUtils.isEmpty(item.getTips()));

        // Plain text is used unless three things hold: the node name is exactly "处理", the tip
        // contains the marker "!$eltenor#", and the tip is at least 19 characters long. The length
        // check keeps substring(15, 19) within bounds.
        if (StringUtils.isEmpty(item.getTips()) || !"处理".equals(item.getNodeName()) || StringUtils.isEmpty(item.getTips())
                || !item.getTips().contains("!$eltenor#") || item.getTips().length() < 19) {
            holder.setText(R.id.tip_text, item.getTips());
        } else {
            // For a 40-character tip this shows characters 15 to 18 in red. Because 40 is over 29,
            // it then adds a new line with the "处理意见:" prefix and characters 30 to 39, so
            // characters 19 to 29 are not shown. The builder is bound to the tip TextView and this
            // branch never calls setText, so create() is what puts the text on screen.
            SpanUtils spanUtils = SpanUtils.with((TextView) holder.getView(R.id.tip_text))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.red))
                    .append(item.getTips().substring(15, 19));
            if (item.getTips().length()>29){
                spanUtils.append("\n").append("处理意见:"+item.getTips().substring(30,item.getTips().length()));
            }
            spanUtils.create();
        }

        // The connector line above the circle is shown only for node types 0 and 1, and never on
        // the first row, so the timeline does not start with a dangling line.
        holder.setGone(R.id.content_head_line, (item.getNodeType() == 0 || item.getNodeType() == 1) && holder.getLayoutPosition() != 0);

        int circleSize;
        switch (item.getNodeType()) {
            case 0:
                circleSize = (int) mContext.getResources().getDimension(R.dimen.timeline_circle_size_1);
                holder.setImageResource(R.id.circle_view, R.drawable.timeline_circle_1);
                break;
            case 1:
                circleSize = (int) mContext.getResources().getDimension(R.dimen.timeline_circle_size_2);
                holder.setImageResource(R.id.circle_view, R.drawable.timeline_circle_2);
                break;
            case 2:
            // Type 2 and any unknown value share the third circle style.
            default:
                circleSize = (int) mContext.getResources().getDimension(R.dimen.timeline_circle_size_3);
                holder.setImageResource(R.id.circle_view, R.drawable.timeline_circle_3);
                break;
        }
        View circleView = holder.getView(R.id.circle_view);
        // The circle's size is rewritten on every bind because a recycled view may still carry the
        // size set for another node type.
        ViewGroup.LayoutParams layoutParams = circleView.getLayoutParams();
        layoutParams.width = circleSize;
        layoutParams.height = circleSize;
        circleView.setLayoutParams(layoutParams);

        if (item.getStateType() == 1) {
            holder.setTextColor(R.id.node_text, ContextCompat.getColor(mContext, R.color.white));
            holder.setBackgroundRes(R.id.node_text, R.drawable.bg_state_label_red);
        } else if (item.getStateType() == 2) {
            holder.setTextColor(R.id.node_text, ContextCompat.getColor(mContext, R.color.item_title));
            holder.setBackgroundRes(R.id.node_text, R.drawable.bg_state_label_gray);
        } else {
            holder.setTextColor(R.id.node_text, ContextCompat.getColor(mContext, R.color.state_label_yellowish2_text));
            holder.setBackgroundRes(R.id.node_text, R.drawable.bg_state_label_yellowish2);
        }

        if (item.getPicList() != null && item.getPicList().size() > 0) {
            holder.setGone(R.id.image_layout, true);
            holder.setText(R.id.image_count_text, String.format("共%d张，点击可查看", item.getPicList().size()));
            // Only the first picture is previewed; the text above gives the full count.
            Glide.with(mContext).load(item.getPicList().get(0)).placeholder(R.mipmap.camera).into((ImageView) holder.getView(R.id.image));
        } else {
            holder.setGone(R.id.image_layout, false);
        }

        if (!StringUtils.isEmpty(item.getSignPic())) {
            holder.setGone(R.id.signature_layout, true);
            Glide.with(mContext).load(item.getSignPic()).into((ImageView) holder.getView(R.id.signature_image));
        } else {
            holder.setGone(R.id.signature_layout, false);
        }

        // Both targets are registered on every bind, including when their blocks are hidden.
        holder.addOnClickListener(R.id.image_layout);
        holder.addOnClickListener(R.id.signature_image);
    }
}
