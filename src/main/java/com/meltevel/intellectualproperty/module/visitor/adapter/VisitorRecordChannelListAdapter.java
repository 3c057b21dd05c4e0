/*
 * Binds each VisitorRecordChannel to a row that shows its name and floor text, and lets the user
 * open or close a floor area for each row. The adapter keeps the open rows as layout positions in
 * a set that it owns. Tapping a row's selector toggles that row's position in the set and redraws
 * the whole list. Each bind then reads the set again to decide the flag passed for
 * llFloorContainer.
 */
package com.meltevel.intellectualproperty.module.visitor.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.visitor.VisitorRecordChannel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VisitorRecordChannelListAdapter extends BaseQuickAdapter<VisitorRecordChannel, BaseViewHolder> {

    /**
     * Holds layout positions, not items. It starts empty, so the first bind passes false for every
     * row's llFloorContainer.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    public VisitorRecordChannelListAdapter(@Nullable List<VisitorRecordChannel> data) {
        super(R.layout.visitor_item_record_channel_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, VisitorRecordChannel item) {
        holder.r(R.id.tvTitle,item.getDcName());

        // The flag is recomputed on every bind, so a recycled holder takes the state of its new
        // position rather than keeping the old one.
        holder.n(R.id.llFloorContainer,selectedPositions.contains(holder.getLayoutPosition()));

        // A missing or empty floor number shows a fixed placeholder instead of the prefixed floor
        // label.
        if (StringUtils2.isEmpty(item.getFnum())){
            holder.r(R.id.tvFloor, "无楼层信息");
        }else {
            holder.r(R.id.tvFloor, "楼层："+item.getFnum());
        }

        holder.setOnClickListener(R.id.llSelectFloor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time, so a
                // recycled holder acts on the row it currently shows. A second tap on the same row
                // removes the position again.
                if (selectedPositions.contains(holder.getLayoutPosition())){
                    selectedPositions.remove(holder.getLayoutPosition());
                }else {
                    selectedPositions.add(holder.getLayoutPosition());
                }
                // A full refresh makes convert run again for the visible rows, and that is where
                // the new set contents take effect.
                notifyDataSetChanged();
            }
        });

    }

}
