/*
 * Lists labels in item_choose_channel rows and tracks a single selected label. A row is marked
 * checked when its label id equals the selected label's id.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.label;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioLabel;

import java.util.List;

public class ElvoVioLabelAdapter extends BaseQuickAdapter<ElvoVioLabel, BaseViewHolder> {

    /**
     * Null means nothing is selected, so no row is marked checked.
     */
    private ElvoVioLabel selectedLabel;

    public ElvoVioLabelAdapter(@Nullable List<ElvoVioLabel> data) {
        super(R.layout.item_choose_channel, data);
    }

    @Override
    protected void s(BaseViewHolder holder, ElvoVioLabel data) {
        holder.r(R.id.label, data.getName());
        // Labels are compared by id rather than by reference, so a separately loaded object with
        // the same id still counts as selected.
        holder.t(R.id.checked, selectedLabel != null && selectedLabel.getId() == data.getId());
        holder.c(R.id.container);
        holder.d(R.id.container);
    }

    public ElvoVioLabel getSelectedLabel() {
        return selectedLabel;
    }

    /**
     * Only stores the value without refreshing any rows; rows already shown change only when they
     * are bound again.
     */
    public void setSelectedLabel(ElvoVioLabel selectedLabel) {
        this.selectedLabel = selectedLabel;
    }
}
