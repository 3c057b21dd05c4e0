/*
 * Draws one patroller's recorded track on a Baidu map. loadData reads the "data" extra, formatted
 * "pmuid,name" by PatrolBaiduMapActivity, sets the title and asks PatrolTrackPresenter for the
 * track of that pmuid within the user's punitId. initData opens a loading dialog. The presenter
 * answers through showTrack, which redraws on the UI thread, or through showError; either path
 * dismisses the dialog once drawing or the request ends.
 */
package com.meltevel.intellectualproperty.module.patrol.baidumap;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.bean.MemberGpsBean;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaiduPatrolTrackActivity extends BaseMvpActivity implements PatrolTrackView {


    @BindView(R.id.bmapView)
    MapView mBmapView;
    Polyline polyline;
    private LoadingDialog loadingDialog;
    private String patrolName;
    private String TAG = "BaiduPatrolTrackActivity";
    private BaiduMap baiduMap;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter ();
    }

    protected PatrolTrackPresenter createPresenter() {
        return new PatrolTrackPresenter (this, this);
    }

    @Override
    protected void loadData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("data")) {
                try {
                    String pmuid = getIntent().getStringExtra("data");
                    // For "7,patroller", mPmuid is "7" and patrolName is "patroller". A value
                    // without a comma throws ArrayIndexOutOfBoundsException, which is caught
                    // below, so no request is sent.
                    String[] split = pmuid.split(",");
                    String mPmuid =split[0];
                    patrolName = split[1];
                    setTitleText(patrolName);
                    LogUtils.debug(TAG+"pmuid:"+pmuid);
                    Map<String, String> map = new HashMap<>();
                    // The presenter receives a map with the keys punitId and pmuid.
                    map.put("punitId", App.getInstance().getUser().getPunitId());
                    map.put("pmuid", mPmuid);
                    ((PatrolTrackPresenter) mPresenter).getMemberGps(map);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baidu_map;
    }

    @Override
    public void initView() {
        baiduMap = mBmapView.getMap();
    }



    @Override
    public void initData() {
        showLoadingDialog();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
    }

    @Override
    public void showTrack(final List<MemberGpsBean> list) {
        // The presenter may call from a worker thread, and map overlays must be changed on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                drawLine(list);
            }
        });

    }

    private void drawLine(List<MemberGpsBean> list){
        LogUtils.debug("good-----------------------addLine进来了");
        if (list == null) {
            return;
        }

        LogUtils.debug("good-----------------------addLine:"+list.size());
        // Removes every overlay from an earlier result, so a repeated response does not stack
        // lines and markers.
        baiduMap.clear();


        List<LatLng> latLngList = new ArrayList<LatLng>();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromAssetWithDpi("Icon_line_node.png");

        LogUtils.debug("good-----------------------开始时间");
        // Every point joins the line, but only the points in between get a node marker. With four
        // points, markers go on indices 1 and 2; the ends get start and end icons below.
        for (int i = 0; i < list.size(); i++) {
            MemberGpsBean memberGpsBean = list.get(i);
            LatLng latLng = new LatLng(Double.valueOf(memberGpsBean.getLatitude()), Double.valueOf(memberGpsBean.getLongitude()));
            latLngList.add(latLng);
            if(i==0||i==list.size()-1){
                continue;
            }
            OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmapDescriptor).zIndex(5);
            baiduMap.addOverlay(option);
        }
        // An empty track draws nothing and only dismisses the dialog.
        if(latLngList.size()<=0){
            hideLoadingDialog();
            return;
        }

        // With two or more points, the line sits at z-index 3, under the markers at z-index 5, so
        // the node and end icons stay visible.
        if (latLngList.size() >= 2) {
            // The colour is ARGB: partly transparent red, 13 pixels wide.
            OverlayOptions option = new PolylineOptions().width(13).color(0xAAFF0000).points(latLngList);
            polyline = (Polyline) baiduMap.addOverlay(option);
            polyline.setZIndex(3);

            BitmapDescriptor start = BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
            option = new MarkerOptions().position(latLngList.get(0)).icon(start).zIndex(5);
            baiduMap.addOverlay(option);

            BitmapDescriptor end = BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            //在地图上添加Marker，并显示
            option = new MarkerOptions().position(latLngList.get(latLngList.size()-1)).icon(end).zIndex(5);
            baiduMap.addOverlay(option);

        }else{
            BitmapDescriptor end = BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            //在地图上添加Marker，并显示
            OverlayOptions option = new MarkerOptions().position(latLngList.get(0)).icon(end).zIndex(5);
            baiduMap.addOverlay(option);
        }

        //把第一个点移动居中
        MapStatus.Builder builder = new MapStatus.Builder();
        // The camera centres on the first point, the start of the track, at zoom 18.
        builder.target(latLngList.get(0)).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        hideLoadingDialog();

        LogUtils.debug("good-----------------------结束时间");
    }


    /**
     * Creates the dialog once and reuses it, and only shows it if it is not already showing.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingText(getString(R.string.geting));
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(true);

        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
        }
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }
}
