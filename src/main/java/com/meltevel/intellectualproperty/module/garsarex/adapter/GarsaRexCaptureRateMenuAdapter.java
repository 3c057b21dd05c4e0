/*
 * Shows a fixed array of GarsaRexCaptureRateMenuEm values, using the same
 * garsarex_item_arrears_menu layout and the same binding as GarsaRexArrearsMenuAdapter: the title
 * resource goes to h.q under tv_title, then container gets a click effect and is passed to h.c.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.em.garsarex.GarsaRexCaptureRateMenuEm;

import java.util.Arrays;

public class GarsaRexCaptureRateMenuAdapter extends BaseQuickAdapter<GarsaRexCaptureRateMenuEm, BaseViewHolder> {


    public GarsaRexCaptureRateMenuAdapter(@Nullable GarsaRexCaptureRateMenuEm[] list) {
        // The list is a fixed-size view backed by the passed array, so the rows follow the array's
        // order.
        super(R.layout.garsarex_item_arrears_menu, Arrays.asList(list));
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexCaptureRateMenuEm item) {
        h.q(R.id.tv_title, item.getTitleRes());

        ViewUtils.addClickEffect(h.getView(R.id.container));
        h.c(R.id.container);
    }
}
