/*
 * Shows search items as rows built from the search list layout, each row displaying the item's
 * text. The layout is assigned after the super call, and the row container's id is passed to the
 * holder's c call.
 */
package com.meltevel.intellectualproperty.module.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.search.SearchItem;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchItem, BaseViewHolder> {

    public SearchAdapter(@Nullable List<SearchItem> data) {
        super(data);
        y = R.layout.search_item_list;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItem item) {
        helper.setText(R.id.text, item.getText());
        helper.c(R.id.container);
    }
}
