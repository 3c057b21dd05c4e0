/*
 * List adapter that shows each PeopleAttr's name in the title view of the dialog_item_sheet_label
 * row layout.
 */
package com.meltevel.intellectualproperty.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.common.PeopleAttr;

import java.util.List;

/**
 * 人员属性列表Adapter
 */

public class PeopleAttrAdapter extends BaseQuickAdapter<PeopleAttr, BaseViewHolder> {

    public PeopleAttrAdapter(List<PeopleAttr> data) {
        super(data);
        // The row layout is set on the inherited mLayoutResId field after super(data) has run, not
        // passed to the constructor.
        mLayoutResId = R.layout.dialog_item_sheet_label;
    }

    @Override
    protected void convert(BaseViewHolder holder, PeopleAttr item) {
        holder.setText(R.id.title, item.getName());
        holder.a(R.id.container);
    }



}
