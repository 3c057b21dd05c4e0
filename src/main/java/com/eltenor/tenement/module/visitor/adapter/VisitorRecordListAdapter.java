/*
 * Binds each visitor record to a list row with name, type, party size, unit, plate, request time
 * and source text. Optional fields hide their views when empty. Taps on the image, call and
 * container views go to the adapter's child-click listener for the caller to handle.
 */
package com.eltenor.tenement.module.visitor.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecord;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class VisitorRecordListAdapter extends BaseQuickAdapter<VisitorRecord, BaseViewHolder> {

    public VisitorRecordListAdapter(@Nullable List<VisitorRecord> data) {
        super(R.layout.visitor_item_record_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitorRecord item) {

        holder.setText(R.id.tvTitle, item.getVname());
        // `true` shows the view here, so the type label appears only when the record has a type.
        holder.setGone(R.id.tvType, !StringUtils.isEmpty(item.getVtype()));
        holder.setText(R.id.tvType, item.getVtype());
        // The party size gets a "人" suffix; for example, 3 is shown as "3人".
        holder.setText(R.id.tvPersonCount,item.getPeopleNum() + "人");
        holder.setText(R.id.tvPunitName, item.getUnitName());

        // The whole plate row is hidden when the record has no plate.
        holder.setGone(R.id.llCarPlate, !StringUtils.isEmpty(item.getVplateNum()));
        holder.setText(R.id.tvCarPlate, item.getVplateNum());

        holder.setText(R.id.tvTime, "申请时间：" + StringUtils.formatTime(item.getCreateDate()));
        holder.setText(R.id.tvState, item.getFromTypeStr());
        // Unlike the reservation list, every record uses the normal state colour and label
        // whatever its source.
        holder.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
        holder.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);

        // The image link is removed from the layout when there is no face image. The call button
        // uses `setVisible`, which keeps its space while hidden.
        holder.setGone(R.id.btnSelectImage, !StringUtils.isEmpty(item.getFaceImg()));
        holder.setVisible(R.id.btnCall, !StringUtils.isEmpty(item.getVmobile()));
        ((TextView)holder.getView(R.id.btnSelectImage)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView)holder.getView(R.id.btnSelectImage)).getPaint().setAntiAlias(true);

        // Adds the library's press effect to the row container before it becomes clickable below.
        ViewUtils.applyClickEffect(holder.getView(R.id.llContainer));
        // Each id registered here sends its clicks to the adapter's item-child click listener, so
        // the caller tells the three targets apart by view id.
        holder.addOnClickListener(R.id.btnSelectImage);
        holder.addOnClickListener(R.id.btnCall);
        holder.addOnClickListener(R.id.llContainer);
    }
}
