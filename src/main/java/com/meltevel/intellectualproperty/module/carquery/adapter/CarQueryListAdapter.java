/*
 * Binds one CarInfo to a carquery_list_item row: plate, presence state with color and label, car
 * type with validity dates, entry time, call button, address and an optional parking-space block.
 * Both car query screens create this adapter and handle taps on its call_image child.
 */
package com.meltevel.intellectualproperty.module.carquery.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.carquery.CarInfo;

import java.util.List;

public class CarQueryListAdapter extends BaseQuickAdapter<CarInfo, BaseViewHolder> {

    public CarQueryListAdapter(@Nullable List<CarInfo> data) {
        // Every row uses the carquery_list_item layout.
        super(R.layout.carquery_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfo item) {

        helper.setText(R.id.plate_text, item.getPlateNum());

        helper.setText(R.id.tvState, item.getPresentStr());


        // Only the value 1 selects the green color and label; every other value uses the normal
        // ones.
        if( item.getIsPresent() == 1 ) {
            helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_green);
        }else {
            helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }

        helper.setText(R.id.name_text, item.getName());

        //车辆有效期
        int suffixColor = item.isCarPoolType() ? R.color.label_orange : R.color.label_blue;
        // Car type is drawn in orange for car-pool cars and blue otherwise. An empty date gives
        // "暂无有效期" (no validity) in place of the "有效期：" prefix and the date.
        String date = item.getDateStr();
        SpanUtils.start(helper.getView(R.id.time_text))
                .append(item.getCarTypeStr()).foregroundColor(ContextCompat.getColor(mContext, suffixColor))
                .append(!StringUtils2.isEmpty(date) ? "有效期：" + date : "暂无有效期").foregroundColor(ContextCompat.getColor(mContext, R.color.item_label))
                .build();

        //入场时间
        String entryTime = item.getEntranceTimeStr();
        // An empty entry time sets an empty string, so a reused row does not keep the previous
        // item's time.
        if (!StringUtils2.isEmpty(entryTime)) {
            helper.setText(R.id.entrance_time_text, "入场时间：" + entryTime);
        } else {
            helper.setText(R.id.entrance_time_text, "");
        }

        ViewUtils.setAntiShake(helper.getView(R.id.call_image));
        // The second argument is true only when the record has a mobile number.
        helper.n(R.id.call_image, !StringUtils2.isEmpty(item.getMobile()));
        helper.c(R.id.call_image);

        helper.setText(R.id.address_text, item.getAddress());

        //车位
        boolean hasParke = !StringUtils2.isEmpty(item.getParkNum());
        // The parking texts below are only set when a park number exists.
        helper.n(R.id.ll_park, hasParke);
        if( hasParke ) {

            helper.setText(R.id.park_text, "车位号：" + item.getParkNum());

            String cpDate = item.getCpDateStr();

            // An empty parking validity date leaves the field blank.
            helper.setText(R.id.park_time_text, !StringUtils2.isEmpty(cpDate) ? "有效期：" + cpDate : "");
        }

    }
}
