/*
 * Lists FentaTo entries with a check icon and tracks the chosen ones as a set of list indexes, not
 * of the items themselves, so the selection refers to whatever data sits at those indexes.
 * toggleSelection and toggleSelectAll change the set and redraw every row. convert then reads the
 * set for each row to pick its icon.
 */
package com.meltevel.intellectualproperty.module.househr;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.unit.FentaTo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChannelListAdapter extends BaseQuickAdapter<FentaTo, BaseViewHolder>
{
    private Set<Integer> selectedPositions;
    public ChannelListAdapter(@Nullable List<FentaTo> data)
    {
        super(data);
        y = R.layout.item_channel_list;
        selectedPositions = new HashSet<>();
    }

    public void toggleSelectAll() {
        if (getData() == null || getData().size() == 0)
            return;

        // With 3 rows and 2 selected, the set fills to {0,1,2}; a second call sees 3 >= 3 and
        // clears it.
        if (selectedPositions.size() >= getData().size()) {
            selectedPositions.clear();
        } else {
            for (int i = 0; i < getData().size(); i++) {
                selectedPositions.add(i);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder holder, FentaTo fentaTo)
    {
        if (!StringUtils2.isEmpty(fentaTo.getBuName()))
        {
            holder.r(R.id.title, fentaTo.getBuName() + "--" + fentaTo.getDcName());
        } else
        {
            holder.r(R.id.title, fentaTo.getDcName());
        }

        // The icon depends on whether this row's layout position is in the selected set.
        holder.o(R.id.check, selectedPositions.contains(holder.getLayoutPosition()) ? R.mipmap.selected_nor : R.mipmap.selected_pre);
        holder.c(R.id.container);
    }

    public int getSelectedCount()
    {
        return selectedPositions.size();
    }

    public Set<Integer> getSelectedPositions()
    {
        // Returns the live set, so a caller that modifies it changes the adapter's selection
        // without any redraw.
        return selectedPositions;
    }

    public void toggleSelection(int position)
    {
        if (selectedPositions.contains(position))
        {
            selectedPositions.remove(position);
        } else
        {
            selectedPositions.add(position);
        }
        notifyDataSetChanged();
    }
}
