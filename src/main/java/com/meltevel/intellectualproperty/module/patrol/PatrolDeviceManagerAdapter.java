/*
 * Shows each patrol station row's name, id, formatted BLE MAC and optional remarks, each after a
 * label taken from string resources. Taps on the row's edit and delete buttons are passed to the
 * activity's handler, which opens the action dialog.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.greendao.entity.PatrolStationBean;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class PatrolDeviceManagerAdapter extends RecyclerAdapter<PatrolStationBean> {

    private Context context;
    private Handler handler;
    public PatrolDeviceManagerAdapter(Context context, List<PatrolStationBean> list, int layoutID, Handler handler) {
        super(context, list, layoutID);
        this.context = context;
        this.handler = handler;
    }


    @Override
    public void convert(RecycleHolder holder, final PatrolStationBean station, final int position) {
        holder.setText(R.id.device_name_tv, context.getResources().getString(R.string.patrol_add_name_title) + station.getDname());
        holder.setText(R.id.device_no_tv, context.getResources().getString(R.string.patrol_add_no_title) + station.getId());
        holder.setText(R.id.mac_tv, context.getResources().getString(R.string.patrol_add_mac_title) + StringUtils2.formatMac(station.getBleMac()));
        // Empty remarks are set to an empty string explicitly, because the recycled holder would
        // otherwise keep the previous station's remarks.
        if (TextUtils.isEmpty(station.getRemarks()))
            holder.setText(R.id.tv_remarks, "");
        else
            holder.setText(R.id.tv_remarks, context.getResources().getString(R.string.remarks) + station.getRemarks());
        // Both buttons send the same message 5, with the position in arg1 and the station as obj,
        // so the handler cannot tell which button was tapped. The edit-or-delete choice is made
        // afterwards in the activity's action dialog.
        holder.getView(R.id.edit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.obtainMessage(5, position, 0, station).sendToTarget();
            }
        });
        holder.getView(R.id.del_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.obtainMessage(5, position, 0, station).sendToTarget();
            }
        });
    }
}
