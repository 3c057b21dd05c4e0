/*
 * Shows one row per filter item with its icon, label, hint and the current value as text. Values
 * live in a map keyed by item. The constructor adds every item given to it with a null value, then
 * copies matching values from a QueryFilterResult. convert reads that map when a row is bound and
 * formats the value according to the item's kind. The start and end query dates also depend on the
 * QueryDateType entry in the same map. Callers change values with setValue, which does not redraw,
 * or with refreshValues, which refills the map and redraws every row.
 */
package com.meltevel.intellectualproperty.module.common.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.common.QueryFilterResult;
import com.meltevel.intellectualproperty.em.common.QueryDateTypeEm;
import com.meltevel.intellectualproperty.em.common.QueryFilterItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

public class QueryFilterItemAdapter extends BaseQuickAdapter<QueryFilterItem, BaseViewHolder> {

    /**
     * EnumMap iterates keys in enum declaration order, while the rows follow the set's order. A
     * key's presence marks an item as shown. Values are typed Object because items hold Date,
     * QueryDateTypeEm, Room or Unit values.
     */
    private Map<QueryFilterItem, Object> values = new EnumMap<>(QueryFilterItem.class);

    public QueryFilterItemAdapter(@Nullable Set<QueryFilterItem> filterItems, QueryFilterResult filterResult) {
        // Rows are copied into a new list in the set's iteration order. This list is separate from
        // the map of values.
        super(R.layout.common_item_query, new ArrayList<>(filterItems));
        for (QueryFilterItem item : filterItems) {
            // Adding each item with a null value makes it a key, so fillValues only visits these
            // items and hasItem returns true even before a value exists.
            values.put(item, null);
        }
        fillValues(filterResult);
    }

    private void fillValues(QueryFilterResult filterResult) {
        // A null filterResult leaves every value unchanged. Calling put on a key that is already
        // there only replaces its value, so iterating keySet while writing does not throw
        // ConcurrentModificationException.
        if (values != null && !values.isEmpty() && filterResult != null) {
            for (QueryFilterItem item : values.keySet()) {
                // Any item without a case here keeps the value it already has.
                switch (item) {
                    case StartMonth:
                        values.put(item, filterResult.getStartMonth());
                        break;
                    case EndMonth:
                        values.put(item, filterResult.getEndMonth());
                        break;
                    case QueryDateType:
                        values.put(item, filterResult.getQueryDateType());
                        break;
                    case QueryStartDate:
                        values.put(item, filterResult.getQueryStartDate());
                        break;
                    case QueryEndDate:
                        values.put(item, filterResult.getQueryEndDate());
                        break;
                    case Room:
                        values.put(item, filterResult.getRoom());
                        break;
                    case Unit:
                        values.put(item, filterResult.getUnit());
                        break;
                }
            }
        }
    }

    public boolean hasItem(QueryFilterItem item) {
        return values.containsKey(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryFilterItem item) {
        helper.o(R.id.iv_icon, item.getIconRes());
        helper.setText(R.id.tv_label, item.getTitle());
        ((TextView) helper.getView(R.id.tv_value)).setHint(item.getHint());
        ViewUtils.setClickEffect(helper.getView(R.id.ll_container));
        helper.c(R.id.ll_container);
        // An empty text clears what a recycled view showed before and lets the TextView show its
        // hint instead.
        Object value = values.get(item);
        if (value == null) {
            helper.setText(R.id.tv_value, "");
            return;
        }
        // date is non-null only when the stored value is a Date. The month and query-date cases
        // rely on this instead of casting again.
        Date date = value instanceof Date ? (Date) value : null;
        switch (item) {
            case StartMonth:
            case EndMonth:
                if (date != null) {
                    helper.setText(R.id.tv_value, DateUtils.format(date, "yyyy年MM月"));
                } else {
                    helper.setText(R.id.tv_value, "");
                }
                break;
            case QueryDateType:
                if (value instanceof QueryDateTypeEm) {
                    helper.setText(R.id.tv_value, ((QueryDateTypeEm) value).getLabel());
                } else {
                    helper.setText(R.id.tv_value, "");
                }
                break;
            case QueryStartDate:
            case QueryEndDate:
                // This is read from the map at bind time. After the type changes, the start and
                // end rows only reformat once they are rebound, for example through refreshValues.
                QueryDateTypeEm typeValue = (QueryDateTypeEm) getValue(QueryFilterItem.QueryDateType);
                if (date == null || typeValue == null) {
                    helper.setText(R.id.tv_value, "");
                } else {
                    helper.setText(R.id.tv_value, QueryFilterResult.getQueryFormatDate(typeValue, date));
                }
                break;
            case Room:
                if (value instanceof QueryFilterResult.Room) {
                    helper.setText(R.id.tv_value, ((QueryFilterResult.Room) value).getInfo());
                } else {
                    helper.setText(R.id.tv_value, "");
                }
                break;
            case Unit:
                if (value instanceof QueryFilterResult.Unit) {
                    helper.setText(R.id.tv_value, ((QueryFilterResult.Unit) value).getInfo());
                } else {
                    helper.setText(R.id.tv_value, "");
                }
                break;
        }
    }

    /**
     * Returns null both for an item that is not shown and for a shown item that has no value yet.
     */
    public Object getValue(QueryFilterItem item) {
        return values.get(item);
    }

    /**
     * Every row is redrawn, because the two date rows depend on the QueryDateType value.
     */
    public void refreshValues(QueryFilterResult filterResult) {
        fillValues(filterResult);
        notifyDataSetChanged();
    }

    /**
     * This does not notify the list, so the caller must refresh the affected rows. Setting an item
     * that was not passed to the constructor adds a key, which makes hasItem true even though no
     * row shows it.
     */
    public void setValue(QueryFilterItem item, Object value) {
        values.put(item, value);
    }
}
