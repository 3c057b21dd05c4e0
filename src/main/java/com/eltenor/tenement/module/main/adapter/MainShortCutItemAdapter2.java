/*
 * Binds MainShortCutMenuEm entries to the same shortcut cell layout as MainShortCutItemAdapter,
 * but takes the list in its constructor. Each cell gets its entry's icon and title, a click effect
 * on its container, and a child-click registration on that container, so taps reach the adapter's
 * item child click listener.
 */
package com.eltenor.tenement.module.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.em.main.MainShortCutMenuEm;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class MainShortCutItemAdapter2 extends BaseQuickAdapter<MainShortCutMenuEm, BaseViewHolder> {

    public MainShortCutItemAdapter2(@Nullable List<MainShortCutMenuEm> data) {
        super(R.layout.main_item_short_cut, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainShortCutMenuEm item) {
        ViewUtils.applyClickEffect(helper.getView(R.id.ll_container));
        helper.setImageResource(R.id.iv_icon, item.icon);
        helper.setText(R.id.tv_title, item.title);
        helper.addOnClickListener(R.id.ll_container);
    }
}
