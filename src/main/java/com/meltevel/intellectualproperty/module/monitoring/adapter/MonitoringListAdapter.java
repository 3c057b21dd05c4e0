/*
 * Shows monitoring video channels as either a grid or a list, with one view type shared by all
 * rows at a time. Each row gets the channel name, a Glide-loaded preview from getPicUrl with a
 * default grid background resource, and a play button. setViewType swaps the layout of every row
 * at once.
 */
package com.meltevel.intellectualproperty.module.monitoring.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.monitoring.MonitoringVideo;
import com.meltevel.intellectualproperty.module.monitoring.type.MonitoringListViewType;

import java.util.List;

public class MonitoringListAdapter extends BaseQuickAdapter<MonitoringVideo, BaseViewHolder> {

    private MonitoringListViewType viewType;

    public MonitoringListAdapter(@Nullable List<MonitoringVideo> data, MonitoringListViewType viewType) {
        super(data);
        this.viewType = viewType;
        // Every item returns the same type, the ordinal of the current viewType field. That field
        // is read at bind time rather than per item.
        setMultiTypeDelegate(new MultiTypeDelegate<MonitoringVideo>() {
            @Override
            protected int getItemType(MonitoringVideo data) {
                return MonitoringListAdapter.this.viewType.ordinal();
            }
        });

        // Maps GRID to monitoring_item_grid and LIST to monitoring_item_list. Both layouts need
        // title, image and play views, because convert looks them up by the same ids.
        getMultiTypeDelegate().registerItemType(MonitoringListViewType.GRID.ordinal(), R.layout.monitoring_item_grid).registerItemType(MonitoringListViewType.LIST.ordinal(), R.layout.monitoring_item_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringVideo dataBean) {
        helper.setText(R.id.title, dataBean.getChannelName());

        Glide.with(mContext)
                .load(dataBean.getPicUrl())
                .U(R.mipmap.bg_monitoring_grid_default)
                .j(R.mipmap.bg_monitoring_grid_default)
                .into((ImageView) helper.getView(R.id.image));

        ViewUtils.applyClickEffect(helper.getView(R.id.play));
        helper.c(R.id.play);
    }

    public void setViewType(MonitoringListViewType viewType) {
        this.viewType = viewType;
        // The type change is not tied to any single item, so every row must be rebound to inflate
        // the other layout.
        notifyDataSetChanged();
    }

}
