/*
 * Lists WorkGroup members in job_item_work_group rows and tracks a multi-selection keyed by
 * adapter position. toggleSelection adds or removes the item at a position, and binding checks
 * that position to set the iv_checked flag. Callers read the selection either as the live map or
 * as a new list of its values.
 */
package com.meltevel.intellectualproperty.module.job.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.WorkGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkGroupList2Adapter extends BaseQuickAdapter<WorkGroup, BaseViewHolder> {
    /**
     * Keys are positions, not items, so an entry stays tied to its index if the data changes.
     */
    private Map<Integer, WorkGroup> selectedGroups = new HashMap<>();

    public WorkGroupList2Adapter(@Nullable List<WorkGroup> data) {
        super(R.layout.job_item_work_group, data);
    }

    @Override
    protected void s(BaseViewHolder helper, WorkGroup item) {
        // Example: an undealCount of 3 gives "（有3条未处理工单）"; the count view's flag is false when the
        // count is 0 or less.
        helper.r(R.id.tv_name, item.getRealName())
                .n(R.id.tv_un_deal_count, item.getUndealCount() > 0)
                .r(R.id.tv_un_deal_count, String.format("（有%d条未处理工单）", item.getUndealCount()))
                .r(R.id.tv_tel, item.getMobile())
                .t(R.id.iv_checked, selectedGroups.containsKey(helper.getLayoutPosition()))
                .c(R.id.container);
    }

    public Map<Integer, WorkGroup> getSelectedGroups() {
        // Returns the live map, so changes made by the caller affect the selection directly.
        return selectedGroups;
    }

    public ArrayList<WorkGroup> getSelectedGroupList() {
        if (selectedGroups == null || selectedGroups.isEmpty()) {
            return new ArrayList<>();
        }

        // A new list, ordered by the HashMap rather than by row position.
        return new ArrayList<>(selectedGroups.values());
    }

    /**
     * Adds or removes only and notifies nothing, so the caller must refresh the row for iv_checked
     * to change.
     */
    public void toggleSelection(int pos) {
        if (selectedGroups.containsKey(pos)) {
            selectedGroups.remove(pos);
        } else {
            selectedGroups.put(pos, A.get(pos));
        }
    }
}
