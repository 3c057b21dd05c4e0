/*
 * Binds task path points into a numbered list with alternating row backgrounds.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.bundle.patrol.R;

import java.util.List;

public class ElvoVioTaskPathAdapter extends BaseAdapter<ElvoVioRecordPath> {
    private Context context;
    public ElvoVioTaskPathAdapter(Context context, List<ElvoVioRecordPath> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
        this.context=context;
    }

    @Override
    public void convert(BaseHolder holder, ElvoVioRecordPath item, int position) {
        holder.setText(R.id.title, (position + 1) + "、" +item.getPointName());

        // Even positions get white and odd positions the app background colour, so rows 1 and 3
        // are white and row 2 is not; the context kept by the constructor turns the colour id into
        // a colour value.
        int bgColor = position % 2 == 0 ? R.color.white : R.color.app_bg_color;
        holder.getView(R.id.container).setBackgroundColor(ContextCompat.getColor(context, bgColor));
    }
}
