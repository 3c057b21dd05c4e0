/*
 * Binds one car into a row for both the list and search screens, and chooses visibility, state
 * colours and label prefixes from the item's fields. Text fields with no value are set to an empty
 * string, or to a placeholder, so a recycled row never keeps an earlier row's text. Child clicks
 * are registered for call_image and ll_car_info, and the screens' OnItemChildClickListener handles
 * them.
 */
package com.eltenor.tenement.module.carquery.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.carquery.CarInfo;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class CarQueryListAdapter extends BaseQuickAdapter<CarInfo, BaseViewHolder> {
    public CarQueryListAdapter(@Nullable List<CarInfo> data) {
        super(R.layout.carquery_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfo item) {
        helper.setText(R.id.plate_text, item.getPlateNum());
        String type = item.getCarTypeStr();
        // The second argument of setGone means visible, so the type label shows only when the type
        // string is not empty.
        helper.setGone(R.id.tv_car_type, !StringUtils.isEmpty(type));
        helper.setText(R.id.tv_car_type, type);
        helper.setText(R.id.tvState, item.getPresentStr());
        // Only isPresent equal to 1 gets the green colour and label; any other value gets the
        // normal style.
        if (item.getIsPresent() == 1) {
            helper.setTextColor(R.id.tvState, this.mContext.getResources().getColor(R.color.state_green));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else {
            helper.setTextColor(R.id.tvState, this.mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }
        helper.setText(R.id.name_text, item.getName());
        String dateStr = item.getDateStr();
        // With no date string, the row shows "暂无有效期" in place of a validity line.
        helper.setText(R.id.time_text, !StringUtils.isEmpty(dateStr) ? "有效期：" + dateStr : "暂无有效期");
        String entranceTime = item.getEntranceTimeStr();
        if (!StringUtils.isEmpty(entranceTime)) {
            helper.setText(R.id.entrance_time_text, "入场时间：" + entranceTime);
        } else {
            helper.setText(R.id.entrance_time_text, "");
        }
        ViewUtils.clearBackground(helper.getView(R.id.call_image));
        // The call icon shows only when a mobile number exists, so its click always has a number.
        helper.setGone(R.id.call_image, !StringUtils.isEmpty(item.getMobile()));
        helper.addOnClickListener(R.id.call_image);
        // The car info block, and so its pool click, shows only for car pool type items.
        helper.setGone(R.id.ll_car_info, item.isCarPoolType());
        if (!StringUtils.isEmpty(item.getPgName())) {
            helper.setText(R.id.pg_text, "授权车库：" + item.getPgName());
        } else {
            helper.setText(R.id.pg_text, "");
        }
        if (!StringUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.address_text, "地址：" + item.getAddress());
        } else {
            helper.setText(R.id.address_text, "");
        }
        if (!StringUtils.isEmpty(item.getPoolName())) {
            helper.setText(R.id.pool_name_text, "车位池：" + item.getPoolName());
        } else {
            // Unlike the other optional fields, a missing pool name shows "-" rather than blank.
            helper.setText(R.id.pool_name_text, "-");
        }
        // The parking number row is hidden when the number is empty, though its text is still set.
        helper.setGone(R.id.ll_pool_no, !StringUtils.isEmpty(item.getParkNum()));
        helper.setText(R.id.pool_no_text, "车位号：" + item.getParkNum());
        helper.addOnClickListener(R.id.ll_car_info);
    }
}
