/*
 * Binds execute-record rows: the service name, the labeled receive address, and an optional
 * labeled site address whose label depends on the service type. It also shows the appointment time
 * and a detail button. The button text comes from one executeState shared by all rows, set through
 * setExecuteState. Taps on ll_detail are reported as child clicks.
 */
package com.eltenor.tenement.module.dtd.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderExecuteState;
import com.eltenor.tenement.base.bean.em.dtd.DtdServiceType;
import com.eltenor.tenement.base.bean.entity.dtd.DtdExecuteRecord;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DtdExecuteRecordListAdapter extends BaseQuickAdapter<DtdExecuteRecord, BaseViewHolder> {
    /**
     * Applies to every row. When it is null or any state other than PendingOrder or Finished, the
     * button falls back to the progress-update text.
     */
    private DtdOrderExecuteState executeState;

    public DtdExecuteRecordListAdapter(@Nullable List<DtdExecuteRecord> data) {
        super(R.layout.dtd_item_execute_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DtdExecuteRecord item) {
        View llDetail = helper.getView(R.id.ll_detail);
        ViewUtils.applyClickEffect(llDetail);
        helper.setText(R.id.tv_service_name, item.getServiceName());

        TextView tvAddress = helper.getView(R.id.tv_receive_address);
        setLabeledText(tvAddress, "收货地址", item.getAddress());

        // The site address line appears only for Express, TakeAway and Shopping. Shopping uses a
        // different label from the other two.
        DtdServiceType type = DtdServiceType.obtain(item.getServiceType());
        if (type == DtdServiceType.Express || type == DtdServiceType.TakeAway) {
            // Passing true to setGone shows the view. setLabeledText can still hide it again when
            // the site address is empty.
            helper.setGone(R.id.tv_site_address, true);
            TextView tvSiteAddress = helper.getView(R.id.tv_site_address);
            setLabeledText(tvSiteAddress, "取货地址", item.getSiteAddress());
        } else if (type == DtdServiceType.Shopping) {
            helper.setGone(R.id.tv_site_address, true);
            TextView tvSiteAddress = helper.getView(R.id.tv_site_address);
            setLabeledText(tvSiteAddress, "购买地址", item.getSiteAddress());
        } else {
            helper.setGone(R.id.tv_site_address, false);
        }
        helper.setText(R.id.tv_service_time, "预约时间：" + item.getServiceTimeStr());

        // The detail button is shown only when the record's state is nonzero.
        helper.setGone(R.id.ll_detail, item.getState() != 0);
        if (executeState == DtdOrderExecuteState.PendingOrder) {
            helper.setText(R.id.tv_detail, "去接单");
        } else if (executeState == DtdOrderExecuteState.Finished) {
            helper.setText(R.id.tv_detail, "查看详情");
        } else {
            helper.setText(R.id.tv_detail, "更新进度");
        }

        // A tap on ll_detail reaches the adapter's child-click listener, which can then read
        // executeState to decide what to do.
        helper.addOnClickListener(R.id.ll_detail);
    }

    /**
     * Hides the view when the content is empty. Otherwise it shows the label followed by a
     * full-width colon at 15sp, then the content in bold at 18sp, both in the item_title color.
     */
    private void setLabeledText(TextView tv, String label, String content) {
        if (StringUtils.isEmpty(content)) {
            tv.setVisibility(View.GONE);
            return;
        }

        tv.setVisibility(View.VISIBLE);
        SpanUtils.with(tv)
                .append(label + "：").setFontSize(AutoSizeUtils.sp2px(mContext, 15)).setForegroundColor(ContextCompat.getColor(mContext, R.color.item_title))
                .append(content).setBold().setFontSize(AutoSizeUtils.sp2px(mContext, 18)).setForegroundColor(ContextCompat.getColor(mContext, R.color.item_title))
                .create();
    }

    /**
     * Rows that are already bound keep their old button text until they are bound again.
     */
    public void setExecuteState(DtdOrderExecuteState state) {
        this.executeState = state;
    }
}
