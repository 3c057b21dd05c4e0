/*
 * Shows monitoring video channels as either a grid or a list, with one layout chosen for the whole
 * adapter rather than per item. Each row gets the channel name, a snapshot loaded by Glide and a
 * play button whose clicks go to the child-click listener, and setViewType switches every row to
 * the other layout.
 */
package com.eltenor.tenement.module.monitoring.adapter;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringVideo;
import com.eltenor.tenement.module.monitoring.type.MonitoringListViewType;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class MonitoringListAdapter extends BaseQuickAdapter<MonitoringVideo, BaseViewHolder> {
    private MonitoringListViewType viewType;

    public MonitoringListAdapter(@Nullable List<MonitoringVideo> data, MonitoringListViewType viewType) {
        super(data);
        this.viewType = viewType;
        setMultiTypeDelegate(new MultiTypeDelegate<MonitoringVideo>() {
            @Override
            protected int getItemType(MonitoringVideo monitoringVideo) {
                // The item is ignored: every row reports the adapter-wide mode's ordinal, so all
                // rows share one layout.
                return MonitoringListAdapter.this.viewType.ordinal();
            }
        });
        // Keys here are enum ordinals and must match what getItemType returns; a mode with no
        // registration has no layout to inflate.
        getMultiTypeDelegate().registerItemType(MonitoringListViewType.GRID.ordinal(), R.layout.monitoring_item_grid)
                .registerItemType(MonitoringListViewType.LIST.ordinal(), R.layout.monitoring_item_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringVideo item) {
        helper.setText(R.id.title, item.getChannelName());

        // The same default image stands in while loading and when the load fails.
        Glide.with(mContext).load(item.getPicUrl())
                .placeholder(R.mipmap.bg_monitoring_grid_default)
                .error(R.mipmap.bg_monitoring_grid_default)
                .into((ImageView) helper.getView(R.id.image));

        ViewUtils.applyClickEffect(helper.getView(R.id.play));

        helper.addOnClickListener(R.id.play);
    }

    public void setViewType(MonitoringListViewType viewType) {
        this.viewType = viewType;
        // A full refresh is needed so existing rows are rebound with the new view type and
        // inflated in the new layout.
        notifyDataSetChanged();
    }
}
