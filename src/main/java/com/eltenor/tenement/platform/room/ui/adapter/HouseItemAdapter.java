/*
 * Binds each HouseItem to a row of the room_item_select layout: it sets the title, picks an icon
 * from the item's type, and switches the info, arrears and meter overlays on or off.
 * BaseQuickAdapter calls convert each time a row is bound. Each call also registers the row
 * container for child clicks, so taps reach the adapter's child-click listener.
 */
package com.eltenor.tenement.platform.room.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.platform.room.R;
import com.eltenor.tenement.platform.room.bean.HouseItem;

import java.util.List;

public class HouseItemAdapter extends BaseQuickAdapter<HouseItem, BaseViewHolder> {
    public HouseItemAdapter(@Nullable List<HouseItem> data) {
        super(R.layout.room_item_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseItem item) {
        // Every type shows its title. Only the icon and the overlays depend on the type below.
        helper.setText(R.id.tv_title, item.getTitle());

        // In BaseViewHolder.setGone, true makes the view visible and false sets it to GONE. The
        // four place types (unit, entrance, room, channel) hide fl_info. The three status types
        // show fl_info and choose which badges appear.
        switch (item.getType()) {
            case UNIT:
                helper.setImageResource(R.id.iv_icon, R.mipmap.room_ic_unit);
                helper.setGone(R.id.fl_info, false);
                break;
            case ENTRANCE:
                helper.setImageResource(R.id.iv_icon, R.mipmap.room_ic_entrance);
                helper.setGone(R.id.fl_info, false);
                break;
            case ROOM:
                helper.setImageResource(R.id.iv_icon, R.mipmap.room_ic_room);
                helper.setGone(R.id.fl_info, false);
                break;
            case CHANNEL:
                helper.setImageResource(R.id.iv_icon, R.mipmap.room_ic_channel);
                helper.setGone(R.id.fl_info, false);
                break;
            // Arrears only: the arrears badge is shown and the meter badge is hidden, with the
            // room icon.
            case ARREARS:
                helper.setImageResource(R.id.iv_icon, R.mipmap.room_ic_room);
                helper.setGone(R.id.fl_info, true);
                helper.setGone(R.id.fl_arrears, true);
                helper.setGone(R.id.fl_meter, false);
                break;
            // Meter read only: the meter badge is shown with its label text set, and the arrears
            // badge is hidden.
            case METER:
                helper.setImageResource(R.id.iv_icon, R.mipmap.room_ic_room);
                helper.setGone(R.id.fl_info, true);
                helper.setGone(R.id.fl_arrears, false);
                helper.setGone(R.id.fl_meter, true);
                helper.setText(R.id.tv_meter_text, "已抄表");
                break;
            // Both statuses apply, so both badges are shown. The meter label is not set here, so
            // it keeps whatever the layout or an earlier binding left in it.
            case ARREARS_METER:
                helper.setImageResource(R.id.iv_icon, R.mipmap.room_ic_room);
                helper.setGone(R.id.fl_info, true);
                helper.setGone(R.id.fl_arrears, true);
                helper.setGone(R.id.fl_meter, true);
                break;
        }

        // Runs for every type after the switch, so every row is clickable whatever its status.
        helper.addOnClickListener(R.id.ll_item_container);
    }
}
