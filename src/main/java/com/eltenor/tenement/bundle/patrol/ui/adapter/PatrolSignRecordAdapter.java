/*
 * Binds sign records into rows with a coloured signer name and the latest sign time.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolSignRecord;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.SpanUtils;

import java.util.List;

public class PatrolSignRecordAdapter extends BaseQuickAdapter<PatrolSignRecord, BaseViewHolder> {

    public PatrolSignRecordAdapter(@Nullable List<PatrolSignRecord> data) {
        super(R.layout.patrol2_sign_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PatrolSignRecord item) {
        // The name is built as spans on name_text in the title colour, with a red "（离线）" suffix
        // added only for offline records; create() finishes the span chain.
        SpanUtils spanUtils = SpanUtils.with((TextView) holder.getView(R.id.name_text))
                .append(item.getPmuName())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.item_title));
        if (item.isOffline()) {
            spanUtils.append("（离线）")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.state_red));
        }
        spanUtils.create();
        // Records with a create date of 0 or less show an empty time line rather than a
        // placeholder.
        holder.setText(R.id.time_text,
                item.getCreateDate() > 0 ? "最近一次签到时间：" + item.getCreateTimeStr() : "");
    }
}
