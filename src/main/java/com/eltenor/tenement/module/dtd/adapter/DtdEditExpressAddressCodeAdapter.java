/*
 * Fills the code text view of a small item layout with one code string.
 * DtdEditExpressAddressAdapter uses it as the nested list inside each address row.
 */
package com.eltenor.tenement.module.dtd.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;

import java.util.List;

public class DtdEditExpressAddressCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DtdEditExpressAddressCodeAdapter(@Nullable List<String> data) {
        super(R.layout.dtd_item_edit_address_express_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_code, item);
    }
}
