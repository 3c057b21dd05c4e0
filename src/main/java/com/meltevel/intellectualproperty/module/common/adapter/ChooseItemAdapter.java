/*
 * Binds Items to rows, choosing the icon and two optional badge frames by item type, and
 * highlights the one row set through setSelectedPosition. Types 1 to 4 get a unit, entrance or
 * room icon resource. Types 5, 6 and 7 show the arrearage frame, the meter frame, or both when the
 * layout provides them, and fall back to the room icon resource otherwise.
 */
package com.meltevel.intellectualproperty.module.common.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.Item;

import java.util.List;

public class ChooseItemAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    private int selectedPosition = -1;

    public ChooseItemAdapter(int layoutResId, @Nullable List<Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {

        // Either view may be null; every use below is checked, and a null frame makes types 5 to 7
        // fall back to the room icon resource.
        View arrearageView = helper.i(R.id.fl_arrearage);
        View meterView = helper.i(R.id.fl_meter);

        helper.r(R.id.label, item.getTitle());
        switch (item.getType()) {
            case 1:
                helper.n(R.id.icon, true);
                helper.o(R.id.icon, R.mipmap.ic_house_unit);
                break;
            case 2:
                helper.n(R.id.icon, true);
                helper.o(R.id.icon, R.mipmap.ic_house_entrance);
                break;
            case 3:
            case 4:
                helper.n(R.id.icon, true);
                helper.o(R.id.icon, R.mipmap.ic_house_room);
                break;
            case 5:
                if (meterView != null) meterView.setVisibility(View.GONE);
                if (arrearageView != null) {
                    helper.n(R.id.icon, false);
                    arrearageView.setVisibility(View.VISIBLE);
                } else {
                    helper.n(R.id.icon, true);
                    helper.o(R.id.icon, R.mipmap.ic_house_room);
                }
                break;
            case 6:
                if (arrearageView != null) arrearageView.setVisibility(View.GONE);
                if (meterView != null) {
                    helper.n(R.id.icon, false);
                    meterView.setVisibility(View.VISIBLE);
                } else {
                    helper.n(R.id.icon, true);
                    helper.o(R.id.icon, R.mipmap.ic_house_room);
                }
                break;
            case 7:
                // Both frames are required here; if either is missing, the row falls back to the
                // room icon resource and neither frame is touched.
                if (arrearageView != null && meterView != null) {
                    helper.n(R.id.icon, false);
                    arrearageView.setVisibility(View.VISIBLE);
                    meterView.setVisibility(View.VISIBLE);
                } else {
                    helper.n(R.id.icon, true);
                    helper.o(R.id.icon, R.mipmap.ic_house_room);
                }
                break;
        }

        // Rows are recycled, so types without badges hide both frames explicitly; otherwise a
        // frame shown for an earlier type 5, 6 or 7 item would stay visible. Types outside 1 to 7
        // skip the switch and get only this reset.
        if (item.getType() != 7 && item.getType() != 5 && item.getType() != 6) {
            if (arrearageView != null) arrearageView.setVisibility(View.GONE);
            if (meterView != null) meterView.setVisibility(View.GONE);
        }

        // With the default -1 no row matches, so every row uses bg_item until setSelectedPosition
        // is called.
        helper.l(R.id.container, selectedPosition == helper.getLayoutPosition() ? R.drawable.bg_item_pressd : R.drawable.bg_item);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row so the previously highlighted one reverts to bg_item.
        notifyDataSetChanged();
    }
}
