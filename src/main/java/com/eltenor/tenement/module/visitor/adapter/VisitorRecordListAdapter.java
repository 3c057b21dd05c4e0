package com.eltenor.tenement.module.visitor.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.TimeUtils;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecord;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * Binds visitor record rows. The state text comes from the record's origin type, and the state
 * always uses the normal color and label.
 */
public class VisitorRecordListAdapter extends BaseQuickAdapter<VisitorRecord, BaseViewHolder> {

    public VisitorRecordListAdapter(@Nullable List<VisitorRecord> data) {
        super(R.layout.visitor_item_record_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitorRecord item) {

        holder.setText(R.ViewIds.tvTitle, item.getVname());
        // The type label is hidden when empty, but its text is still written so a recycled row
        // never shows the previous item's type.
        holder.n(R.ViewIds.tvType, !StringUtils.isEmpty(item.getVtype()));
        holder.setText(R.ViewIds.tvType, item.getVtype());
        holder.setText(R.ViewIds.tvPersonCount,item.getPeopleNum() + "人");
        holder.setText(R.ViewIds.tvPunitName, item.getUnitName());

        holder.n(R.ViewIds.llCarPlate, !StringUtils.isEmpty(item.getVplateNum()));
        holder.setText(R.ViewIds.tvCarPlate, item.getVplateNum());

        holder.setText(R.ViewIds.tvTime, "申请时间：" + TimeUtils.formatTime(item.getCreateDate()));
        holder.setText(R.ViewIds.tvState, item.getFromTypeStr());
        holder.s(R.ViewIds.tvState, mContext.getResources().getColor(R.color.state_normal));
        holder.l(R.ViewIds.vStateLabel, R.drawable.ic_state_label_normal);

        holder.n(R.ViewIds.btnSelectImage, !StringUtils.isEmpty(item.getFaceImg()));
        // Below, setFlags replaces every paint flag with just the underline. Anti-aliasing is
        // therefore re-enabled after it, and swapping the two paint calls would lose it.
        holder.t(R.ViewIds.btnCall, !StringUtils.isEmpty(item.getVmobile()));
        ((TextView)holder.getView(R.ViewIds.btnSelectImage)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView)holder.getView(R.ViewIds.btnSelectImage)).getPaint().setAntiAlias(true);

        ViewUtils.applyClickEffect(holder.getView(R.ViewIds.llContainer));
        holder.c(R.ViewIds.btnSelectImage);
        holder.c(R.ViewIds.btnCall);
        holder.c(R.ViewIds.llContainer);
    }
}
