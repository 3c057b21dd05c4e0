/*
 * Binds each picture entry to a thumbnail cell, hiding the image when the entry has no URL and
 * otherwise loading it at 130 by 180 with a fallback image. A tap on a shown thumbnail collects
 * the URL of every entry in the adapter's list, in order. It then opens the photo preview route
 * with that list and the tapped cell's position.
 */
package com.meltevel.intellectualproperty.module.inspection.details;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.PicBean;
import com.meltevel.intellectualproperty.utils.ImageLoader2;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailsAdapter extends BaseQuickAdapter<PicBean, BaseViewHolder> {
    private Context context;
    /**
     * Holds the same list the adapter was built with, so the URL list built on a tap follows
     * whatever the owner puts into that list.
     */
    private List<PicBean> picList = new ArrayList<>();
    public static String TAG = "com.meltevel.intellectualproperty.module.inspection.details.DetailsAdapter";

    public DetailsAdapter(Context context, List<PicBean> data, int layoutId) {
        super(layoutId, data);
        this.context = context;
        this.picList = data;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final PicBean pic) {
        LogUtils.debug(TAG + pic.toString());
        ImageView imageView = (ImageView) holder.getConvertView().findViewById(R.id.item_equipment_img);
        if (pic.url == null || pic.url.isEmpty()) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(context, imageView, pic.url, R.mipmap.road_faile, 130, 180);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pic.url != null && !pic.url.isEmpty()) {
                    List<String> picStringList = new ArrayList<>();
                    // Entries without a URL are copied too, as null or empty, so each index here
                    // lines up with the cell positions; for example, a tap on the third cell sends
                    // position 2 and the third URL.
                    for (int i = 0; i < picList.size(); i++) {
                        picStringList.add(picList.get(i).url);
                    }
                    ((RouterRequest) Router.build("activity://PhotoPreviewActivity"))
                            .with("url", (Serializable) picStringList)
                            .with("position", holder.getLayoutPosition())
                            .navigate();
                }
            }
        });
    }
}
