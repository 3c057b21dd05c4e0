/*
 * Shows one row per query filter item with icon, title, hint and a formatted value, kept in an
 * EnumMap of raw values. The map's keys are fixed from the constructor's set. fillValues copies
 * the matching fields from a QueryFilterResult, and setValue stores single values. Binding formats
 * each value by item kind. Start and end dates also depend on the stored QueryDateType value.
 */
package com.eltenor.tenement.module.common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.em.common.QueryDateTypeEm;
import com.eltenor.tenement.base.bean.entity.common.QueryFilterResult;
import com.eltenor.tenement.em.common.QueryFilterItem;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

public class QueryFilterItemAdapter extends BaseQuickAdapter<QueryFilterItem, BaseViewHolder> {

    /**
     * Values hold a Date for months and dates, a QueryDateTypeEm, a Unit or a Room; null means not
     * set.
     */
    private Map<QueryFilterItem,Object> values = new EnumMap<>(QueryFilterItem.class);

    public QueryFilterItemAdapter(@Nullable Set<QueryFilterItem> data, QueryFilterResult queryFilterResult) {
        // data must be non-null because it is copied here and iterated below; row order follows
        // the set's iteration order.
        super(R.layout.common_item_query, new ArrayList<QueryFilterItem>(data));

        // Every item gets a key with a null value, so hasItem is true for it before any value is
        // chosen.
        for (QueryFilterItem queryFilterItem : data) {
            values.put(queryFilterItem, null);
        }

        fillValues(queryFilterResult);

    }

    private void fillValues(QueryFilterResult queryFilterResult) {
        // A null result leaves the values unchanged. Otherwise each key present is overwritten,
        // even with null, so a result without a room clears the stored room.
        if (values != null && !values.isEmpty() && queryFilterResult != null) {
            Set<QueryFilterItem> queryFilterItems = values.keySet();
            for (QueryFilterItem queryFilterItem : queryFilterItems) {
                // Any item not named in this switch keeps its current value.
                switch (queryFilterItem) {
                    case StartMonth:
                        values.put(queryFilterItem, queryFilterResult.getStartMonth());
                        break;
                    case EndMonth:
                        values.put(queryFilterItem, queryFilterResult.getEndMonth());
                        break;
                    case QueryDateType:
                        values.put(queryFilterItem, queryFilterResult.getQueryDateType());
                        break;
                    case QueryStartDate:
                        values.put(queryFilterItem, queryFilterResult.getQueryStartDate());
                        break;
                    case QueryEndDate:
                        values.put(queryFilterItem, queryFilterResult.getQueryEndDate());
                        break;
                    case Room:
                        values.put(queryFilterItem, queryFilterResult.getRoom());
                        break;
                    case Unit:
                        values.put(queryFilterItem, queryFilterResult.getUnit());
                        break;
                }
            }
        }
    }

    /**
     * True for every item given at construction, and for any key added later through setValue.
     */
    public boolean hasItem(QueryFilterItem queryFilterItem) {
        return values.containsKey(queryFilterItem);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryFilterItem item) {
        helper.setImageResource(R.id.iv_icon, item.getImgRes());

        helper.setText(R.id.tv_label, item.getTitle());

        //hint
        ((TextView) helper.getView(R.id.tv_value)).setHint(item.getHint());

        View containerView = helper.getView(R.id.ll_container);
        ViewUtils.applyClickEffect(containerView);
        helper.addOnClickListener(R.id.ll_container);

        // The click listener is already set, so even an empty row stays tappable after the early
        // return.
        Object value = values.get(item);

        if (value == null) {
            helper.setText(R.id.tv_value, "");
            return;
        }

        // Extracted once because both the month cases and the date cases need it.
        Date dateValue = null;
        if (value instanceof Date) {
            dateValue = (Date) value;
        }

        switch (item) {
            case StartMonth:
            case EndMonth:
                if (dateValue != null) {
                    // Shows year and two-digit month with the Chinese year and month characters
                    // between them.
                    helper.setText(R.id.tv_value, DateUtils2.format(dateValue, "yyyy年MM月"));
                } else {
                    helper.setText(R.id.tv_value, "");
                }
                break;
            case QueryDateType:
                // A value of the wrong type shows as empty instead of failing.
                if (value instanceof QueryDateTypeEm) {
                    helper.setText(R.id.tv_value, ((QueryDateTypeEm) value).getDescs());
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
            case Room:
                if (value instanceof QueryFilterResult.Room) {
                    helper.setText(R.id.tv_value, ((QueryFilterResult.Room) value).getInfo());
                } else {
                    helper.setText(R.id.tv_value, "");
                }
                break;
            case QueryStartDate:
            case QueryEndDate:
                // The stored date type must be a QueryDateTypeEm or null, otherwise the cast
                // throws. The date text uses that type, so changing the type also needs these rows
                // rebound.
                QueryDateTypeEm queryDateTypeEm = (QueryDateTypeEm) getValue(QueryFilterItem.QueryDateType);
                if (dateValue != null && queryDateTypeEm != null) {
                    helper.setText(R.id.tv_value, QueryFilterResult.getQueryFormatDate(queryDateTypeEm, dateValue));
                }else {
                    helper.setText(R.id.tv_value, "");
                }

                break;
        }
    }

    public Object getValue(QueryFilterItem queryFilterItem) {
        return values.get(queryFilterItem);
    }

    /**
     * Fills the values from the result, then redraws every row.
     */
    public void refreshValues(QueryFilterResult queryFilterResult) {
        fillValues(queryFilterResult);
        notifyDataSetChanged();
    }

    /**
     * Does not redraw, and can add a key that has no row: hasItem then returns true but nothing
     * shows it.
     */
    public void setValue(QueryFilterItem queryFilterItem, Object value) {
        values.put(queryFilterItem, value);
    }
}
