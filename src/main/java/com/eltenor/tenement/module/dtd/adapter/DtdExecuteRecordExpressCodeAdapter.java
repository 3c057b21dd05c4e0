/*
 * Binds one code string per item and registers its text view for child clicks.
 * DtdExecuteRecordExpressAdapter listens for those clicks.
 */
package com.eltenor.tenement.module.dtd.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class DtdExecuteRecordExpressCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DtdExecuteRecordExpressCodeAdapter(@Nullable List<String> data) {
        super(R.layout.dtd_item_execute_record_express_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvCode = helper.getView(R.id.tv_code);
        ViewUtils.applyClickEffect(tvCode);

        helper.setText(R.id.tv_code, item);
        // Without this registration, setOnItemChildClickListener on this adapter would never fire
        // for tv_code.
        helper.addOnClickListener(R.id.tv_code);
    }
}
