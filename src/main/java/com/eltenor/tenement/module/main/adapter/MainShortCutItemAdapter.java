/*
 * Binds MainMenuEm entries to a shortcut cell showing the entry's icon and title, and reports taps
 * on the cell container as child clicks. The protected constructor passes no data, so the list
 * starts with no items from here.
 */
package com.eltenor.tenement.module.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.em.main.MainMenuEm;

public class MainShortCutItemAdapter extends BaseQuickAdapter<MainMenuEm, BaseViewHolder> {

    protected MainShortCutItemAdapter() {
        super(R.layout.main_item_short_cut);
    }


    @Override
    protected void convert(BaseViewHolder helper, MainMenuEm item) {
        helper.setImageResource(R.id.iv_icon, item.icon);
        helper.setText(R.id.tv_title, item.title);
        helper.addOnClickListener(R.id.ll_container);
    }
}
