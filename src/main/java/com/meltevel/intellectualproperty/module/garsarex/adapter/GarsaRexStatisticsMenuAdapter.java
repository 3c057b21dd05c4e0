/*
 * Shows a fixed array of GarsaRexStatisticsMenuEm values as tiles on
 * garsarex_item_statistics_menu. Each tile passes the value's icon resource to h.o under icon and
 * its title resource to h.q under name, then gives the container a click effect and passes it to
 * h.c.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.em.garsarex.GarsaRexStatisticsMenuEm;

import java.util.Arrays;

public class GarsaRexStatisticsMenuAdapter extends BaseQuickAdapter<GarsaRexStatisticsMenuEm, BaseViewHolder> {

    public GarsaRexStatisticsMenuAdapter(@Nullable GarsaRexStatisticsMenuEm[] data) {
        super(R.layout.garsarex_item_statistics_menu, Arrays.asList(data));
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexStatisticsMenuEm item) {
        h.o(R.id.icon, item.getIconRes());
        h.q(R.id.name, item.getTitleRes());

        ViewUtils.addClickEffect(h.getView(R.id.container));
        h.c(R.id.container);
    }
}
