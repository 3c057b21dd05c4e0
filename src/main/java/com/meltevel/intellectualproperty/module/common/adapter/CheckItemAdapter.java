/*
 * Single-layout list of CheckItem rows that marks the row whose id equals the selectedId given at
 * construction. The selection stays fixed for the adapter's lifetime, since no setter changes it.
 */
package com.meltevel.intellectualproperty.module.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.common.CheckItem;

import java.util.List;

public class CheckItemAdapter extends BaseQuickAdapter<CheckItem, BaseViewHolder> {

    private int selectedId = -1;

    public CheckItemAdapter(@Nullable List<CheckItem> data, int selectedId) {
        super(R.layout.check_item_list, data);
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckItem item) {
        helper.r(R.id.tvTitle, item.getName());
        // With selectedId 3, only the item whose getId() is 3 is passed true; -1 matches no item
        // unless one has id -1.
        helper.t(R.id.ivCheck, item.getId() == selectedId);
        ViewUtils.setDebounce(helper.i(R.id.llContainer));
        helper.c(R.id.llContainer);
    }
}
