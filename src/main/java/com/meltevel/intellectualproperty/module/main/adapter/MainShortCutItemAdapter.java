/*
 * Shows shortcut menu entries, one icon and label per MenuEm, and forwards a tap on each row's
 * container to the host as a child click.
 */
package com.meltevel.intellectualproperty.module.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.em.main.MenuEm;

import java.util.List;

public class MainShortCutItemAdapter extends BaseQuickAdapter<MenuEm, BaseViewHolder> {

    public MainShortCutItemAdapter(@Nullable List<MenuEm> data) {
        super(data);
        // The one-argument super constructor gives no layout, so the row layout is assigned to the
        // inherited field right after it.
        mLayoutResId = R.layout.main_item_short_cut;
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuEm item) {
        helper.setImageResource(R.id.ivIcon, item.iconRes);
        helper.setText(R.id.tvTitle, item.label);
        helper.addOnClickListener(R.id.llContainer);
    }
}
