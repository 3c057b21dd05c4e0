/*
 * Binds one row per service address, showing the site name and a wrapping grid of that address's
 * codes. The grid is a nested RecyclerView fed by DtdEditExpressAddressCodeAdapter. Touches on the
 * grid are handed to the row's item_container first, so the row can react to touches that land on
 * the codes.
 */
package com.eltenor.tenement.module.dtd.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.dtd.DtdServiceAddress;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class DtdEditExpressAddressAdapter extends BaseQuickAdapter<DtdServiceAddress, BaseViewHolder> {

    public DtdEditExpressAddressAdapter(@Nullable List<DtdServiceAddress> data) {
        super(R.layout.dtd_item_edit_address_express, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DtdServiceAddress item) {
        helper.setText(R.id.tv_name, item.getSite().getName());

        RecyclerView rvCode = helper.getView(R.id.rv_code);
        // A new code adapter and layout manager are built on every bind, so a recycled row never
        // keeps the codes of the address it showed before.
        rvCode.setAdapter(new DtdEditExpressAddressCodeAdapter(item.getCodeList()));
        FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(mContext);
        linearLayoutManager.setFlexWrap(1);
        linearLayoutManager.setFlexDirection(0);
        linearLayoutManager.setJustifyContent(0);
        linearLayoutManager.setAlignItems(0);
        rvCode.setLayoutManager(linearLayoutManager);

        // Returning true when the container consumed the event stops the nested RecyclerView from
        // handling that touch itself. Returning false lets the grid handle it normally.
        rvCode.setOnTouchListener((v, event) -> {
            if (onContainerTouch(helper, v, event)) {
                return true;
            }
            return false;
        });
    }

    /**
     * Passes the raw event to the row's item_container and reports whether that view consumed it.
     */
    private static boolean onContainerTouch(BaseViewHolder helper, View view, MotionEvent event) {
        if (helper.getView(R.id.item_container).onTouchEvent(event)) {
            return true;
        }
        return false;
    }
}
