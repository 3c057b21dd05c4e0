/*
 * Binds visitor record channel rows, each showing a title and a floor line, with a floor container
 * that a tap on the select-floor row shows or hides. Which rows are open is kept in one set of
 * layout positions shared by every bound row. Each tap changes that set and redraws the whole
 * list, so the next `convert` pass reads the new state.
 */
package com.eltenor.tenement.module.visitor.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecordChannel;
import com.meltevel.community.common.util.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VisitorRecordChannelListAdapter extends BaseQuickAdapter<VisitorRecordChannel, BaseViewHolder> {

    /**
     * Layout positions whose floor container is shown. It starts empty, so every row begins with
     * the container hidden.
     */
    private Set<Integer> expandedPositions = new HashSet<>();

    public VisitorRecordChannelListAdapter(@Nullable List<VisitorRecordChannel> data) {
        super(R.layout.visitor_item_record_channel_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, VisitorRecordChannel item) {

        holder.setText(R.id.tvTitle, item.getDcName());
        // In this adapter library's `setGone`, `true` means visible, so the container shows only
        // for positions in the set.
        holder.setGone(R.id.llFloorContainer, expandedPositions.contains(holder.getLayoutPosition()));
        // A missing or empty floor number gets a fixed placeholder text instead of a blank label.
        if (!StringUtils.isEmpty(item.getFnum())) {
            holder.setText(R.id.tvFloor, "楼层：" + item.getFnum());
        } else {
            holder.setText(R.id.tvFloor, "无楼层信息");
        }

        holder.setOnClickListener(R.id.llSelectFloor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read when the click happens, not captured at bind time, so a
                // recycled holder toggles the row it shows now.
                if (expandedPositions.contains(holder.getLayoutPosition())) {
                    expandedPositions.remove(holder.getLayoutPosition());
                } else {
                    expandedPositions.add(holder.getLayoutPosition());
                }
                // Rebinds every row so that `convert` applies the changed set of open positions.
                notifyDataSetChanged();
            }
        });
    }
}
