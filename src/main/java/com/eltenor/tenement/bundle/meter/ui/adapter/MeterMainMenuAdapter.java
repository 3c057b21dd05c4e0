/*
 * Shows each main menu entry as a card whose title and icon come from the MeterMenuEm value. Each
 * card gets a press effect and is registered for child clicks, so the host can open the matching
 * feature.
 */
package com.eltenor.tenement.bundle.meter.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.em.MeterMenuEm;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class MeterMainMenuAdapter extends BaseQuickAdapter<MeterMenuEm, BaseViewHolder> {

    public MeterMainMenuAdapter(@Nullable List<MeterMenuEm> data) {
        super(R.layout.meter_item_main_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterMenuEm item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setImageResource(R.id.iv_icon, item.getImgRes());

        ViewUtils.applyClickEffect(helper.getView(R.id.cv_container));
        // The host's child-click listener matches on cv_container and uses the clicked position to
        // find the entry.
        helper.addOnClickListener(R.id.cv_container);
    }
}
