/*
 * Binds each DsShopRecord into one ds_item_shop row. It shows the goods name, the order price and
 * estimated fee formatted as money by AppUtil, the platform type, the order number, the order time
 * and the state text. The state label uses the same blue or yellow scheme as the distribution
 * list, chosen by isSuccess().
 */
package com.eltenor.tenement.module.ds.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.ds.DsShopRecord;
import com.eltenor.tenement.base.widget.CornerLabelUtils;

import java.util.List;

public class DsShopListAdapter extends BaseQuickAdapter<DsShopRecord, BaseViewHolder> {

    public DsShopListAdapter(List<DsShopRecord> data) {
        super(R.layout.ds_item_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DsShopRecord item) {

        helper.setText(R.id.tv_title, item.getGoodsName());
        // The order price is wrapped in a labelled format string, while the estimated fee on the
        // next line is written as the bare formatted amount. Both pass true to formatMoneyDouble.
        helper.setText(R.id.tv_order_price, String.format("下单金额: %s", AppUtil.formatMoneyDouble(item.getOrderPrice(), true)));
        helper.setText(R.id.tv_estimate_fee, AppUtil.formatMoneyDouble(item.getEstimateFee(), true));
        helper.setText(R.id.tv_type, String.format("下单平台: %s", item.getTypeStr()));
        helper.setText(R.id.tv_order_no, item.getOrderNo());
        helper.setText(R.id.tv_order_time, item.getOrderTimeStr());
        helper.setText(R.id.tv_state, item.getStateStr());

        // Every branch resets the background, text colour and circle drawable of tv_state. This
        // keeps a reused row from carrying the other state's colours.
        if (item.isSuccess()) {
            //成功
            //蓝色背景，蓝色字体
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_item_corner_label_poolblue1);
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.state_label_poolblue_text));

            CornerLabelUtils.setCircleBackground((TextView) helper.getView(R.id.tv_state), R.drawable.circle_item_corner_label_poolblue1);
        }
        else{
            //未成功
            //黄色背景，黄色字体
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_item_corner_label_yellowish1);
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.state_label_yellowish_text));

            CornerLabelUtils.setCircleBackground((TextView) helper.getView(R.id.tv_state), R.drawable.circle_item_corner_label_yellowish1);
        }
    }
}
