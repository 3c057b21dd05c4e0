/*
 * Adapter that shows AlarmPhoto items in rows inflated from alarm_item_photo. For each item,
 * convert passes the item's image URL through a chained call whose result is applied to the row's
 * image view. It then gives the row holder the description with the text id, and the image id on
 * its own.
 */
package com.meltevel.intellectualproperty.module.alarm.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.alarm.AlarmPhoto;

import java.util.List;

public class AlarmPhotoAdapter extends BaseQuickAdapter<AlarmPhoto, BaseViewHolder> {

    public AlarmPhotoAdapter(@Nullable List<AlarmPhoto> data) {
        super(R.layout.alarm_item_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmPhoto item) {
        e_2 image = (e_2) b_2.u(x).v(item.getImgUrl()).c();
        image.v0((ImageView) helper.i(R.id.image));
        //设置数据
        helper.r(R.id.text, item.getDescs());
        //添加点击事件
        helper.c(R.id.image);
    }

}
