/*
 * Builds each row of a door record list from the door_record_item_list layout and one DoorRecord,
 * pairing the record's name, open type, open status, channel name and creation date with the row's
 * view ids. The call button's state depends on whether the record has a mobile number.
 */
package com.meltevel.intellectualproperty.module.doorrecord.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.DoorRecord;
import com.meltevel.intellectualproperty.utils.StringUtil;

import java.util.List;

public class DoorRecordListAdapter extends BaseQuickAdapter<DoorRecord, BaseViewHolder> {

    /**
     * The data list may be null, as the annotation allows.
     */
    public DoorRecordListAdapter(@Nullable List<DoorRecord> data) {
        super(R.layout.door_record_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoorRecord item) {
        helper.r(R.id.tv_name, item.getName());
        helper.r(R.id.tv_type, item.getOpenTypeStr());
        helper.r(R.id.tv_result, item.getOpenStatusStr());
        helper.r(R.id.tv_channel_name, item.getDchName());
        helper.r(R.id.tv_time, item.getCreateDateStr());

        // the call button only shows when a mobile number is present
        helper.n(R.id.btn_call, !StringUtil.isEmpty(item.getMobile()));

        // The click effect is applied to the container view before both the container and call
        // button ids are passed to the holder.
        ViewUtils.applyClickEffect(helper.i(R.id.ll_container));
        helper.c(R.id.ll_container);
        helper.c(R.id.btn_call);
    }

}
