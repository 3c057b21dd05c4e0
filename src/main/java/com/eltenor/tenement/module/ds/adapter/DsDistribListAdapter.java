/*
 * Binds each DsDistribRecord into one row of the ds_item_distrib layout. convert fills the title,
 * type, tp, creation date and state text, then styles the state label blue when isSuccess() is
 * true and yellow otherwise.
 */
package com.eltenor.tenement.module.ds.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.ds.DsDistribRecord;
import com.eltenor.tenement.base.widget.CornerLabelUtils;

import java.util.List;

public class DsDistribListAdapter extends BaseQuickAdapter<DsDistribRecord, BaseViewHolder> {

    public DsDistribListAdapter(List<DsDistribRecord> data) {
        super(R.layout.ds_item_distrib, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DsDistribRecord item) {

        // The title joins the real name and the mobile inside full-width parentheses, so name "A"
        // and mobile "138" give "A（138）". A null field appears as "null" through string
        // concatenation.
        helper.setText(R.id.tv_title, item.getRealName() + "（" + item.getMobile() + "）");
        helper.setText(R.id.tv_type, item.getTypeStr());
        helper.setText(R.id.tv_tp, item.getTpStr());
        helper.setText(R.id.tv_create_time, item.getCreateDateStr());
        helper.setText(R.id.tv_state, item.getStateStr());

        // Both branches set the background, text colour and circle drawable of tv_state. Row views
        // are reused by the RecyclerView, so a branch that skipped one of these would leave the
        // previous row's styling in place.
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
