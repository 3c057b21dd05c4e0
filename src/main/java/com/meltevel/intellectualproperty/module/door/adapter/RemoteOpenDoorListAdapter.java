/*
 * Shows each AuthDoor as a list row. The door's isCommonUse flag picks one of two key images, and
 * its getDname and getDcName values are passed with the name and label view ids.
 */
package com.meltevel.intellectualproperty.module.door.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.door.AuthDoor;

import java.util.List;

public class RemoteOpenDoorListAdapter extends BaseQuickAdapter<AuthDoor, BaseViewHolder> {

    public RemoteOpenDoorListAdapter(@Nullable List<AuthDoor> data) {
        super(R.layout.remote_open_door_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthDoor item) {
        // Both branches pass an image for R.id.image because rows are recycled, so each bind must
        // overwrite whatever the previous door left there.
        if (item.isCommonUse()) {
            helper.o(R.id.image, R.mipmap.house_key_common_use);
        } else {
            helper.o(R.id.image, R.mipmap.house_key);
        }
        helper.r(R.id.name_text, item.getDname());
        helper.r(R.id.label_text, item.getDcName());
        helper.c(R.id.container_layout);
    }
}
