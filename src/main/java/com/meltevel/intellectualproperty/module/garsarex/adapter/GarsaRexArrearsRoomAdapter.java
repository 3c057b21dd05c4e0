/*
 * Lists GarsaRexArrearsRoom entries on garsarex_item_arrears_room. House info, owner name, area
 * and formatted money are passed to h.r, and ll_label is switched through h.n on whether a label
 * exists. Four action views get a click effect and are then passed to h.c together with btnCall.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexArrearsRoom;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.List;

public class GarsaRexArrearsRoomAdapter extends BaseQuickAdapter<GarsaRexArrearsRoom, BaseViewHolder> {

    public GarsaRexArrearsRoomAdapter(@Nullable List<GarsaRexArrearsRoom> data) {
        super(R.layout.garsarex_item_arrears_room, data);
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexArrearsRoom item) {
        h.r(R.id.tv_house_name, item.getHouseInfo());
        // When StringUtils2.isEmpty reports the owner name as empty, a fixed not-found text is
        // shown instead of the name.
        if (!StringUtils2.isEmpty(item.getPname())) {
            h.r(R.id.tv_member_name, item.getPname());
        } else {
            h.r(R.id.tv_member_name, "未找到业主信息");
        }
        h.r(R.id.tv_square, item.getAreaSizeStr());
        h.r(R.id.tv_money, MoneyUtils.formatMoney(item.getMoney(), true));
        // Only the ll_label switch depends on the label being non-empty; tv_label below still
        // receives the label, even when it is empty.
        h.n(R.id.ll_label, !StringUtils2.isEmpty(item.getLabel()));
        h.r(R.id.tv_label, item.getLabel());

        ViewUtils.addClickEffect(h.getView(R.id.tv_house_info));
        ViewUtils.addClickEffect(h.getView(R.id.tv_detail));
        ViewUtils.addClickEffect(h.getView(R.id.tv_qrcode));
        ViewUtils.addClickEffect(h.getView(R.id.tv_ask));
        // btnCall is passed to h.c without an addClickEffect call, unlike the other four ids.
        h.c(R.id.btnCall, R.id.tv_house_info, R.id.tv_detail, R.id.tv_qrcode, R.id.tv_ask);
    }
}
