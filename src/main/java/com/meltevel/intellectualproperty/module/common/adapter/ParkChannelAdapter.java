/*
 * Multi-select list of park channels that tracks choices as a set of layout positions. convert
 * picks the check image from that set, and toggleSelection flips one position. selectChannels
 * marks the positions whose channel id matches a given list, and getSelectedChannels turns the
 * positions back into ParkChannel objects from the current data.
 */
package com.meltevel.intellectualproperty.module.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.unit.ParkChannel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ParkChannelAdapter extends BaseQuickAdapter<ParkChannel, BaseViewHolder> {
    private Set<Integer> selectedPositions;
    public ParkChannelAdapter(@Nullable List<ParkChannel> data) {
        super(R.layout.item_channel_list, data);
        selectedPositions = new HashSet<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkChannel item) {
        helper.r(R.id.title, item.getCname());
        // selected_nor is passed for positions in the set and selected_pre for all others.
        helper.o(R.id.check, selectedPositions.contains(helper.getLayoutPosition()) ? R.mipmap.selected_nor : R.mipmap.selected_pre);
        helper.c(R.id.container);

    }

    public List<ParkChannel> getSelectedChannels() {
        if (selectedPositions == null || selectedPositions.isEmpty())
            return new ArrayList<>();
        List<ParkChannel> channels = new ArrayList<>();
        // Result order follows the HashSet's iteration, not the order in which rows were chosen.
        for (int position : selectedPositions) {
            channels.add(getData().get(position));
        }
        return channels;
    }

    public void selectChannels(List<ParkChannel> channels) {
        // Only adds to the current selection; positions selected earlier stay selected.
        if (channels == null || channels.isEmpty()) return;
        if (getData() == null || getData().isEmpty()) return;
        for (int i = 0; i < getData().size(); i++) {
            ParkChannel channel = getData().get(i);
            for (ParkChannel object : channels) {
                // Compares unboxed values, so equal ids match even when they are separate Long
                // objects; a null chId on either side throws.
                if (channel.getChId().longValue() == object.getChId().longValue()) {
                    selectedPositions.add(i);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
        notifyDataSetChanged();
    }
}
