/*
 * Draws each Room as a row titled with its building name. The row container's colour depends on
 * whether the row's layout position equals selectedPosition.
 */
package com.meltevel.intellectualproperty.module.ralmedex.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.unit.Room;

public class RalmeDexRoomAdapter extends BaseQuickAdapter<Room, BaseViewHolder> {
    /**
     * Row whose container gets the item_pressd colour; every other row gets item_normal. It starts
     * at 0, so the first row is the one picked until the value changes.
     */
    private int selectedPosition;

    protected RalmeDexRoomAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Room item) {
        // getLayoutPosition is compared with selectedPosition on each bind, so the colour is
        // worked out again for every recycled holder.
        helper.setText(R.id.title, item.getBurName());
        // highlight the selected room
        helper.k(R.id.container, ContextCompat.getColor(mContext, selectedPosition == helper.getLayoutPosition() ?
                R.color.item_pressd : R.color.item_normal));
        helper.c(R.id.container);
    }
}
