/*
 * Lists GarsaRexArrearsRemark entries on garsarex_item_arrears_remark, passing each entry's name,
 * note and creation date string to h.r under tv_name, tv_content and tv_time.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexArrearsRemark;

import java.util.List;

public class GarsaRexArrearsRemarkAdapter extends BaseQuickAdapter<GarsaRexArrearsRemark, BaseViewHolder> {

    public GarsaRexArrearsRemarkAdapter(@Nullable List<GarsaRexArrearsRemark> data) {
        super(R.layout.garsarex_item_arrears_remark, data);
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexArrearsRemark item) {
        h.r(R.id.tv_name, item.getName());
        h.r(R.id.tv_content, item.getNote());
        // The date string is appended to a fixed follow-up-time caption by string concatenation,
        // so a null date string appears as the text null.
        h.r(R.id.tv_time, "跟进时间：" + item.getCreateDateStr());
    }
}
