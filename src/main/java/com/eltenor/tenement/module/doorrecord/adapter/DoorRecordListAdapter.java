/*
 * Shows each door-open record as one row of a RecyclerView list. The constructor sets the row
 * layout, and convert copies the record's text into that row. It also shows the call button only
 * when the record has a mobile number, and it passes both row clicks and call clicks on to the
 * screen that hosts the list.
 */
package com.eltenor.tenement.module.doorrecord.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.doorrecord.DoorRecord;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * 门禁开门记录列表适配器
 * 用于在RecyclerView中展示门禁开门记录列表
 */
public class DoorRecordListAdapter extends BaseQuickAdapter<DoorRecord, BaseViewHolder> {

    /**
     * 构造方法
     * @param data 门禁开门记录数据源
     */
    public DoorRecordListAdapter(@Nullable List<DoorRecord> data) {
        // Every row inflates door_record_item_list, so each view id used in convert must exist in
        // that layout.
        super(R.layout.door_record_item_list, data);
    }

    /**
     * 绑定数据到视图
     * 为每个列表项设置对应的门禁开门记录信息
     * @param helper 数据绑定辅助类
     * @param item 当前绑定的门禁开门记录
     */
    @Override
    protected void convert(BaseViewHolder helper, DoorRecord item) {
        helper.setText(R.id.tv_name, item.getName());        // 开门人姓名
        helper.setText(R.id.tv_type, item.getOpenTypeStr());// 开门方式
        helper.setText(R.id.tv_result, item.getOpenStatusStr()); // 开门结果
        helper.setText(R.id.tv_channel_name, item.getDchName()); // 开门设备通道名称
        helper.setText(R.id.tv_time, item.getCreateDateStr()); // 开门时间
        boolean visible = !StringUtils.isEmpty(item.getMobile());// 判断手机号是否存在
        // setGone shows the view when given true and sets it to GONE when given false, so btn_call
        // disappears whenever StringUtils.isEmpty reports the mobile as empty.
        helper.setGone(R.id.btn_call, visible);          // 设置联系按钮的可见性

        ViewUtils.applyClickEffect(helper.getView(R.id.ll_container));
        // Both clicks reach the adapter's item-child click listener, which tells the whole row
        // apart from the call button by the clicked view id.
        helper.addOnClickListener(R.id.ll_container);  // 添加容器点击事件
        helper.addOnClickListener(R.id.btn_call);      // 添加联系按钮点击事件
    }
}
