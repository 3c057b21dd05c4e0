/*
 * Shows each DeviceType's name, introduction and image. The image is loaded with Glide from the
 * item's image URL into R.id.image, with the loading and not-found image resources passed in the
 * request chain. Container clicks go to BaseAdapter's ItemClickListener with the row position.
 */
package com.meltevel.intellectualproperty.module.common.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.device.DeviceType;

import java.util.List;

public class DeviceTypeAdapter extends BaseAdapter<DeviceType> {
    private  Context context5;

    public DeviceTypeAdapter(Context context, List<DeviceType> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context5 = context;
    }

    @Override
    public void convert(BaseHolder holder, DeviceType item, int position) {
        holder.setText2(R.id.title, item.getName());
        holder.setText2(R.id.content, item.getIntroduce());

        // Glide is tied to the context given at construction, so that context must stay valid
        // while rows are bound.
        Glide.with(context5).j()
                .load(item.getImgUrl()).U(R.mipmap.ic_image_loading)
                .j(R.mipmap.ic_image_not_found)
                .c()
                .into((ImageView) holder.findView(R.id.image));

        holder.setOnClickListener2(R.id.container, new BaseAdapter.ItemClickListener(position));
    }
}
