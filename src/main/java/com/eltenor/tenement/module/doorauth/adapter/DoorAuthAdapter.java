/*
 * Binds a list of PMAuth rows to a recycler view and keeps a multi-selection over them.
 * toggleSelection and toggleSelectAll change a set of positions and then redraw every row. convert
 * reads that set to pick each row's check icon and background, and callers read the result through
 * getSelectedCount and getSelectedPositions.
 */
package com.eltenor.tenement.module.doorauth.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.auth.PMAuth;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DoorAuthAdapter extends BaseQuickAdapter<PMAuth, BaseViewHolder> {


    /**
     * Holds layout positions, not items, so a selection refers to the list order at the time it
     * was made.
     */
    private Set<Integer> selectedPositions;


    public DoorAuthAdapter(@Nullable List<PMAuth> data) {
        super(data);
        mLayoutResId = R.layout.doorauth_item_list;
        selectedPositions = new HashSet<>();
    }


    // Clears the selection if anything is selected, otherwise selects every item.
    public void toggleSelectAll() {
        if (getData() == null || getData().size() == 0) return;

        if (selectedPositions.size() > 0) {
            selectedPositions.clear();
        } else {
            for (int i = 0; i < getData().size(); i++) {
                selectedPositions.add(i);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PMAuth item) {
        helper.setText(R.id.title, item.getUnitName());
        // The state view is shown only for items whose isAuth() returns true.
        helper.setGone(R.id.state, item.isAuth());

        boolean isSelected = selectedPositions.contains(helper.getLayoutPosition());
        helper.setImageResource(R.id.check, isSelected ? R.mipmap.selected_nor : R.mipmap.selected_pre);
        helper.setBackgroundRes(R.id.container, isSelected ? R.drawable.bg_item_selected : R.drawable.bg_item);
        // Registers the container as a child-click target, so a tap reaches whatever
        // OnItemChildClickListener is set on this adapter.
        helper.addOnClickListener(R.id.container);
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }
    /**
     * Returns the adapter's own set, not a copy, so changes made through it alter what convert
     * draws on the next redraw.
     */
    public Set<Integer> getSelectedPositions() {
        return selectedPositions;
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
