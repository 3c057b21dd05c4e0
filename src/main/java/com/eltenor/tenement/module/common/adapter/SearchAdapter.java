/*
 * Shows search results as plain text rows; taps on the container go out through the base adapter's
 * child-click callback.
 */
package com.eltenor.tenement.module.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.common.SearchItem;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchItem, BaseViewHolder> {
    public SearchAdapter(@Nullable List<SearchItem> data) {
        super(data);
        // The data-only super constructor sets no layout, so the row layout is assigned to the
        // protected field.
        mLayoutResId = R.layout.search_item_list;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItem item) {
        helper.setText(R.id.text, item.getText());
        helper.addOnClickListener(R.id.container);
    }
}
