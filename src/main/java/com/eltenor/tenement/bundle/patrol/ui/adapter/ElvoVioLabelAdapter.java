/*
 * Lists labels, putting a check mark on the row whose id matches selectedLabel's id. Both click
 * and long click on the container are reported through BaseQuickAdapter's child listeners.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioLabel;
import com.eltenor.tenement.bundle.patrol.R;

/**
 * 巡更标签
 */
public class ElvoVioLabelAdapter extends BaseQuickAdapter<ElvoVioLabel, BaseViewHolder> {

    private ElvoVioLabel selectedLabel;

    protected ElvoVioLabelAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElvoVioLabel item) {

        helper.setText(R.id.label, item.getName());
        // Selection is matched by id, not by object identity. A null selectedLabel shows no check
        // mark on any row.
        helper.setVisible(R.id.checked, selectedLabel != null && selectedLabel.getId() == item.getId());
        helper.addOnClickListener(R.id.container);
        helper.addOnLongClickListener(R.id.container);
    }
}
