/*
 * Binds patrol record check items into a numbered list, where each row shows the item's name, what
 * was entered for it, and a result marker chosen from its normal or abnormal state.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import android.content.Context;
import android.view.View;

import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolRecord;
import com.eltenor.tenement.bundle.patrol.R;

import java.util.List;

public class ElvoVioRecordItemAdapter extends BaseAdapter<PatrolRecord.ElvoVioRecordItem> {
    private Context context;
    public ElvoVioRecordItemAdapter(Context context, List<PatrolRecord.ElvoVioRecordItem> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
        this.context=context;
    }

    @Override
    public void convert(BaseHolder holder, PatrolRecord.ElvoVioRecordItem item, int position) {
        // Numbering is one-based, so position 0 shows as "1、" followed by the name, or by nothing
        // when the name is null.
        holder.setText(R.id.title, (position + 1) + "、" + StringUtils.nullToEmpty(item.getName()));

        // Both negated checks together mean the value line is hidden only when the check item and
        // the text value are both empty.
        if (!StringUtils.isNotEmpty(item.getTextValue()) && !StringUtils.isNotEmpty(item.getCheckItem())) {
            holder.getView(R.id.value).setVisibility(View.GONE);
        } else {
            boolean isComma = false;
            StringBuffer sb = new StringBuffer();
            sb.append("输入内容：");

            // The check item comes first and the flag records that a separator is needed; for
            // check item "A" and text "B" the line reads "输入内容：A, B", and with text alone it reads
            // "输入内容：B".
            if (StringUtils.isNotEmpty(item.getCheckItem())) {
                isComma = true;
                sb.append(item.getCheckItem());
            }

            if (StringUtils.isNotEmpty(item.getTextValue())) {
                if (isComma) {
                    sb.append(", ");
                }

                sb.append(item.getTextValue());
            }

            holder.setText(R.id.value, sb.toString());
            holder.getView(R.id.value).setVisibility(View.VISIBLE);
        }

        if (item.isNormal()) {
            holder.getView(R.id.nocheck).setVisibility(View.GONE);
            holder.getView(R.id.state).setVisibility(View.VISIBLE);
            holder.setImage(R.id.state, R.mipmap.ic_patrol_yes);
        } else if (item.isAbNormal()) {
            holder.getView(R.id.nocheck).setVisibility(View.GONE);
            holder.getView(R.id.state).setVisibility(View.VISIBLE);
            holder.setImage(R.id.state, R.mipmap.ic_patrol_no);
        } else {
            // When the item is neither normal nor abnormal, the icon is hidden and the item's
            // state text is shown in its place.
            holder.getView(R.id.nocheck).setVisibility(View.VISIBLE);
            holder.setText(R.id.nocheck, item.getStateText());
            holder.getView(R.id.state).setVisibility(View.GONE);
        }
    }
}
