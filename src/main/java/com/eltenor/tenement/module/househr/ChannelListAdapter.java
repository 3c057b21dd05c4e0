/*
 * Holds door channels for a checkable list, tracking which rows are selected and redrawing the
 * whole list on every change. Each row shows "buName--dcName" when buName is non-empty, otherwise
 * dcName alone, plus a check icon. Taps on a row's container go to the adapter's child-click
 * listener, and the host reads the selection through getSelectedCount and getSelectedPositions.
 */
package com.eltenor.tenement.module.househr;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.unit.FentaTo;
import com.meltevel.community.common.util.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Selection is kept as adapter positions in a HashSet, not on the FentaTo objects, so it is
 * only meaningful for the current ordering of the data list.
 */
public class ChannelListAdapter extends BaseQuickAdapter<FentaTo, BaseViewHolder> {
    private Set<Integer> selectedPositions;

    public ChannelListAdapter(@Nullable List<FentaTo> data) {
        super(data);
        this.mLayoutResId = R.layout.item_channel_list;
        this.selectedPositions = new HashSet<>();
    }

    public void toggleSelectAll() {
        if (getData() == null || getData().size() == 0) {
            return;
        }

        // Works as a toggle: with every row selected it clears the set, otherwise it fills in
        // every index. Example: three rows with {1} selected become {0, 1, 2}, and a second call
        // empties the set.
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
    protected void convert(BaseViewHolder holder, FentaTo item) {
        String title;
        if (!StringUtils.isEmpty(item.getBuName())) {
            title = item.getBuName() + "--" + item.getDcName();
            holder.setText(R.id.title, title);
        } else {
            title = item.getDcName();
            holder.setText(R.id.title, title);
        }

        // The icon is chosen by the row's current layout position, so it follows the
        // position-based selection.
        holder.setImageResource(
                R.id.check,
                selectedPositions.contains(holder.getLayoutPosition()) ?
                        R.mipmap.selected_nor :
                        R.mipmap.selected_pre
        );
        holder.addOnClickListener(R.id.container);
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    /**
     * Returns the live set, not a copy, so a caller that changes it changes the selection without
     * a redraw.
     */
    public Set<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            // Set has only remove(Object), so the int is boxed and that value is removed, not an
            // index.
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
        notifyDataSetChanged();
    }
}
