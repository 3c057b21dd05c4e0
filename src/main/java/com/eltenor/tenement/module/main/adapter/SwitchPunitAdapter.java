/*
 * Lists Punit entries, each row showing the entry's name and, only when the address is non-empty,
 * its address. The row container gets a click effect and is registered for child clicks, so
 * picking an entry is handled by the adapter's item child click listener, which receives the row
 * position.
 */
package com.eltenor.tenement.module.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.db.entity.Punit;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class SwitchPunitAdapter extends BaseQuickAdapter<Punit, BaseViewHolder> {

    public SwitchPunitAdapter(@Nullable List<Punit> data) {
        super(R.layout.punit_switch_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Punit item) {
        helper.setText(R.id.name_text, item.getName());
        helper.setGone(R.id.info_text, !StringUtils.isEmpty(item.getAddress()));
        helper.setText(R.id.info_text, item.getAddress());
        ViewUtils.applyClickEffect(helper.getView(R.id.container));
        helper.addOnClickListener(R.id.container);
    }
}
