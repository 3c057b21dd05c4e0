/*
 * Binds each LocalMedia to a grid cell. Glide loads the image file at its real path at 200 by 200
 * pixels, center-cropped, with a placeholder while loading. The picture view is registered as a
 * clickable child, so the host's item-child listener receives the taps.
 */
package com.eltenor.tenement.platform.watermark.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.platform.watermark.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.util.ViewUtils;

import java.io.File;
import java.util.List;

public class WatermarkImageGridAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public WatermarkImageGridAdapter(@Nullable List<LocalMedia> data) {
        super(R.layout.watermark_item_gallery, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia media) {
        int viewId = R.id.ivPicture;
        ImageView ivPictureImg = helper.getView(viewId);
        ViewUtils.applyClickEffect(ivPictureImg);

        Glide.with(mContext)
                .load(new File(media.getRealPath()))
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(ivPictureImg);
        helper.addOnClickListener(viewId);
    }
}
