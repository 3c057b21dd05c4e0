/*
 * Shows the patrol home menu from PatrolMenuEm values. Each value's title string and icon fill a
 * card, and taps on the card are reported through BaseQuickAdapter's child click listener.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.em.PatrolMenuEm;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * 巡更主页菜单
 */

public class PatrolMainMenuAdapter extends BaseQuickAdapter<PatrolMenuEm, BaseViewHolder> {

    public PatrolMainMenuAdapter(@Nullable List<PatrolMenuEm> data) {
        super(R.layout.patrol_item_main_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolMenuEm item) {

        // titleRes and imgRes are resource ids held by the enum constant, not literal text or
        // bitmaps.
        helper.setText(R.id.tv_name, item.titleRes);

        helper.setImageResource(R.id.iv_icon, item.imgRes);

        // Adds touch feedback to the card before its child click is registered.
        ViewUtils.applyClickEffect(helper.getView(R.id.cv_container));
        helper.addOnClickListener(R.id.cv_container);
    }
}
