/*
 * Fills each ErrandHandlerItem row with a person's name and four counts, then stripes the rows by
 * their layout position.
 */
package com.eltenor.tenement.bundle.dtdm.ui.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandHandlerItem;
import com.eltenor.tenement.bundle.dtdm.R;

import java.util.List;

/**
 * 人员服务概况列表行。
 */
public class DtdmStatHandlerAdapter extends BaseQuickAdapter<ErrandHandlerItem, BaseViewHolder> {

    public DtdmStatHandlerAdapter(@Nullable List<ErrandHandlerItem> data) {
        super(R.layout.dtdm_item_stat_handler_row, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrandHandlerItem item) {
        helper.setText(R.id.tv_name, item.getDisplayName());
        helper.setText(R.id.tv_accept, String.valueOf(item.getHandleCountValue()));
        helper.setText(R.id.tv_finish, String.valueOf(item.getEndCountValue()));
        helper.setText(R.id.tv_close, String.valueOf(item.getCloseCountValue()));
        helper.setText(R.id.tv_ongoing, String.valueOf(item.getServicingCountValue()));

        int pos = helper.getLayoutPosition();
        // Even positions get the alternate colour and odd ones white, e.g. position 0 striped and
        // 1 white; a negative position, meaning none is known yet, falls back to white.
        boolean altRow = pos >= 0 && pos % 2 == 0;
        // The colour is set on every bind because recycled rows keep the background of the row
        // they last showed.
        helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext,
                altRow ? R.color.dtdm_color_row_alt : R.color.white));
    }
}
