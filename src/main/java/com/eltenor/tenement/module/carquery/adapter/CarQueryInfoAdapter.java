/*
 * Binds a car pool entry into one row, with the park name as the title and "有效期：" plus its date
 * string as the label.
 */
package com.eltenor.tenement.module.carquery.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.carquery.CarPoolInfo;

import java.util.List;

public class CarQueryInfoAdapter extends BaseQuickAdapter<CarPoolInfo, BaseViewHolder> {
    public CarQueryInfoAdapter(@Nullable List<CarPoolInfo> data) {
        super(R.layout.carquery_item_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarPoolInfo item) {
        helper.setText(R.id.tv_title, item.getParkName());
        helper.setText(R.id.tv_label, "有效期：" + item.getCpDateStr());
    }
}
