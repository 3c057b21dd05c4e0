/*
 * Binds each AlarmPhoto into the alarm_item_photo layout for the alarm photo strip. The image is
 * loaded center-cropped from its URL, and the description is set as its text.
 */
package com.eltenor.tenement.module.alarm.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.alarm.AlarmPhoto;

import java.util.List;

public class AlarmPhotoAdapter extends BaseQuickAdapter<AlarmPhoto, BaseViewHolder> {

    public AlarmPhotoAdapter(@Nullable List<AlarmPhoto> data) {
        super(R.layout.alarm_item_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmPhoto item) {
        Glide.with(mContext)
                .load(item.getImgUrl())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.image));

        helper.setText(R.id.text, item.getDescs());

        // Registering R.id.image as a child click view makes the activity's
        // OnItemChildClickListener fire for photo taps. The caption does not fire it.
        helper.addOnClickListener(R.id.image);
    }
}
