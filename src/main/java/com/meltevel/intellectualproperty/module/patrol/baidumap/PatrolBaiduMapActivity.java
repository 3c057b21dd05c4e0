/*
 * Shows every patroller's last position on a map centred on the device. initView turns on the
 * my-location layer and registers with LocationManager. Each fix updates the location dot, and the
 * first fix stores the static currentLatLng, which BaiduMapDetailAdapter reads for distances, and
 * centres the map. initData requests all patrollers, and refreshList adds one labelled marker per
 * patroller with its bean attached. A marker tap or a GET_MEMBER_GPS event from the list screen
 * opens BaiduPatrolTrackActivity with "pmuid,name", and the right title icon opens
 * BaiduMapDetailActivity.
 */
package com.meltevel.intellectualproperty.module.patrol.baidumap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.MemberGpsBean;
import com.meltevel.intellectualproperty.bean.PatrolerGpsBean;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.property.router.Router;

import java.util.ArrayList;
import java.util.List;

public class PatrolBaiduMapActivity extends AppActivity<BaseEvent> implements PatrolerListView, LocationManager.LocationListener {

    private BaiduMap baiduMap;

    @BindView(R.id.bmapView)
    MapView mBmapView;
    /**
     * Stays 0 and is sent as the heading in every location update.
     */
    private int direction = 0;

    private double latitude = 0;
    private double longitude = 0;
    private MyLocationData locationData;
    private MyLocationConfiguration.LocationMode locationMode;
    private float radius;
    private PatrolerGpsPresenter presenter;
    private LoadingDialog loadingDialog;
    private List<MemberGpsBean> memberGpsList;
    /**
     * Static, so it outlives this screen and is read by the list adapter; it is null until the
     * first fix and is reset on the first fix of each new instance.
     */
    public static LatLng currentLatLng;

    /**
     * Only the first fix moves the camera; later fixes just move the location dot.
     */
    boolean isFirstLoc = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baidu_map;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.patrol_room_out_location));
        baiduMap = mBmapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        setTitleRightIcon(R.mipmap.patrol_list);
        setTitleRightVisibility(View.VISIBLE);

        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, null));
        // Location fixes arrive through onReceiveLocation.
        LocationManager.getInstance().addListener(this);
    }

    @Override
    public void initData() {
        memberGpsList = new ArrayList<>();
        presenter = new PatrolerGpsPresenter(this, this);
        showLoadingDialog();
        // Both arguments are empty, unlike the list screen, which starts with "30" or filters by
        // name.
        presenter.getPatrolerGps("", "");
    }

    @Override
    public void initListener() {
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Every marker added by refreshList carries its bean under "data", which is what
                // this lookup relies on.
                PatrolerGpsBean bean = (PatrolerGpsBean) marker.getExtraInfo().getSerializable("data");
                // Builds the "pmuid,name" text that BaiduPatrolTrackActivity splits on commas.
                Router.open(PatrolBaiduMapActivity.this, "activity://BaiduPatrolTrackActivity/%s", bean.getPmuid()+","+bean.getRealName());
                return false;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        hideLoadingDialog();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Fixes that arrive after the map view field has been cleared are dropped.
        if (location == null || mBmapView == null) {
            return;
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        radius = location.getRadius();

        locationData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(direction)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();
        baiduMap.setMyLocationData(locationData);

        LogUtils.debug("map---定位成功" + latitude + "/" + longitude);

        if (isFirstLoc) {
            LogUtils.debug("map---isFirstLoc");
            isFirstLoc = false;
            // If the patroller list arrived earlier, refreshList skipped centring because this was
            // null, so the first fix does the centring here.
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(currentLatLng).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            return;
        }
    }

    @Override
    public void refreshList(final List<PatrolerGpsBean> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (PatrolerGpsBean bean : list) {
                    // Each patroller's name is drawn into an inflated layout, which fromView turns
                    // into that marker's bitmap.
                    View view = LayoutInflater.from(PatrolBaiduMapActivity.this).inflate(R.layout.layout_text, null);
                    TextView nums = (TextView) view.findViewById(R.id.num);
                    TextView deviceId = (TextView) view.findViewById(R.id.device_id);
                    nums.setText(bean.getRealName());

                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
                    // Coordinates are parsed from strings, so a value that does not parse throws
                    // and stops adding the remaining markers.
                    LatLng latLng = new LatLng(Double.valueOf(bean.getLatitude()), Double.valueOf(bean.getLongitude()));
                    MarkerOptions option = new MarkerOptions()
                            .position(latLng)
                            .icon(bitmapDescriptor)
                            .zIndex(5);

                    // Stores the bean for the marker click listener set in initListener.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    option.extraInfo(bundle);
                    baiduMap.addOverlay(option);
                }

                // Moves straight to the device position without animation, once a fix is known.
                if (currentLatLng != null) {
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(currentLatLng);
                    baiduMap.setMapStatus(u);
                }

                hideLoadingDialog();
            }
        });

    }

    @Override
    public void showError( String msg) {
        hideLoadingDialog();
    }

    @OnClick({R.id.title_left_iv, R.id.title_right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.title_right_iv:
                Router.open("activity://BaiduMapDetailActivity", "");
                break;
        }
    }

    @Override
    protected void eventBus(BaseEvent event) {
        // The base handler runs first, then this one reacts to GET_MEMBER_GPS posted by
        // BaiduMapDetailAdapter.
        super.eventBus(event);
        switch (event.getType()){
            case GET_MEMBER_GPS:
                PatrolerGpsBean bean = (PatrolerGpsBean) event.getData();
                // Same "pmuid,name" format as the marker tap.
                Router.open(this, "activity://BaiduPatrolTrackActivity/%s", bean.getPmuid()+","+bean.getRealName());
                break;
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingText(getString(R.string.geting));
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(true);

        }
        // Unlike the track screen, this shows the dialog on every call without checking whether it
        // is already showing.
        loadingDialog.showDialog();
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }
}
