/*
 * Shows work-group members with name, mobile and a count of unprocessed orders, and tracks a
 * selection keyed by adapter position. toggleSelect adds or removes an entry, and convert reads
 * the map to show the check icon. Clicks on the container child go to the host's item-child
 * listener.
 */
package com.eltenor.tenement.module.job.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.job.WorkGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkGroupList2Adapter extends BaseQuickAdapter<WorkGroup, BaseViewHolder> {
    /**
     * Keys are layout positions, not item ids, so an entry stays tied to a position even if the
     * data is replaced.
     */
    private Map<Integer, WorkGroup> selectedMap = new HashMap<>();

    public WorkGroupList2Adapter(@Nullable List<WorkGroup> requestGroupList) {
        super(R.layout.job_item_work_group, requestGroupList);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkGroup item) {
        helper.setText(R.id.tv_name, item.getRealName());
        // The count view is shown only when the count is above 0.
        helper.setGone(R.id.tv_un_deal_count, item.getUndealCount() > 0);
        // A count of 3 gives "（有3条未处理工单）".
        helper.setText(R.id.tv_un_deal_count, String.format("（有%d条未处理工单）", item.getUndealCount()));
        helper.setText(R.id.tv_tel, item.getMobile());

        helper.setVisible(R.id.iv_checked, selectedMap.containsKey(helper.getLayoutPosition()));
        helper.addOnClickListener(R.id.container);
    }

    public Map<Integer, WorkGroup> getSelectedMap() {
        return selectedMap;
    }

    public ArrayList<WorkGroup> getSelectedItems() {
        if (selectedMap == null || selectedMap.isEmpty()) {
            return new ArrayList<WorkGroup>();
        }
        // Returns a new list, so callers can change it without touching the map.
        return new ArrayList<>(selectedMap.values());
    }

    /**
     * Only the map changes here. The check icon updates when the caller notifies the adapter and
     * convert runs again.
     */
    public void toggleSelect(int position) {
        if (selectedMap.containsKey(position)) {
            selectedMap.remove(position);
        } else {
            selectedMap.put(position, mData.get(position));
        }
    }
}
