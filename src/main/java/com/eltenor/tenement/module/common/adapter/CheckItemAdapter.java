/*
 * Shows a list of CheckItem rows, each with its name and a check mark. The mark appears only where
 * the item's id equals the id given to the constructor. Taps on the row container are not handled
 * here but go out through the base adapter's child-click callback.
 */
package com.eltenor.tenement.module.common.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.common.CheckItem;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class CheckItemAdapter extends BaseQuickAdapter<CheckItem, BaseViewHolder> {

    /**
     * Compared with each item's id on every bind; the constructor always replaces the -1.
     */
    private int selectedId = -1;

    public CheckItemAdapter(@Nullable List<CheckItem> data, int selectedId) {
        super(R.layout.check_item_list, data);
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckItem item) {
        helper.setText(R.id.tvTitle, item.getName());
        helper.setVisible(R.id.ivCheck, item.getId() == selectedId);

        View rootView = helper.getView(R.id.llContainer);
        ViewUtils.applyClickEffect(rootView);
        helper.addOnClickListener(R.id.llContainer);
    }
}
