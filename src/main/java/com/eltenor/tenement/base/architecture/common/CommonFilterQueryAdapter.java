/*
 * Shows each active filter as one text chip using the common_filter_view_query layout, one string
 * per chip.
 */
package com.eltenor.tenement.base.architecture.common;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.R;

import java.util.List;

/**
 * The chips above a list that show the filters in force ("订单状态：已完成" ...).
 */
public class CommonFilterQueryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommonFilterQueryAdapter(List<String> data) {
        super(R.layout.common_filter_view_query, data);
    }

    /**
     * setNewData replaces the whole list, so each call replaces the chips instead of adding to
     * them.
     */
    public void setItems(List<String> items) {
        setNewData(items);
    }

    /**
     * The item view is cast straight to TextView, so the root of the layout must be a TextView.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.itemView).setText(item);
    }
}
