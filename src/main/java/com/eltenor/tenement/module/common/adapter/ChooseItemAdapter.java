/*
 * Shows a titled list of Item rows whose decoration depends on the item's type. Types 1 to 4 show
 * an icon. Types 5, 6 and 7 switch between the icon and two optional badge views, arrearage and
 * meter, that not every layout has. Afterwards any other type hides both badges. The row at
 * selectedPosition gets the pressed background.
 */
package com.eltenor.tenement.module.common.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.common.Item;

import java.util.List;

public class ChooseItemAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public ChooseItemAdapter(int layoutResId, @Nullable List<Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        // getView returns null when the layout has no such view, so each badge is null-checked
        // before use.
        View viewSign = helper.getView(R.id.fl_arrearage);
        View figureSign = helper.getView(R.id.fl_meter);
        helper.setText(R.id.label, item.getTitle());
        switch (item.getType()) {
            case 1:
                // In this adapter library, setGone(id, true) makes the view visible and false
                // makes it gone; types 3 and 4 show the same room image.
                helper.setGone(R.id.icon, true);
                helper.setImageResource(R.id.icon, R.mipmap.ic_house_unit);
                break;
            case 2:
                helper.setGone(R.id.icon, true);
                helper.setImageResource(R.id.icon, R.mipmap.ic_house_entrance);
                break;
            case 3:
                helper.setGone(R.id.icon, true);
                helper.setImageResource(R.id.icon, R.mipmap.ic_house_room);
                break;
            case 4:
                helper.setGone(R.id.icon, true);
                helper.setImageResource(R.id.icon, R.mipmap.ic_house_room);
                break;
            case 5:
                // Type 5 shows only the arrearage badge and hides the icon. With no arrearage view
                // it falls back to the room icon.
                if (figureSign != null) {
                    figureSign.setVisibility(View.GONE);
                }
                if (viewSign != null) {
                    helper.setGone(R.id.icon, false);
                    viewSign.setVisibility(View.VISIBLE);
                } else {
                    helper.setGone(R.id.icon, true);
                    helper.setImageResource(R.id.icon, R.mipmap.ic_house_room);
                }
                break;
            case 6:
                // Type 6 mirrors type 5 with the meter badge. For example, a layout with fl_meter
                // but no fl_arrearage hides the icon and shows only fl_meter.
                if (viewSign != null) {
                    viewSign.setVisibility(View.GONE);
                }
                if (figureSign != null) {
                    helper.setGone(R.id.icon, false);
                    figureSign.setVisibility(View.VISIBLE);
                } else {
                    helper.setGone(R.id.icon, true);
                    helper.setImageResource(R.id.icon, R.mipmap.ic_house_room);
                }
                break;
            case 7:
                // Type 7 needs both badges; if either is missing, whichever exists is hidden and
                // the room icon is shown instead.
                if (viewSign != null && figureSign != null) {
                    helper.setGone(R.id.icon, false);
                    viewSign.setVisibility(View.VISIBLE);
                    figureSign.setVisibility(View.VISIBLE);
                } else {
                    if (viewSign != null) {
                        viewSign.setVisibility(View.GONE);
                    }
                    if (figureSign != null) {
                        figureSign.setVisibility(View.GONE);
                    }
                    helper.setGone(R.id.icon, true);
                    helper.setImageResource(R.id.icon, R.mipmap.ic_house_room);
                }
                break;
            default:
                break;
        }

        // Rows are recycled, so badges shown for an earlier type 5, 6 or 7 row must be hidden for
        // every other type.
        if (item.getType() != 7) {
            if (item.getType() != 5
                    && item.getType() != 6) {
                if (viewSign != null) {
                    viewSign.setVisibility(View.GONE);
                }
                if (figureSign != null) {
                    figureSign.setVisibility(View.GONE);
                }
            }
        }

        // Compares with the layout position because the list holds no selection flag; only one row
        // can match.
        helper.setBackgroundRes(R.id.container, selectedPosition == helper.getLayoutPosition() ? R.drawable.bg_item_pressd : R.drawable.bg_item);

    }

    /**
     * Redraws all rows so the old and new highlighted rows both update; -1 clears the highlight.
     */
    public void setSelectedPosition(int superClick) {
        this.selectedPosition = superClick;
        notifyDataSetChanged();
    }
}
