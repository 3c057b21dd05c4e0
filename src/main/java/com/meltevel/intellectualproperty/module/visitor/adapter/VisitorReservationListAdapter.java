/*
 * Binds each VisitorReservation to a list row and derives its look from the state code. State 0
 * gets the normal colour and label and is the only state whose llOperation flag is true. State 1
 * maps to green, state 2 maps to red, and any other code falls back to normal. A reservation time
 * of 0 is shown as a dash. The unit line joins the unit name and the extra info, with empty parts
 * dropped. The image, accept, refuse and call ids are passed to c at the end of every bind.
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
import com.meltevel.intellectualproperty.bean.visitor.VisitorReservation;
import com.meltevel.intellectualproperty.utils.TimeUtils;

import java.util.List;

public class VisitorReservationListAdapter extends BaseQuickAdapter<VisitorReservation, BaseViewHolder> {

    public VisitorReservationListAdapter(@Nullable List<VisitorReservation> data) {
        super(R.layout.visitor_item_reservation_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitorReservation item) {
        holder.r(R.id.tvTitle,item.getName());
        // The tag flag is false for an empty type, but the text is still set so recycled rows are
        // overwritten.
        holder.n(R.id.tvType,!StringUtils2.isEmpty(item.getType()));
        holder.r(R.id.tvType,item.getType());
        holder.r(R.id.tvPersonCount, item.getPeopleNum() + "人");

        // A time of 0 means no reservation time was given. It is shown as "-" rather than being
        // formatted as the epoch.
        if (item.getTime()!=0){
            holder.r(R.id.tvSubscribeTime, "预约时间：" + TimeUtils.formatTime(item.getTime()));
        }else {
            holder.r(R.id.tvSubscribeTime, "预约时间：" + "-");
        }

        // The two parts are joined with no separator: unit "A" and info "B" give "AB", and if both
        // are empty the field is set to "".
        StringBuffer unitNameInfo = new StringBuffer();
        String unitName = StringUtils2.isEmpty(item.getUnitName())? "" : item.getUnitName();
        unitNameInfo.append(unitName);
        String info = StringUtils2.isEmpty(item.getInfo())? "" : item.getInfo();
        unitNameInfo.append(info);
        String unitNameStr = unitNameInfo.toString();
        holder.r(R.id.tvPunitName, unitNameStr);

        holder.n(R.id.llCarPlate, !StringUtils2.isEmpty(item.getPlateNum()));
        holder.r(R.id.tvCarPlate, item.getPlateNum());

        holder.r(R.id.tvTime, "申请时间：" + TimeUtils.formatTime(item.getCreateDate()));

        // Only state 0 passes true here, so the accept and refuse area is tied to that single
        // code.
        holder.n(R.id.llOperation, item.getState() == 0);

        holder.r(R.id.tvState, item.getStateStr());
        // This if/else chain covers all codes: 0, 1 and 2 each have their own colour and drawable
        // pair.
        if (item.getState() == 0) {
            holder.s(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            holder.l(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        } else if (item.getState() == 1) {
            holder.s(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            holder.l(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else if (item.getState() == 2) {
            holder.s(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
            holder.l(R.id.vStateLabel, R.drawable.ic_state_label_red);
        } else {
            holder.s(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            holder.l(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }


        // Both the flag and the text are reset when there is no note, so a recycled row does not
        // keep the previous reservation's remark.
        if (!StringUtils2.isEmpty(item.getNote())){
            holder.n(R.id.llRemark,true);
            holder.r(R.id.tvRemark,"备注信息："+item.getNote());
        }else{
            holder.n(R.id.llRemark,false);
            holder.r(R.id.tvRemark,"");
        }


        // The image link depends on a face image being present, and the call button depends on a
        // mobile number being present.
        holder.n(R.id.btnSelectImage, !StringUtils2.isEmpty(item.getFaceImg()));
        holder.t(R.id.btnCall, !StringUtils2.isEmpty(item.getMobile()));
        // Only the accept and refuse buttons get the click effect in this adapter.
        ViewUtils.applyClickEffect(holder.getView(R.id.btnAccept));
        ViewUtils.applyClickEffect(holder.getView(R.id.btnRefuse));
        ((TextView) holder.getView(R.id.btnSelectImage)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView) holder.getView(R.id.btnSelectImage)).getPaint().setAntiAlias(true);

        // All four ids are passed on every bind, even when the operation area's flag was false.
        holder.c(R.id.btnSelectImage);
        holder.c(R.id.btnAccept);
        holder.c(R.id.btnRefuse);
        holder.c(R.id.btnCall);
    }
}
