/*
 * Binds each FacilitiesLog in the shared list to one row of the equipment layout: name, position,
 * check date, inspector, an optional remark and a status icon. fid and punitId are captured when
 * the adapter is created. fid decides whether rows show their own name and address, and punitId is
 * forwarded along with the row's id when its details button opens DetailsInfoActivity through the
 * router.
 */
package com.meltevel.intellectualproperty.module.inspection.find;

import android.content.Context;
import android.view.View;

import anet.channel.util.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.FacilitiesLog;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.List;

public class FindEquipmentAdapter extends RecyclerAdapter<FacilitiesLog> {
    private long fid;
    private String punitId;

    public FindEquipmentAdapter(Context context, List<FacilitiesLog> mDatas, int layoutId, long fid, String punitId) {
        super(context, mDatas, layoutId);
        Utils.context = context;
        this.fid = fid;
        this.punitId = punitId;
    }

    @Override
    public void convert(RecycleHolder holder, FacilitiesLog item, int position) {
        holder.setText(R.id.item_equipment_name, item.getFtName() + "：");
        holder.setText(R.id.item_equipment_addr, item.getPosition());
        holder.setText(R.id.item_equipment_time, "录入时间：" + DateUtils.format(item.getCheckDate()));
        holder.setText(R.id.item_patrol_name, "巡检人：" + item.getCheckName());
        // An empty remark hides both the remark text and the view paired with it, so rows without
        // a remark leave no gap.
        if (!item.getRemark().isEmpty()) {
            holder.setVisibility(R.id.item_equipment_view, View.VISIBLE);
            holder.setVisibility(R.id.item_equipment_remark, View.VISIBLE);
            holder.setText(R.id.item_equipment_remark, "备注：" + item.getRemark());
        } else {
            holder.setVisibility(R.id.item_equipment_view, View.GONE);
            holder.setVisibility(R.id.item_equipment_remark, View.GONE);
        }
        // Only state 0 shows the normal icon; any other value shows the abnormal one.
        if (item.getState() == 0) {
            holder.setImageResource(R.id.item_equipment_state, R.mipmap.normal_img);
        } else {
            holder.setImageResource(R.id.item_equipment_state, R.mipmap.abnormity_img);
        }
        // Rows show their own name and address only when no facility id was given, because
        // otherwise the activity's header already shows them.
        if (fid == 0) {
            holder.setVisibility(R.id.item_equipment_name, View.VISIBLE);
            holder.setVisibility(R.id.item_equipment_addr, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.item_equipment_name, View.GONE);
            holder.setVisibility(R.id.item_equipment_addr, View.GONE);
        }
        // The listener reads item when it is clicked, and a recycled holder gets a new listener on
        // each convert, so a click opens the record currently shown.
        holder.setOnClickListener(R.id.particulars_but, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RouterRequest) Router.build("activity://DetailsInfoActivity")).putLong("id", item.getId())
                        .putString("punitId", punitId).navigate();
            }
        });
    }
    /**
     * Holds this class's fully qualified name as a plain string.
     */
    public static String CLASS_NAME = "com.meltevel.intellectualproperty.module.inspection.find.FindEquipmentAdapter";
}
