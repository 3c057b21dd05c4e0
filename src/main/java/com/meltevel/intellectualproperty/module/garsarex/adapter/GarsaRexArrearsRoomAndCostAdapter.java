/*
 * Lists GarsaRexArrearsRoomAndCost entries on garsarex_item_arrears_room_and_cost, binding house
 * info, owner name, area and date string. The whole ll_container and btnCall are then passed to
 * h.c.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexArrearsRoomAndCost;

import java.util.List;

public class GarsaRexArrearsRoomAndCostAdapter extends BaseQuickAdapter<GarsaRexArrearsRoomAndCost, BaseViewHolder> {

    public GarsaRexArrearsRoomAndCostAdapter(@Nullable List<GarsaRexArrearsRoomAndCost> data) {
        super(R.layout.garsarex_item_arrears_room_and_cost, data);
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexArrearsRoomAndCost item) {
        h.r(R.id.tv_house_name, item.getHouseInfo());
        // Same owner-name fallback text as GarsaRexArrearsRoomAdapter; keep the two in step if
        // either changes.
        if (!StringUtils2.isEmpty(item.getPname())) {
            h.r(R.id.tv_member_name, item.getPname());
        } else {
            h.r(R.id.tv_member_name, "未找到业主信息");
        }
        h.r(R.id.tv_square, item.getAreaSizeStr());
        // tv_time gets getDateStr() here, where GarsaRexArrearsRoomAdapter binds money and a label
        // instead; this adapter binds no money or label fields.
        h.r(R.id.tv_time, item.getDateStr());

        // Only ll_container gets the click effect; btnCall is passed to h.c without one.
        ViewUtils.addClickEffect(h.getView(R.id.ll_container));
        h.c(R.id.ll_container, R.id.btnCall);
    }
}
