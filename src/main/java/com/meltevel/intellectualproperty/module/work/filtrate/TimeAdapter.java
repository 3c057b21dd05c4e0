/*
 * Supplies the filter grids' items and draws each one: createItems builds a fresh list of
 * FiltrateBean whose id holds a string resource, and convert shows that text with a colour and
 * background chosen by the item's checked flag. The activity toggles the flags and calls
 * notifyDataSetChanged, which makes convert restyle every visible cell.
 */
package com.meltevel.intellectualproperty.module.work.filtrate;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.FiltrateBean;

import java.util.ArrayList;
import java.util.List;

public class TimeAdapter extends RecyclerAdapter<FiltrateBean> {
    /**
     * Kept for the colour lookups in convert.
     */
    private Context context;

    /**
     * Four labels for each date grid, two for grade and six for stage; the activity's grade index
     * (0 or 1) and stage mapping (positions 1 to 6) depend on these counts.
     */
    private static final int[] timeIds = {R.string.work_add33, R.string.work_add34, R.string.work_add35,R.string.work_add36};

    private static final int[] gradeIds = {R.string.work_add38, R.string.work_add39};

    private static final int[] stageIds = {R.string.work_add40, R.string.work_add41, R.string.work_add42, R.string.work_add43, R.string.work_add44, R.string.work_add45};

    public TimeAdapter(Context context, List<FiltrateBean> list, int convertViewId) {
        super(context, list, convertViewId);
        this.context = context;

    }

    @Override
    public void convert(RecycleHolder holder, FiltrateBean item, int position) {
        // The stored id is a string resource id, shown as the cell label.
        holder.setText(R.id.id_name_tv, item.getId());
        // Both branches set colour and background, so a recycled cell never keeps the previous
        // item's style.
        if (item.isChecked()) {
            holder.setTextColor(R.id.id_name_tv, context.getResources().getColor(R.color.blue));
            holder.setBackgroundRes(R.id.id_name_tv, R.drawable.bg_rg_off);

        } else {
            holder.setTextColor(R.id.id_name_tv, context.getResources().getColor(R.color.tran_black));
            holder.setBackgroundRes(R.id.id_name_tv, R.drawable.bg_rg_on);
        }
    }

    /**
     * 静态创建所有数据
     *
     * @param type 类型
     * @return 数据列表
     */
    public static List<FiltrateBean> createItems(int type) {
        // Type 0 yields 4 items, type 1 yields 2 and type 2 yields 6, while any other type returns
        // an empty list; each call makes new beans, so lists from separate calls never share
        // selection state.
        List<FiltrateBean> items = new ArrayList<>();
        int count;
        switch (type) {
            case 0:
                count = timeIds.length;
                for (int i = 0; i < count; i++) {
                    FiltrateBean ippBean = new FiltrateBean();
                    ippBean.setId(timeIds[i]);
                    items.add(ippBean);
                }
                break;
            case 1:
                count = gradeIds.length;
                for (int i = 0; i < count; i++) {
                    FiltrateBean ippBean = new FiltrateBean();
                    ippBean.setId(gradeIds[i]);
                    items.add(ippBean);
                }
                break;
            case 2:
                count = stageIds.length;
                for (int i = 0; i < count; i++) {
                    FiltrateBean ippBean = new FiltrateBean();
                    ippBean.setId(stageIds[i]);
                    items.add(ippBean);
                }

                break;
        }
        return items;
    }
}
