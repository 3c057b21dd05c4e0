/*
 * Binds AuthDoor items into plain remote_open_door_item rows with no swipe menu: a key icon that
 * differs for common-use doors, the door name and its dcName label. Taps on container_layout are
 * registered as child clicks, so a host handles them through an OnItemChildClickListener rather
 * than an item click listener.
 */
package com.eltenor.tenement.module.door.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.doorauth.AuthDoor;

import java.util.List;

public class RemoteOpenDoorListAdapter extends BaseQuickAdapter<AuthDoor, BaseViewHolder> {
    public RemoteOpenDoorListAdapter(@Nullable List<AuthDoor> authDoors) {
        super(R.layout.remote_open_door_item, authDoors);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthDoor item) {
        if (item.isCommonUse()) {
            helper.setImageResource(R.id.image, R.mipmap.house_key_common_use);
        } else {
            helper.setImageResource(R.id.image, R.mipmap.house_key);
        }
        helper.setText(R.id.name_text, item.getDname());
        helper.setText(R.id.label_text, item.getDcName());
        helper.addOnClickListener(R.id.container_layout);
    }
}
