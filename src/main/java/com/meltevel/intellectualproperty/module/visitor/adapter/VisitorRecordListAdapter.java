/*
 * Binds each VisitorRecord to a list row: visitor name, an optional type tag, party size, unit
 * name, an optional plate, creation time and the source text. Unlike the reservation list, the
 * state colour and label drawable are the same normal pair for every record. At the end of every
 * bind, the image link, call button and container ids are passed to c.
 */
package com.meltevel.intellectualproperty.module.visitor.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.visitor.VisitorRecord;
import com.meltevel.intellectualproperty.utils.TimeUtils;

import java.util.List;

public class VisitorRecordListAdapter extends BaseQuickAdapter<VisitorRecord, BaseViewHolder> {

    public VisitorRecordListAdapter(@Nullable List<VisitorRecord> data) {
        super(R.layout.visitor_item_record_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitorRecord item) {
        holder.r(R.id.tvTitle,item.getVname());

        // The flag for tvType is true only when vtype is non-empty. The text is still set when it
        // is empty, so a recycled row never keeps a stale tag.
        holder.n(R.id.tvType,!StringUtils2.isEmpty(item.getVtype()));
        holder.r(R.id.tvType,item.getVtype());


        // The count is concatenated with a suffix, so peopleNum 3 gives "3" followed by the unit
        // character.
        holder.r(R.id.tvPersonCount, item.getPeopleNum() + "人");

        holder.r(R.id.tvPunitName, item.getUnitName());

        // The plate row flag and text follow the same pattern as the type tag: the flag is false
        // when there is no plate.
        holder.n(R.id.llCarPlate, !StringUtils2.isEmpty(item.getVplateNum()));
        holder.r(R.id.tvCarPlate, item.getVplateNum());

        holder.r(R.id.tvTime, "申请时间：" + TimeUtils.formatTime(item.getCreateDate()));


        holder.r(R.id.tvState, item.getFromTypeStr());
        // The record's state value plays no part here: the colour and label are fixed for every
        // record.
        holder.s(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
        holder.l(R.id.vStateLabel, R.drawable.ic_state_label_normal);


        // The image link's flag depends on a face image being present, and the call button's flag
        // depends on a mobile number being present.
        holder.n(R.id.btnSelectImage, !StringUtils2.isEmpty(item.getFaceImg()));
        holder.t(R.id.btnCall, !StringUtils2.isEmpty(item.getVmobile()));
        ((TextView) holder.getView(R.id.btnSelectImage)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView) holder.getView(R.id.btnSelectImage)).getPaint().setAntiAlias(true);
        // Only the container gets the click effect in this adapter.
        ViewUtils.applyClickEffect(holder.getView(R.id.llContainer));


        // All three ids are passed on every bind, whatever the flags above were.
        holder.c(R.id.btnSelectImage);
        holder.c(R.id.btnCall);
        holder.c(R.id.llContainer);
    }
}
