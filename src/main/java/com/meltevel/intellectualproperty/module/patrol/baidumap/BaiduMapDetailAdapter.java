/*
 * Renders one row per patroller with the name and the straight-line distance in metres from the
 * device position that PatrolBaiduMapActivity stored. Tapping a row's query view posts a
 * GET_MEMBER_GPS event carrying that row's bean and closes the hosting screen.
 * PatrolBaiduMapActivity handles that event and opens the patroller's track.
 */
package com.meltevel.intellectualproperty.module.patrol.baidumap;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.PatrolerGpsBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class BaiduMapDetailAdapter extends RecyclerAdapter<PatrolerGpsBean>{
    private Context context;
    public BaiduMapDetailAdapter(Context context, List<PatrolerGpsBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(RecycleHolder helper,final PatrolerGpsBean bean, int pos) {
        helper.setText(R.id.name_tv,"姓名："+bean.getRealName());

        // Latitude and longitude arrive as strings; Double.valueOf throws on a value that does not
        // parse, which aborts binding of the row.
        LatLng latLng = new LatLng(Double.valueOf(bean.getLatitude()),Double.valueOf(bean.getLongitude()));
        // currentLatLng is the static position set on the first location fix in
        // PatrolBaiduMapActivity; it stays null until that fix arrives.
        double distance = DistanceUtil.getDistance(PatrolBaiduMapActivity.currentLatLng, latLng);
        // The cast truncates, so 123.9 metres is shown as 123.
        helper.setText(R.id.time_tv,"距离："+(int)distance+"米");

        helper.getView(R.id.query_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BaseEvent(Event.GET_MEMBER_GPS, bean));
                ((Activity)context).finish();
            }
        });
    }
}
