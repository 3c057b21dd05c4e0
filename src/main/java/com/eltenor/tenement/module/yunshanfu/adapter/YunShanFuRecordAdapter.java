/*
 * Grid adapter for the record screen: each item is an image path or URL, loaded with Glide and
 * made clickable.
 */
package com.eltenor.tenement.module.yunshanfu.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;

import java.util.List;

public class YunShanFuRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public YunShanFuRecordAdapter(@Nullable List<String> data) {
        super(data);
        // The layout is set through the field because only the data is passed to the superclass
        // constructor.
        this.mLayoutResId = R.layout.yunshanfu_item_record;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Shows a loading placeholder until the load completes and an error image if it fails, and
        // crops the image to fill the cell.
        Glide.with(mContext).load(item).placeholder(R.mipmap.ic_image_loading).error(R.mipmap.ic_image_not_found).centerCrop().into((ImageView) helper.getView(R.id.imageView));
        // Registers the image as a child click target, which is what makes the activity's
        // OnItemChildClickListener fire for it.
        helper.addOnClickListener(R.id.imageView);
    }
}
