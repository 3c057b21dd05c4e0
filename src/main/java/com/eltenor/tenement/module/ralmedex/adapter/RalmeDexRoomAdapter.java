/*
 * Binds rooms for a BaseQuickAdapter list and highlights one selected row by background color.
 */
package com.eltenor.tenement.module.ralmedex.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.unit.Room;

/**
 * 房间列表适配器
 *
 */
public class RalmeDexRoomAdapter extends BaseQuickAdapter<Room, BaseViewHolder> {

    /**
     * 当前选中的项
     */
    private int selectedPosition;

    /**
     * Passes layout id 0 to BaseQuickAdapter; it is protected, so only this package or a subclass
     * can create it.
     */
    protected RalmeDexRoomAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, Room item) {
        helper.setText(R.id.title, item.getBurName());
        // The row whose layout position equals selectedPosition gets item_pressed and every other
        // row gets item_normal; with the default 0, the first row is highlighted.
        int bgColor = ContextCompat.getColor(mContext,
                selectedPosition == helper.getLayoutPosition() ? R.color.item_pressed : R.color.item_normal);
        helper.setBackgroundColor(R.id.container, bgColor);
        // Container taps go through BaseQuickAdapter's child-click callback rather than a listener
        // set here.
        helper.addOnClickListener(R.id.container);
    }

}
