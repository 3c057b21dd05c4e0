/*
 * Fills one item_my_device row per parking device with its serial, cname and creation date. Both
 * row buttons are routed to the activity's handler: the more button posts code 1 and the set
 * button code 5, each carrying the row's DevicePark as obj. All click decisions are made by the
 * activity.
 */
package com.meltevel.intellectualproperty.module.menu.device;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.device.DevicePark;
import com.meltevel.intellectualproperty.utils.DateUtils;

import java.util.List;

public class ParkDeviceAdapter  extends RecyclerAdapter<DevicePark> {
    private Context context;
    private Handler handler;
    public ParkDeviceAdapter(Context context, List<DevicePark> datas, int resId, Handler handler) {
        super(context, datas, resId);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void convert(RecycleHolder holder, final DevicePark data, int position) {
        TextView moreTv = (TextView) holder.getView(R.id.tv_more);
        TextView setTv = (TextView) holder.getView(R.id.set_tv);

        holder.setText(R.id.tv_device_mac, context.getString(R.string.device_mac) + data.getSn());
        // An empty cname leaves only the channel-name label.
        if(TextUtils.isEmpty(data.getCname())) {
            holder.setText(R.id.device_name_tv, context.getString(R.string.channel_name));
        }else{
            holder.setText(R.id.device_name_tv,  context.getString(R.string.channel_name)+ data.getCname());
        }
        // createDate must be a decimal number string, or Long.valueOf throws
        // NumberFormatException.
        holder.setText(R.id.create_time_tv,  context.getString(R.string.device_time)  + DateUtils.formatTime(Long.valueOf(data.getCreateDate())));

        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final data parameter lets the listener pass this row's device.
                handler.obtainMessage(1,data).sendToTarget();

            }
        });
        setTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.obtainMessage(5,data).sendToTarget();
            }
        });
    }
}
