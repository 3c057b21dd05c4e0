/*
 * Shows a list of strings with a check mark on every row whose position is in the selected set,
 * plus an optional park icon. In multi-select mode a tap toggles that position. Otherwise
 * SingleSelectClickListener, which reads the package-private selected set and listener fields,
 * replaces the set with the tapped position. Both paths report to the optional listener and
 * refresh the whole list.
 */
package com.eltenor.tenement.module.common.adapter;

import android.content.Context;
import android.view.View;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChooseCheckAdapter extends BaseAdapter<String> {

    private boolean multiSelect;
    /**
     * Holds row positions, not item values; package-private so SingleSelectClickListener can clear
     * and refill it.
     */
    Set<Integer> selected;
    private Context context;
    /**
     * Optional; both click paths check it for null before calling it.
     */
    OnItemSelectedListener itemSelectedListener;
    private boolean showPark;

    public ChooseCheckAdapter(Context context, List<String> datas, int itemLayoutId) {
        this(context, datas, itemLayoutId, false);
    }

    @Override
    public void convert(BaseHolder holder, String data, final int position) {
        //show park or not
        holder.setVisibility(R.id.ivPark, showPark ? View.VISIBLE : View.GONE);

        holder.setText(R.id.label, data);

        // INVISIBLE rather than GONE keeps the check mark's space reserved, so unchecked rows lay
        // out the same as checked ones.
        int visibility = selected.contains(position) ? View.VISIBLE : View.INVISIBLE;
        holder.setVisibility(R.id.checked, visibility);

        if (multiSelect) {
            holder.setOnClickListener(R.id.container, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selectFlag = false;
                    if (selected.contains(position)) {
                        // Set only has remove(Object), so the int is boxed and the stored Integer
                        // is removed.
                        selected.remove(position);
                        selectFlag = false;
                    } else {
                        selected.add(position);
                        selectFlag = true;
                    }
                    if (itemSelectedListener != null) {
                        itemSelectedListener.onItemSelected(selectFlag, position);
                    }
                    // A full refresh redraws the check mark of the clicked row.
                    notifyDataSetChanged();
                }
            });
        } else {
            // Single-select path: the listener clears the set, adds this position, refreshes and
            // always reports true.
            holder.setOnClickListener(R.id.container, new SingleSelectClickListener(this, position, position));
        }

    }

    /**
     * Returns the live set, so changes made by the caller affect what the next bind draws.
     */
    public Set<Integer> getSelected() {
        return selected;
    }

    public void setShowPark(boolean showPark) {
        this.showPark = showPark;
    }

    /**
     * Does not refresh; the mark shows only after the next bind or a notify call.
     */
    public void selectItem(int pos) {
        selected.add(pos);
    }

    public void addSelections(Set<Integer> selections) {
        selected.addAll(selections);
    }

    /**
     * 选项切换.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(boolean selected, int pos);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    /**
     * The set starts empty, so nothing is checked until selectItem, addSelections or a tap adds a
     * position.
     */
    public ChooseCheckAdapter(Context context, List<String> datas, int itemLayoutId, boolean multiSelect) {
        super(context, datas, itemLayoutId);
        this.context = context;
        this.multiSelect = multiSelect;
        //初始化选中位置
        selected = new HashSet<>();
    }

}
