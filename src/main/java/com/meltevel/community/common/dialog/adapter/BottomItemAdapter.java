/*
 * Renders bottom action dialog rows from BottomItem entries, drawing each title in the item's own
 * color or the shared label color, and reporting container taps as child clicks.
 */
package com.meltevel.community.common.dialog.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.R;
import com.meltevel.community.common.dialog.model.BottomItem;

import java.util.List;

/**
 * 默认底部操作对话框adapter
 */
public class BottomItemAdapter extends BaseQuickAdapter<BottomItem, BaseViewHolder> {

    public BottomItemAdapter(List<BottomItem> data) {
        super(data);
        // The layout is set after super(data) because this constructor receives no layout id.
        mLayoutResId = R.layout.dialog_item_bottom;
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomItem item) {
        helper.setText(R.id.title, item.getTitle());
        int defaultColor = ContextCompat.getColor(mContext, R.color.label);
        // A color of 0 means unset, so for example getColor() returning 0 falls back to
        // R.color.label.
        int color = item.getColor() != 0 ? item.getColor() : defaultColor;
        helper.setTextColor(R.id.title, color);
        helper.addOnClickListener(R.id.container);
    }
}
