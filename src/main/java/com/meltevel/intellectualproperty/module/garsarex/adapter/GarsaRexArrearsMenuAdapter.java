/*
 * Shows a fixed array of GarsaRexArrearsMenuEm values as rows on garsarex_item_arrears_menu. Each
 * row passes the value's getTitleRes() to h.q under tv_title, then gives the container a click
 * effect and passes it to h.c.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.em.garsarex.GarsaRexArrearsMenuEm;

import java.util.Arrays;

public class GarsaRexArrearsMenuAdapter extends BaseQuickAdapter<GarsaRexArrearsMenuEm, BaseViewHolder> {


    public GarsaRexArrearsMenuAdapter(@Nullable GarsaRexArrearsMenuEm[] list) {
        // Arrays.asList returns a fixed-size list backed by the given array, so the rows keep the
        // array's order.
        super(R.layout.garsarex_item_arrears_menu, Arrays.asList(list));
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexArrearsMenuEm item) {
        h.q(R.id.tv_title, item.getTitleRes());

        ViewUtils.addClickEffect(h.getView(R.id.container));
        h.c(R.id.container);
    }
}
