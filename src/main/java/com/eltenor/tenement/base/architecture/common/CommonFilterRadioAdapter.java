/*
 * Shows the options of one filter as chips. A tap stores the tapped option as the selection and
 * redraws every chip, and convert highlights whichever chip has the same index as the selection.
 */
package com.eltenor.tenement.base.architecture.common;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.bean.entity.common.CommonFilterRadioItem;

import java.util.List;

/**
 * One choice of a filter dialog: tapping an option selects it (matched by index) and highlights it.
 */
public class CommonFilterRadioAdapter extends BaseQuickAdapter<CommonFilterRadioItem, BaseViewHolder> {

    /**
     * The only selection state. It is null until a tap or setSelectedItem, and getSelectedItem
     * returns it.
     */
    private CommonFilterRadioItem selectedItem;

    public CommonFilterRadioAdapter(List<CommonFilterRadioItem> data) {
        super(R.layout.common_filter_view_radio, data);
        // A tap at position p selects getItem(p), so a second tap on the same chip keeps it
        // selected instead of clearing it.
        setOnItemClickListener((adapter, view, position) -> setSelectedItem(getItem(position)));
    }

    public CommonFilterRadioItem getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(CommonFilterRadioItem item) {
        selectedItem = item;
        // Every row is redrawn, so the chip that was highlighted before loses its highlight too.
        notifyDataSetChanged();
    }

    private boolean isSelected(CommonFilterRadioItem item) {
        // Options are compared by index, not by identity. A selection whose index is null matches
        // no option, so nothing is highlighted.
        return selectedItem != null && item != null && selectedItem.getIndex() != null
                && selectedItem.getIndex().equals(item.getIndex());
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFilterRadioItem item) {
        TextView text = (TextView) helper.itemView;
        text.setText(item.getName());
        boolean selected = isSelected(item);
        text.setSelected(selected);
        text.setTextColor(selected ? 0xffffffff : 0xff333333);
        text.setBackgroundResource(selected ? R.drawable.bg_dialog_filter_item_selected : R.drawable.bg_dialog_filter_item_normal);
    }
}
