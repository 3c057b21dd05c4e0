/*
 * Shows a single clock-in address on a Baidu map. onViewReady reads the address passed under
 * "data", initMap configures the map, and showLocationMarker draws a centered marker, a circle
 * whose radius is the address's range, and an info window whose navigation button calls
 * LocationNavigator.navigateTo with the address's name and coordinates. The map view receives the
 * activity's pause, resume and destroy calls.
 */
package com.meltevel.intellectualproperty.module.attendance.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.attendance.AttendanceAddress;
import com.meltevel.intellectualproperty.databinding.AttendanceActivityLocationBinding;
import com.meltevel.intellectualproperty.utils.location.LocationNavigator;

/**
 * Class: 打卡点位置
 */
@Route(path = "/Attendance/Location")
public class AttendanceLocationActivity extends BaseActivity2<AttendanceActivityLocationBinding> {

    private BaiduMap baiduMap;
    private LatLng targetPoint;
    private AttendanceAddress address;

    /**
     * address_text only fills the popup; the circle radius and the navigation button read the
     * address field, so that field must be set before this runs.
     */
    private void showLocationMarker(String address_text, double latitude, double longitude) {

        // 坐标
        targetPoint = new LatLng(latitude, longitude);
        // 图标
        BitmapDescriptor attendance_point = BitmapDescriptorFactory.fromResource(R.mipmap.ic_attendance_point);
        MarkerOptions markerPoiOptions = new MarkerOptions().position(targetPoint).anchor(0.5f, 0.5f).icon(attendance_point);
        baiduMap.addOverlay(markerPoiOptions);

        // 范围圈
        CircleOptions circleOptions = new CircleOptions()
                .center(targetPoint)
                .radius((int) address.getRange())
                .fillColor(0x80478CFF)
                .stroke(new Stroke(15, 0x55ABC3EA));
        // The radius is the range truncated to an int; for example, 150.7 becomes 150.
        baiduMap.addOverlay(circleOptions);

        // 地图位置
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(targetPoint).zoom(18.0f);
        // Zoom 18 lies within the 14–20 limits set in initMap, so the camera centers on the point
        // at that level.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // 弹窗
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.attendance_view_marker_popup, null);
        ((TextView) popupView.findViewById(R.id.address_text)).setText(address_text);
        popupView.findViewById(R.id.navigation_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationNavigator.navigateTo(getAppCompatActivity(), address.getName(), address.getLatitude(), address.getLongitude());
            }
        });
        InfoWindow mInfoWindow = new InfoWindow(popupView, targetPoint, -68);
        baiduMap.showInfoWindow(mInfoWindow);
    }

    // 地图初始化
    private void initMap() {

        baiduMap = binding.bmapView.getMap();
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);

        // 隐藏地图自带控件
        View child = binding.bmapView.getChildAt(1);
        // The child at index 1 is hidden only when it is an ImageView or ZoomControls; any other
        // child at that index stays visible.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        binding.bmapView.showZoomControls(false);
        binding.bmapView.showScaleControl(false);

        //设置地图缩放范围
        baiduMap.setMaxAndMinZoomLevel(20.0f, 14.0f);

        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // The address must be supplied under "data". It is read before the map is drawn, and
        // showLocationMarker depends on it.
        address = (AttendanceAddress) getIntent().getSerializableExtra("data");
        getTitleBar().setTitle("考勤地点");
        initMap();
        // 地图位置
        showLocationMarker(address.getName(), address.getLatitude(), address.getLongitude());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清理地图
        baiduMap.clear();
        // The map view's own lifecycle calls are forwarded here and in onPause and onResume,
        // keeping it in step with the activity.
        binding.bmapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.bmapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.bmapView.onResume();
    }
}
