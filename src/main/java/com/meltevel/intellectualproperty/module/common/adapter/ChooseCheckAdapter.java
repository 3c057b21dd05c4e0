/*
 * String list with a check mark per row, working in either multi-select or single-select mode as
 * chosen at construction. Selected row positions live in the package-visible selectedPositions
 * set, which convert reads to show or hide each check mark. In multi-select mode the click handler
 * toggles one position, while in single-select mode SingleSelectClickListener replaces the set
 * with the clicked position. Both modes report through the optional OnItemSelectedListener and
 * redraw the list.
 */
package com.meltevel.intellectualproperty.module.common.adapter;

import android.content.Context;
import android.view.View;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 多选择适配器
 */
public class ChooseCheckAdapter extends BaseAdapter<String> {
    private  Context context4;
    private boolean multiSelect;
    /**
     * Holds row positions, not item values; SingleSelectClickListener reads and rewrites it
     * directly.
     */
    Set<Integer> selectedPositions;
    private boolean showPark;

    ChooseCheckAdapter.OnItemSelectedListener listener;

    public interface OnItemSelectedListener{
        void onItemSelected(boolean selected, int position);
    }

    public ChooseCheckAdapter(Context mContext, List<String> models, int layoutId) {
        this(mContext, models, layoutId, false);
    }

    public ChooseCheckAdapter(Context mContext, List<String> models, int layoutId, boolean multiSelect) {
        super(mContext, models, layoutId);
        this.context4 = mContext;
        this.multiSelect = multiSelect;
        selectedPositions = new HashSet<>();
    }

    @Override
    public void convert(BaseHolder holder, String item, int position) {

        holder.setVisibility2(R.id.ivPark, showPark ? View.VISIBLE : View.GONE);

        holder.setText2(R.id.label, item);

        // INVISIBLE rather than GONE keeps the check mark's space, so labels stay aligned across
        // rows.
        holder.setVisibility2(R.id.checked, selectedPositions.contains(position) ? View.VISIBLE : View.INVISIBLE);

        if (multiSelect) {
            holder.setOnClickListener2(R.id.container, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isSelected = true;
                    // Toggle: tapping a selected row removes it and reports false, while tapping
                    // any other row adds it and reports true.
                    if (selectedPositions.contains(position)) {
                        selectedPositions.remove(position);
                        isSelected = false;
                    } else {
                        selectedPositions.add(position);
                    }
                    if (listener != null) listener.onItemSelected(isSelected, position);
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.setOnClickListener2(R.id.container, new SingleSelectClickListener(this, position, position));
        }
    }

    public Set<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public void setShowPark(boolean showPark) {
        this.showPark = showPark;
    }

    public void selectPosition(int position) {
        // Neither this, selectPositions nor setShowPark redraws the list, so the change shows only
        // at the next bind.
        selectedPositions.add(position);
    }

    public void selectPositions(Set<Integer> positions) {
        selectedPositions.addAll(positions);
    }

    public void setOnItemSelectedListener(ChooseCheckAdapter.OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
