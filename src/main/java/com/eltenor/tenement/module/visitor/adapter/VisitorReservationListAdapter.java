/*
 * Binds each visitor reservation to a list row and colours its state label by reservation state.
 * Optional data such as type, plate, note, face image and phone hides the matching views when
 * empty. Accept and refuse controls appear only for reservations in the normal state. The caller
 * receives clicks on the image, accept, refuse and call views through the adapter's child-click
 * listener.
 */
package com.eltenor.tenement.module.visitor.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class VisitorReservationListAdapter extends BaseQuickAdapter<VisitorReservation, BaseViewHolder> {

    public VisitorReservationListAdapter(@Nullable List<VisitorReservation> data) {
        super(R.layout.visitor_item_reservation_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitorReservation item) {

        holder.setText(R.id.tvTitle, item.getName());
        holder.setGone(R.id.tvType, !StringUtils.isEmpty(item.getType()));
        holder.setText(R.id.tvType, item.getType());
        holder.setText(R.id.tvPersonCount,item.getPeopleNum() + "人");
        // A time of 0 means no appointment time was set, so a dash is shown instead of a formatted
        // epoch value.
        if (item.getTime() != 0) {
            holder.setText(R.id.tvSubscribeTime, "预约时间：" + StringUtils.formatTime(item.getTime()));
        } else {
            holder.setText(R.id.tvSubscribeTime, "预约时间：-");
        }
        // Joins unit name and extra info with no separator, and an empty part adds nothing. For
        // example, "Unit 3" and "Room 2" give "Unit 3Room 2", and with no info the result is just
        // "Unit 3".
        StringBuffer visitPlace = new StringBuffer()
                .append(!StringUtils.isEmpty(item.getUnitName()) ? item.getUnitName() : "")
                .append(!StringUtils.isEmpty(item.getInfo()) ? item.getInfo() : "");
        holder.setText(R.id.tvPunitName, visitPlace.toString());

        holder.setGone(R.id.llCarPlate, !StringUtils.isEmpty(item.getPlateNum()));
        holder.setText(R.id.tvCarPlate, item.getPlateNum());

        holder.setText(R.id.tvTime, "申请时间：" + StringUtils.formatTime(item.getCreateDate()));
        // The operation row holding accept and refuse shows only while the state equals
        // `STATE_NORMAL`.
        holder.setGone(R.id.llOperation, item.getState() == VisitorReservation.STATE_NORMAL);
        holder.setText(R.id.tvState, item.getStateStr());

        // Normal, agree and reject each get their own colour and label. Any other state value
        // falls back to the normal style.
        if (item.getState() == VisitorReservation.STATE_NORMAL) {
            holder.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            holder.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        } else if (item.getState() == VisitorReservation.STATE_AGREE) {
            holder.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            holder.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else if (item.getState() == VisitorReservation.STATE_REJECT) {
            holder.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
            holder.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
        } else {
            holder.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            holder.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }

        // When there is no note, the remark row is hidden and its text is cleared, so a recycled
        // row cannot keep showing an earlier note.
        if (!StringUtils.isEmpty(item.getNote())) {
            holder.setGone(R.id.llRemark, true);
            holder.setText(R.id.tvRemark, "备注信息：" + item.getNote());
        } else {
            holder.setGone(R.id.llRemark, false);
            holder.setText(R.id.tvRemark,"");
        }

        // The image link is removed when there is no face image. The call button keeps its space
        // while hidden because `setVisible` is used.
        holder.setGone(R.id.btnSelectImage, !StringUtils.isEmpty(item.getFaceImg()));
        holder.setVisible(R.id.btnCall, !StringUtils.isEmpty(item.getMobile()));
        ViewUtils.applyClickEffect(holder.getView(R.id.btnAccept));
        ViewUtils.applyClickEffect(holder.getView(R.id.btnRefuse));
        ((TextView)holder.getView(R.id.btnSelectImage)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView)holder.getView(R.id.btnSelectImage)).getPaint().setAntiAlias(true);
        // These four ids route their clicks to the adapter's item-child click listener, where the
        // caller switches on the view id.
        holder.addOnClickListener(R.id.btnSelectImage);
        holder.addOnClickListener(R.id.btnAccept);
        holder.addOnClickListener(R.id.btnRefuse);
        holder.addOnClickListener(R.id.btnCall);
    }
}
