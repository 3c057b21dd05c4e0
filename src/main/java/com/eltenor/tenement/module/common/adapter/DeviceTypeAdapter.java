/*
 * Shows device types as cards with name, introduction and an image loaded from the type's URL. A
 * tap on a card's container is reported by row position through the base adapter's listener.
 */
package com.eltenor.tenement.module.common.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceType;

import java.util.List;

public class DeviceTypeAdapter extends BaseAdapter<DeviceType> {

    /**
     * Kept for Glide, which needs a context to start each image request.
     */
    private Context context;

    public DeviceTypeAdapter(Context context, List<DeviceType> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;

    }

    @Override
    public void convert(BaseHolder holder, DeviceType data, int position) {
        holder.setText(R.id.title, data.getName());
        holder.setText(R.id.content, data.getIntroduce());
        // Loads the image URL as a bitmap, shows a loading image until it arrives and a not-found
        // image if the load fails, then center-crops it into the view.
        Glide.with(context)
                .asBitmap()
                .load(data.getImgUrl())
                .placeholder(R.mipmap.ic_image_loading)
                .error(R.mipmap.ic_image_not_found)
                .centerCrop()
                .into((ImageView) holder.getView(R.id.image));
        holder.setOnClickListener(R.id.container, new PositionClickListener(position));

    }
}
