/*
 * Shows each DeviceMeterLog as a row with its reading, time and photo. The photo URL is used in
 * two places. It feeds the Glide request bound to the image view, which is also given the
 * road_faile mipmap. It is also used by a click listener that opens the /Common/PhotoPreview route
 * with a one-element list holding that same URL at position 0.
 */
package com.meltevel.intellectualproperty.module.device.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.device.DeviceMeterLog;

import java.util.ArrayList;
import java.util.List;

public class DeviceMeterLogAdapter extends BaseQuickAdapter<DeviceMeterLog, BaseViewHolder> {

    public DeviceMeterLogAdapter(List<DeviceMeterLog> list) {
        super(R.layout.item_device_meter_log, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeviceMeterLog item) {
        helper.r(R.id.tvNum, String.format("读数：%s", item.getPhotoNum()));
        helper.r(R.id.tvTime, item.getPhotoDateStr());
        Glide.u(mContext)
                .j()
                .D0(item.getPhotoUrl())
                .U(R.mipmap.road_faile)
                .j(R.mipmap.road_faile)
                .k()
                .v0((ImageView) helper.i(R.id.image));
        // A new listener is attached on every bind. Because item is final, the anonymous class
        // captures this row's own record, so the preview always receives exactly that one URL.
        helper.i(R.id.image).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> images = new ArrayList<>();
                images.add(item.getPhotoUrl());
                com.alibaba.android.arouter.b.a.c()
                        .a("/Common/PhotoPreview")
                        .withStringArrayList("url", images)
                        .withInt("position", 0)
                        .navigation();
            }
        });
    }
}
