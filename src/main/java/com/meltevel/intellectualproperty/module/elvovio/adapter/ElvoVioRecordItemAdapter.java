/*
 * Renders one check item of a patrol record as a numbered row with an optional result line and a
 * status indicator. The result line joins the item's check option and its text value. The
 * indicator shows a yes icon for normal items, a no icon for abnormal ones, and otherwise the
 * item's state text in the nocheck view.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter;

import android.content.Context;
import android.view.View;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolRecord;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class ElvoVioRecordItemAdapter extends BaseAdapter<PatrolRecord.ElvoVioRecordItem> {

    private Context context;

    public ElvoVioRecordItemAdapter(Context context, List<PatrolRecord.ElvoVioRecordItem> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder holder, PatrolRecord.ElvoVioRecordItem data, int position) {
        // Numbering is 1-based: position 0 shows as "1、" followed by the name passed through
        // StringUtils2.orEmpty.
        holder.setText2(R.id.title, (position + 1) + "、" + StringUtils2.orEmpty(data.getName()));
        // The result line is hidden only when neither the check option nor the text value passes
        // StringUtils2.isNotEmpty.
        if (!StringUtils2.isNotEmpty(data.getTextValue()) && !StringUtils2.isNotEmpty(data.getCheckItem())) {
            holder.findView(R.id.value).setVisibility(View.GONE);
        } else {
            // hasGo records whether the option was written, so the comma goes only between two
            // parts. Option A with text B gives "检查结果：A, B", and text B alone gives "检查结果：B".
            boolean hasGo = false;
            StringBuffer content = new StringBuffer("检查结果：");
            if (StringUtils2.isNotEmpty(data.getCheckItem())) {
                content.append(data.getCheckItem());
                hasGo = true;
            }
            if (StringUtils2.isNotEmpty(data.getTextValue())) {
                if (hasGo) content.append(", ");
                content.append(data.getTextValue());
            }
            holder.setText2(R.id.value, content.toString());
            // Set back to VISIBLE because a recycled row may have been hidden while showing an
            // earlier item.
            holder.findView(R.id.value).setVisibility(View.VISIBLE);
        }
        // Normal is tested before abnormal. Every branch sets both the nocheck and state views, so
        // no recycled row keeps stale visibility.
        if (data.isNormal()) {
            holder.findView(R.id.nocheck).setVisibility(View.GONE);
            holder.findView(R.id.state).setVisibility(View.VISIBLE);
            holder.setImageRes(R.id.state, R.mipmap.ic_patrol_yes);
        } else if (data.isAbNormal()) {
            holder.findView(R.id.nocheck).setVisibility(View.GONE);
            holder.findView(R.id.state).setVisibility(View.VISIBLE);
            holder.setImageRes(R.id.state, R.mipmap.ic_patrol_no);
        } else {
            holder.findView(R.id.nocheck).setVisibility(View.VISIBLE);
            holder.setText2(R.id.nocheck, data.getStateText());
            holder.findView(R.id.state).setVisibility(View.GONE);
        }
    }
}
