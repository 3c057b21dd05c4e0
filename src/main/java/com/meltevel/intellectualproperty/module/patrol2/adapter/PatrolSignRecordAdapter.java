/*
 * Binds PatrolSignRecord rows. The name view gets a span of the person's name in the item_title
 * colour, with a state_red offline suffix when the record is offline. The time view gets a "last
 * sign-in time" label only when the record has a creation date.
 */
package com.meltevel.intellectualproperty.module.patrol2.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolSignRecord;

import java.util.List;

public class PatrolSignRecordAdapter extends BaseQuickAdapter<PatrolSignRecord, BaseViewHolder> {
    public PatrolSignRecordAdapter(@Nullable List<PatrolSignRecord> data) {
        super(R.layout.patrol2_sign_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PatrolSignRecord item) {
        // The name and the optional suffix go into the same builder, and create() runs only after
        // both branches.
        SpanUtils utils = SpanUtils.with(holder.i(R.id.name_text))
                .append(item.getPmuName()).setForegroundColor(ContextCompat.getColor(x, R.color.item_title));
        if(item.isOffline()){
            utils.append("（离线）").setForegroundColor(ContextCompat.getColor(x,R.color.state_red));
        }
        utils.create();
        // A createDate of zero or below passes an empty string instead of the label with its time
        // string.
        holder.r(R.id.time_text,item.getCreateDate()>0?"最近一次签到时间："+item.getCreateTimeStr():"");
    }
}
