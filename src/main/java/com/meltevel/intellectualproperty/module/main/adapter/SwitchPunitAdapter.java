/*
 * Lists the communities the user can switch to, showing each Punit's unit name and address in one
 * row layout. The tappable container is registered as a child click so the host can act on the
 * chosen row.
 */
package com.meltevel.intellectualproperty.module.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.greendao.entity.Punit;

import java.util.List;

/**
 * 切换小区
 */

public class SwitchPunitAdapter extends BaseQuickAdapter<Punit, BaseViewHolder> {
    public SwitchPunitAdapter(@Nullable List<Punit> data) {
        super(R.layout.punit_switch_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Punit item) {
        helper.setText(R.id.name_text, item.getUnitName());
        helper.setText(R.id.info_text, item.getAddr());
        // The click effect and the child click target are both the row container, so a tap
        // anywhere on the row selects that community.
        ViewUtils.applyClickEffect(helper.getView(R.id.container));
        helper.addOnClickListener(R.id.container);
    }
}
