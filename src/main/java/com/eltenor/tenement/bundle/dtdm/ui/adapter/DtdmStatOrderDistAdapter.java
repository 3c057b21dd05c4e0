/*
 * Renders each ErrandBusinessServiceItem as a service name, three labelled counts and a bar whose
 * done, ongoing and closed segments take width in proportion to those counts. Sizing works by
 * rewriting LinearLayout weights on every bind through setViewWeight.
 */
package com.eltenor.tenement.bundle.dtdm.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandBusinessServiceItem;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandBusinessStat;
import com.eltenor.tenement.bundle.dtdm.R;

import java.util.List;

/**
 * 服务订单分布列表行。
 */
public class DtdmStatOrderDistAdapter extends BaseQuickAdapter<ErrandBusinessServiceItem, BaseViewHolder> {

    public DtdmStatOrderDistAdapter(@Nullable List<ErrandBusinessServiceItem> data) {
        super(R.layout.dtdm_item_stat_order_dist, data);
    }

    /**
     * 设置 LinearLayout 子视图的权重
     */
    private void setViewWeight(View v, int weight) {
        // Only LinearLayout children carry a weight; under any other parent the view is left
        // unchanged. Setting the params again makes the layout pick up the new weight.
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).weight = weight;
            v.setLayoutParams(lp);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrandBusinessServiceItem item) {
        long end = item.getEndCountValue();
        long serving = item.getServicingCountValue();
        long close = item.getCloseCountValue();

        helper.setText(R.id.tv_name, item.getServiceName());
        helper.setText(R.id.tv_done, "已完成 " + ErrandBusinessStat.formatCount(end) + "单");
        helper.setText(R.id.tv_ongoing, "进行中 " + ErrandBusinessStat.formatCount(serving) + "单");
        helper.setText(R.id.tv_closed, "已关闭 " + ErrandBusinessStat.formatCount(close) + "单");

        // Negative counts are clamped to 0. For example end 3, serving 1 and close 0 give weights
        // 3:1:0, so done fills three quarters of the bar and closed none.
        setViewWeight(helper.getView(R.id.v_done), (int) Math.max(end, 0));
        setViewWeight(helper.getView(R.id.v_ongoing), (int) Math.max(serving, 0));
        setViewWeight(helper.getView(R.id.v_closed), (int) Math.max(close, 0));
        // The rest segment's weight is 0, so it takes no share of that space, unless every count
        // is 0; then it fills the bar.
        setViewWeight(helper.getView(R.id.v_rest), (end <= 0 && serving <= 0 && close <= 0) ? 1 : 0);
    }
}
