/*
 * Binds per-service statistics: the service name, the finished, ongoing and closed counts
 * formatted by DtdStat.formatCount with a unit suffix, and a service icon loaded from a URL.
 */
package com.eltenor.tenement.module.dtd.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.dtd.DtdStat;
import com.eltenor.tenement.base.bean.entity.dtd.DtdStatService;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class DtdStatServiceAdapter extends BaseQuickAdapter<DtdStatService, BaseViewHolder> {

    public DtdStatServiceAdapter(@Nullable List<DtdStatService> data) {
        super(R.layout.dtd_item_stat_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdStatService item) {
        helper.setText(R.id.tv_service_name, item.getServiceName());

        helper.setText(R.id.tv_finished_count, DtdStat.formatCount(item.getEndCountValue()) + "次");
        helper.setText(R.id.tv_ongoing_count, DtdStat.formatCount(item.getServicingCountValue()) + "次");
        helper.setText(R.id.tv_closed_count, DtdStat.formatCount(item.getCloseCountValue()) + "次");

        ImageView ivDot = helper.getView(R.id.iv_service_dot);
        // With no image URL, the local dot drawable is set directly and no load starts.
        if(StringUtils.isEmpty(item.getImgUrl())){
            ivDot.setImageResource(R.drawable.ic_dtd_stat_dot);
        } else {
            // The same dot drawable is shown while the image loads and again if the load fails.
            Glide.with(mContext).load(item.getImgUrl()).placeholder(R.drawable.ic_dtd_stat_dot)
                    .error(R.drawable.ic_dtd_stat_dot).into(ivDot);
        }
    }
}
