/*
 * Turns each menu enum value into a tappable row whose title comes from the value's string
 * resource. This adapter handles no taps itself; taps reach the owner through BaseQuickAdapter's
 * item-child click callback for the container view.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.em.garsarex.GarsaRexArrearsMenuEm;
import com.meltevel.community.common.util.ViewUtils;

import java.util.Arrays;

/**
 * 欠费查询菜单适配器
 *
 */

public class GarsaRexArrearsMenuAdapter
        extends BaseQuickAdapter<GarsaRexArrearsMenuEm, BaseViewHolder>
{
    public GarsaRexArrearsMenuAdapter(@Nullable GarsaRexArrearsMenuEm[] ms)
    {
        // Arrays.asList gives a fixed-size list backed by the array, so the menu keeps the array's
        // order and entries cannot be added or removed through it.
        super(R.layout.garsarex_item_arrears_menu, Arrays.asList(ms));
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexArrearsMenuEm item)
    {
        // getTitleRes is passed as a string resource id, so setText shows the looked-up text
        // rather than the number.
        holder.setText(R.id.tv_title, item.getTitleRes());
        
        ViewUtils.applyClickEffect(holder.getView(R.id.container));
        // Without this registration, taps on the container would not reach the owner's item-child
        // click listener.
        holder.addOnClickListener(R.id.container);
    }
}
