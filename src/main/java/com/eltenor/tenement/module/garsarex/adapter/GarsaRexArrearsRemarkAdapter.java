/*
 * Binds each arrears follow-up record into its own row layout, showing the person's name, the note
 * text and the creation time. The rows are display only, because no click listeners are
 * registered.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRemark;

import java.util.List;

/**
 * 欠费跟进记录适配器
 *
 */

public class GarsaRexArrearsRemarkAdapter
        extends BaseQuickAdapter<GarsaRexArrearsRemark, BaseViewHolder>
{
    public GarsaRexArrearsRemarkAdapter(@Nullable List<GarsaRexArrearsRemark> data)
    {
        super(R.layout.garsarex_item_arrears_remark, data);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexArrearsRemark item)
    {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_content, item.getNote());
        // A fixed label is prefixed to the date string here, so the date getter supplies only the
        // date text.
        holder.setText(R.id.tv_time, "跟进时间：" + item.getCreateDateStr());
    }
}
