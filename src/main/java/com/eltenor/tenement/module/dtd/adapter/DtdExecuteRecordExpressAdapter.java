/*
 * Shows one row per service address in an execute record, with the site name, the number of codes
 * and a wrapping grid of the codes. The nested DtdExecuteRecordExpressCodeAdapter reports child
 * clicks on tv_code. This adapter forwards each of them to one optional listener, together with
 * the address of the row and the code's position.
 */
package com.eltenor.tenement.module.dtd.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.dtd.DtdServiceAddress;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class DtdExecuteRecordExpressAdapter extends BaseQuickAdapter<DtdServiceAddress, BaseViewHolder> {
    /**
     * Read at click time rather than at bind time, so it can be set after rows are already bound.
     */
    private OnCodeClickListener codeClickListener;

    public DtdExecuteRecordExpressAdapter(@Nullable List<DtdServiceAddress> data) {
        super(R.layout.dtd_item_execute_record_express, data);
    }

    public void setOnCodeClickListener(OnCodeClickListener listener) {
        this.codeClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DtdServiceAddress item) {
        helper.setText(R.id.tv_name, item.getSite().getName());
        // The count is the size of the code list, so the code list must not be null here.
        helper.setText(R.id.tv_count, String.valueOf(item.getCodeList().size()));

        RecyclerView rvCode = helper.getView(R.id.rv_code);
        BaseQuickAdapter adapter = new DtdExecuteRecordExpressCodeAdapter(item.getCodeList());
        // Each row gets its own child-click handler, and the handler captures that row's address.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // If no listener has been set yet, clicks are dropped.
                if (codeClickListener != null) {
                    if (view.getId() == R.id.tv_code) {
                        // The position is an index into this address's code list, so a tap on its
                        // second code gives codePosition 1.
                        String code = (String) adapter.getItem(position);
                        codeClickListener.onCodeClick(item, position, code);
                    }
                }
            }
        });

        rvCode.setAdapter(adapter);
        FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(mContext);
        linearLayoutManager.setFlexWrap(1);
        linearLayoutManager.setFlexDirection(0);
        linearLayoutManager.setJustifyContent(0);
        linearLayoutManager.setAlignItems(0);
        rvCode.setLayoutManager(linearLayoutManager);
    }

    public interface OnCodeClickListener {
        void onCodeClick(DtdServiceAddress address, int codePosition, String code);
    }
}
