/*
 * Shows each statistics menu enum value as an icon with a title in the
 * garsarex_item_statistics_menu layout. Taps reach the owner through the container's item-child
 * click.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.em.garsarex.GarsaRexStatisticsMenuEm;
import com.meltevel.community.common.util.ViewUtils;

import java.util.Arrays;

/**
 * 收费统计菜单适配器
 *
 */

public class GarsaRexStatisticsMenuAdapter
        extends BaseQuickAdapter<GarsaRexStatisticsMenuEm, BaseViewHolder>
{
    public GarsaRexStatisticsMenuAdapter(@Nullable GarsaRexStatisticsMenuEm[] ms)
    {
        // Arrays.asList keeps the enum array's order and gives a fixed-size list backed by that
        // array.
        super(R.layout.garsarex_item_statistics_menu, Arrays.asList(ms));
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexStatisticsMenuEm item)
    {
        // The icon and the title both come from resource ids held on the enum value, so adding a
        // menu entry needs no change here.
        holder.setImageResource(R.id.icon, item.getImgRes());
        holder.setText(R.id.name, item.getTitleRes());
        
        ViewUtils.applyClickEffect(holder.getView(R.id.container));
        holder.addOnClickListener(R.id.container);
    }
}
