/*
 * Shows parking channels by name with a check image per row and keeps a set of selected row
 * positions. Callers toggle rows by position after the container's child-click callback fires.
 * They can preselect rows by matching channel ids and read the chosen channels back.
 */
package com.eltenor.tenement.module.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ParkChannelAdapter extends BaseQuickAdapter<ParkChannel, BaseViewHolder> {

    private Set<Integer> selectedPositions;

    public ParkChannelAdapter(@Nullable List<ParkChannel> data) {
        super(data);
        // The data-only super constructor sets no layout, so the row layout is assigned to the
        // protected field afterwards.
        mLayoutResId = R.layout.item_channel_list;
        selectedPositions = new HashSet<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkChannel item) {
        helper.setText(R.id.title, item.getCname());

        // A position in the set shows selected_nor and any other shows selected_pre.
        helper.setImageResource(R.id.check, selectedPositions.contains(helper.getLayoutPosition()) ? R.mipmap.selected_nor : R.mipmap.selected_pre);

        helper.addOnClickListener(R.id.container);
    }

    /**
     * Returns a new list in the hash set's iteration order, not list order; every stored position
     * must still be inside the data list.
     */
    public List<ParkChannel> getSelectedChannels() {
        if (selectedPositions == null || selectedPositions.isEmpty()) {
            return new ArrayList<>();
        }
        List<ParkChannel> resList = new ArrayList<>();
        for (Integer position : selectedPositions) {
            resList.add(getData().get(position));
        }
        return resList;
    }

    /**
     * Adds to the current selection and never removes. Example: data ids 10, 20, 30 and a channel
     * with id 20 add position 1. Every chId on both sides must be non-null because longValue is
     * called on it.
     */
    public void selectChannels(List<ParkChannel> parkChannels) {
        if (parkChannels == null || parkChannels.isEmpty()) {
            return;
        }
        if (getData() == null || getData().isEmpty()) {
            return;
        }
        //筛选需要默认选中的渠道
        for (int position = 0; position < getData().size(); position++) {
            ParkChannel dataChannel = getData().get(position);
            for (ParkChannel parkChannel : parkChannels) {
                if (dataChannel.getChId().longValue() == parkChannel.getChId().longValue()) {
                    selectedPositions.add(position);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            // The cast makes the boxing explicit; Set only has remove(Object), so the element is
            // removed either way.
            selectedPositions.remove((Integer) position);
        } else {
            selectedPositions.add(position);
        }
        notifyDataSetChanged();
    }
}
