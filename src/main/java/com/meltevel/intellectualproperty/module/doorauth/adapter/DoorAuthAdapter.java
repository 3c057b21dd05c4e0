/*
 * Renders a list of PMAuth entries, each with a checked state kept as a set of adapter positions,
 * and lets callers toggle one row or the whole list. Both toggles change checkedPositions and then
 * refresh the whole data set, so convert repaints every visible row from the set. Nothing here
 * remaps the set when the data changes, so stored positions refer to whatever item sits at that
 * index.
 */
package com.meltevel.intellectualproperty.module.doorauth.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.auth.PMAuth;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DoorAuthAdapter extends BaseQuickAdapter<PMAuth, BaseViewHolder> {

    /**
     * Indexes into getData() of the checked rows. It is a HashSet, so adding a position twice
     * still counts once in getCheckedCount.
     */
    private Set<Integer> checkedPositions;

    public DoorAuthAdapter(@Nullable List<PMAuth> data) {
        super(data);
        this.y = R.layout.doorauth_item_list;
        checkedPositions = new HashSet<>();
    }

    // Clears the selection if anything is selected, otherwise selects every item
    public void toggleSelectAll() {
        // Null or empty data does nothing and skips the redraw. With three items and any row
        // checked the set is cleared; with none checked, positions 0, 1 and 2 are added.
        if (this.getData() != null && this.getData().size() != 0) {
            if (checkedPositions.size() > 0) {
                checkedPositions.clear();
            } else {
                for(int i = 0; i < this.getData().size(); ++i) {
                    checkedPositions.add(i);
                }
            }
            this.notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PMAuth item) {
        helper.setText(R.id.title, item.getUnitName());
        helper.n(R.id.state, item.isAuth());

        // The row's layout position is looked up in the set, and the result chooses between two
        // check icons and two container backgrounds.
        boolean checked = checkedPositions.contains(helper.getLayoutPosition());
        helper.o(R.id.check, checked ? R.mipmap.selected_nor : R.mipmap.selected_pre);
        helper.l(R.id.container, checked ? R.drawable.bg_item_selected : R.drawable.bg_item);

        helper.c(R.id.container);
    }

    public int getCheckedCount(){
        return this.checkedPositions.size();
    }

    public Set<Integer> getCheckedPositions(){
        // Returns the live set rather than a copy, so a caller that changes it alters the
        // selection without triggering a redraw.
        return this.checkedPositions;
    }

    public void toggleSelection(int pos) {
        // Set has no remove(int), so pos is boxed and removed by value. For example, if 2 is in
        // the set it is removed, otherwise it is added.
        if (this.checkedPositions.contains(pos)) {
            this.checkedPositions.remove(pos);
        } else {
            this.checkedPositions.add(pos);
        }

        this.notifyDataSetChanged();
    }
}
