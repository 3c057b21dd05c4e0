/*
 * Binds each Platform in the list to one row of the layout passed in, filling the row's label text
 * and its icon image from that platform.
 */
package com.meltevel.community.common.adapter.share;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.R;
import com.meltevel.community.common.share.Platform;

import java.util.List;

/**
 * 分享
 */
public class ShareAdapter extends BaseQuickAdapter<Platform, BaseViewHolder> {

    public ShareAdapter(int layoutResId, @Nullable List<Platform> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Platform item) {
        // Called by BaseQuickAdapter for each bound row; getIcon() is used as a drawable resource
        // id.
        helper.setText(R.id.label, item.getLabel());
        helper.setImageResource(R.id.icon, item.getIcon());
    }
}
