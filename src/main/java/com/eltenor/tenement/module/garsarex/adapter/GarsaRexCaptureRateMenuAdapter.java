/*
 * Shows each collection-rate menu enum value as a tappable titled row. It reuses the arrears menu
 * row layout and the same container click wiring as the arrears menu adapter.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.em.garsarex.GarsaRexCaptureRateMenuEm;
import com.meltevel.community.common.util.ViewUtils;

import java.util.Arrays;

/**
 * 收费率查询菜单适配器
 *
 */

public class GarsaRexCaptureRateMenuAdapter
    extends BaseQuickAdapter<GarsaRexCaptureRateMenuEm, BaseViewHolder>
{
    public GarsaRexCaptureRateMenuAdapter(@Nullable GarsaRexCaptureRateMenuEm[] ms)
    {
        // The array is wrapped by Arrays.asList into a fixed-size list backed by the array, so the
        // menu order is the array's order.
        super(R.layout.garsarex_item_arrears_menu, Arrays.asList(ms));
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexCaptureRateMenuEm item)
    {
        // The title is a string resource id, so setText resolves it to text.
        holder.setText(R.id.tv_title, item.getTitleRes());
        
        ViewUtils.applyClickEffect(holder.getView(R.id.container));
        holder.addOnClickListener(R.id.container);
    }
}
