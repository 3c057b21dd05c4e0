/*
 * Shows a list of image sources as rows of the yunshanfu_item_record layout, and gives each row's
 * string to Glide to load into that row's imageView.
 */
package com.meltevel.intellectualproperty.module.yunshanfu.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;

import java.util.List;

public class YunShanFuRecordAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public YunShanFuRecordAdapter(@Nullable List<String> data) {
        super(data);
        // The layout id goes into the inherited field after super(data) returns, not through a
        // constructor argument.
        mLayoutResId = R.layout.yunshanfu_item_record;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext)
                .load(item)
                .U(R.mipmap.ic_image_loading)
                .j(R.mipmap.ic_image_not_found)
                .c()
                .into((ImageView) helper.i(R.id.imageView));
        helper.c(R.id.imageView);
    }

}
