/*
 * Shows where a patroller stayed, as markers on a map image that refreshes itself every two
 * minutes. initData picks whose data to show: the patroller passed in the intent, or the logged-in
 * user. loadTrajectory starts the refresh timer and asks trajectoryPresenter for records.
 * onTrajectoryLoaded stores the records, then either asks routePresenter for the map (answered in
 * onMapUrlLoaded) or redraws on the cached mapBitmap. The map image is downloaded once and padded
 * with white bands; drawMarkers then merges records by dpId and places each one by ratio. The
 * search button and the timer send the same request, adding a time range once both times are set.
 */
package com.meltevel.intellectualproperty.module.patrol.blemap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.PatrolerBean;
import com.meltevel.intellectualproperty.config.CacheDirUtils;
import com.meltevel.intellectualproperty.module.patrol.DatePickerPopup;
import com.meltevel.intellectualproperty.module.patrol.PatrolDetailPresenter;
import com.meltevel.intellectualproperty.module.patrol.PatrolListView;
import com.meltevel.intellectualproperty.module.patrol.PatrolPresenter;
import com.meltevel.intellectualproperty.module.patrol.PatrolSearchListener;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.utils.DurationUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.property.router.Router;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>蓝牙轨迹坐标图Activity</p>
 */
public class PatrolBleTrajectoryMapActivity extends AppActivity<BaseEvent> implements PatrolListView, PatrolSearchListener {
    /**
     * Receives the padded map bitmap and one marker per merged record; it is null again after
     * unbind, which drawMarkers checks.
     */
    @BindView(R.id.map_view)
    BleMapView mMapView;
    @BindView(R.id.choice_start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.choice_end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.search_ll)
    RelativeLayout mSearchRl;
    @BindView(R.id.note_tv)
    TextView mNoteTv;
    @BindView(R.id.top_ll)
    RelativeLayout mTopLl;
    //启动时启动刷新计时器
    private RefreshCountDownTimer refreshTimer;

    private LoadingDialog loadingDialog;
    private PatrolPresenter routePresenter;
    private PatrolDetailPresenter trajectoryPresenter;
    private String targetId;  //巡逻者id
    private String startTime; //数据开始时间
    private String endTime;   //数据结束时间
    /**
     * Once set, holds the padded copy (source height + 400), and its being non-null is what stops
     * the map from being requested and downloaded again.
     */
    private Bitmap mapBitmap; //地图

    /**
     * Cleared and refilled on each trajectory result; mergeByDevice then merges it in place, so
     * its beans' stay times are changed and duplicates removed.
     */
    private List<PatrolerBean> patrolerList = new ArrayList<>();
    /**
     * Set only when the intent carries a PatrolerBean; otherwise it stays null and only targetId
     * is used.
     */
    private PatrolerBean patroler;

    //startTimeTv的type变量类型
    private final int startTimeType = 3;
    /**
     * Both type values are case labels in showTimePicker's switch, so they must stay distinct
     * compile-time constants.
     */
    private final int endTimeType = 4;

    /**
     * Shared by showTimePicker and its dismiss listener, which dims and then restores the window
     * alpha.
     */
    WindowManager.LayoutParams windowLayoutParams;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_patrol_trajectory;
    }

    @Override
    public void initData() {
        // The patroller's own id from the intent wins; without the extra, the current user's pmuid
        // is used and a generic title is shown.
        if (getIntent() != null && getIntent().hasExtra("PatrolerBean")) {
            patroler = (PatrolerBean) getIntent().getSerializableExtra("PatrolerBean");
            targetId = patroler.getId();
            setTitleText(patroler.getRealName());
        } else {
            targetId = App.getInstance().getUserInfo().getPmuid();
            setTitleText(getString(R.string.patrol_map_route));
        }
        setRightVisibility(0);
        setRightIcon(R.mipmap.patrol_list);

    }
    /**
     * Starts the countdown, creates both presenters with this activity as their view, and requests
     * records with no time range; the results come back through the PatrolListView callbacks
     * below.
     */
    @Override
    public void loadTrajectory() {
        //进页面刷新定时器从2分钟倒数就开始120秒，然后自动触发onFinish()
        refreshTimer = new RefreshCountDownTimer(1000 * 120, 1000);
        refreshTimer.start();
        //先加载底图初始化定位点
        routePresenter = new PatrolPresenter(this, this);
        //再加载信息点图标
        trajectoryPresenter = new PatrolDetailPresenter(this, this);

        // The request carries only the unit and target ids, the same shape the timer sends while
        // no range is set.
        Map<String, String> map = new HashMap<>();
        map.put("punitId", App.getInstance().getUserInfo().getPunitId());
        map.put("pmuid", targetId);

        showLoading();
        trajectoryPresenter.requestTrajectory(map);
    }

    /**
     * Reads the map image URL from the "pmap" key; the first call downloads and pads the image,
     * and later calls only redraw markers on the cached bitmap.
     */
    @Override
    public void onMapUrlLoaded(String json) {
        // Glide, the views and mapBitmap are all touched only on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject data = null;
                    try {
                        data = new JSONObject(json);
                        // A missing "pmap" key throws JSONException, which is caught below, and
                        // nothing is drawn.
                        String mapPath = data.getString("pmap");

                        Log.e("good", "mapUrl:" + mapPath);
                        //地图图片只加载一次
                        if (mapBitmap == null) {
                            Glide.with(PatrolBleTrajectoryMapActivity.this)
                                    .load(mapPath).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(final Bitmap srcBitmap, GlideAnimation<? super Bitmap> transition) {
                                    final String mapPath = new File(CacheDirUtils.getCacheDirPath(getAppContext()), "mapPath.png").getAbsolutePath();
                                    int orignalWidth = srcBitmap.getWidth();
                                    int orignalHeight = srcBitmap.getHeight();
                                    mapBitmap = srcBitmap;

                                    // For a 1000x600 source this makes a 1000x1000 white bitmap
                                    // and draws the source at y = 200, leaving 200 px bands above
                                    // and below; drawMarkers adds the same 200 to each y.
                                    Bitmap backBmp = Bitmap.createBitmap(orignalWidth, orignalHeight + 400,
                                            Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(backBmp);
                                    canvas.drawColor(Color.WHITE);
                                    canvas.drawBitmap(srcBitmap, 0, 200, null);
                                    // The padded copy replaces the source, so later redraws and
                                    // the non-null check both use it.
                                    mapBitmap = backBmp;

                                    drawMarkers(mapBitmap);
                                    mMapView.setBitmap(mapBitmap);
                                    mMapView.setVisibility(View.VISIBLE);
                                    hideLoading();

                                }
                            });

                        } else {
                            drawMarkers(mapBitmap);
                            mMapView.setBitmap(mapBitmap);
                            hideLoading();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception ne) {
                }
            }
        });
    }

    @Override
    public void onRequestFailed(String msg) {
        hideLoading();
    }

    /**
     * Replaces the record list with the new result, then draws markers right away if the map is
     * cached, or loads the map first and draws once the image is ready.
     */
    @Override
    public void onTrajectoryLoaded(final List<PatrolerBean> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    hideLoading();
                    // A null or empty result clears patrolerList, so no markers are drawn.
                    patrolerList.clear();
                    if (list != null && list.size() > 0) {
                        Log.e("good", "时间段刷新了数据---------------------停留时间 ---------------" + list.get(0).getStayTime() + "");
                        patrolerList.addAll(list);
                    }
                    // On the first result the map is not ready yet, so markers are drawn later
                    // inside onMapUrlLoaded, from the same patrolerList.
                    if (null == mapBitmap) {
                        routePresenter.loadMap();//加载底图
                    } else {
                        drawMarkers(mapBitmap);
                        mMapView.setBitmap(mapBitmap);
                    }
                } catch (Exception ne) {
                    ne.printStackTrace();
                }
            }
        });

    }

    /**
     * Leaves patrolerList unchanged, so the previous records are drawn again; the map is still
     * loaded if it is missing.
     */
    @Override
    public void onRefreshFailed(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                if (null == mapBitmap) {
                    routePresenter.loadMap();//加载底图
                } else {
                    drawMarkers(mapBitmap);
                    mMapView.setBitmap(mapBitmap);
                    hideLoading();
                }
            }
        });

    }

    /**
     * Builds one BleMapMarker per merged record, with an inflated stay-time label rendered to a
     * bitmap, and adds it to the map view.
     */
    private void drawMarkers(Bitmap mapBitmap) {


        //当合并后的list为空时
        List<PatrolerBean> mlist = mergeByDevice(patrolerList);


        // mergeByDevice returns the list it was given, and that list is the non-null field here.
        if (mlist == null) {
            return;
        }
        int orignalWidth = mapBitmap.getWidth();
        int orignalHeight = mapBitmap.getHeight();
        for (PatrolerBean bean : mlist) {
            BleMapMarker marker = new BleMapMarker();
            // A record whose ml or mt is 0 gets no marker at all.
            if (bean.getMl() != 0 && bean.getMt() != 0) {

                // Pixel offsets become fractions of the padded bitmap: ml = 300 on width 1000
                // gives 0.3, and mt = 100 gives (100 + 200) / 1000 = 0.3.
                marker.setXRatio((float) bean.getMl() / orignalWidth);
                marker.setYRatio((float) (bean.getMt() + 200) / orignalHeight);
                marker.setDeviceName(bean.getDname());
                marker.setRealName(bean.getRealName());
                marker.setDpId(bean.getDpId());
                //获取停留时间
                View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_text, null);
                RelativeLayout ly_content = (RelativeLayout) layout.findViewById(R.id.ly_content);
                TextView textView = (TextView) layout.findViewById(R.id.num);
                TextView device_id = (TextView) layout.findViewById(R.id.device_id);
                String s = DurationUtils.format(bean.getStayTime());
                // A formatted stay time of "0" hides the bubble; INVISIBLE keeps its space, so the
                // label bitmap stays the same size.
                if (s.equals("0")) {
                    ly_content.setVisibility(View.INVISIBLE);
                } else {
                    ly_content.setVisibility(View.VISIBLE);
                    textView.setText(DurationUtils.format(bean.getStayTime()));
                }

                LogUtils.debug("停留时间 -------------- " + s);


                device_id.setText(bean.getDpId());
                marker.setBitmap(toBitmap(layout));
                // startTime and endTime are read when the marker is clicked, not when it is drawn,
                // so clicks follow the latest search; the detail screen receives type_dpid,
                // targetId, dpid and the device name joined by commas, plus both times when both
                // are set.
                marker.setOnMarkerClickListener(new BleMapMarker.OnMarkerClickListener() {
                    @Override
                    public void onMarkerClick(int metry, int metrx, String dpid, String devicename) {

                        if(StringUtils2.isEmpty(startTime)||StringUtils2.isEmpty(endTime)){
                            Router.open(PatrolBleTrajectoryMapActivity.this,
                                    "activity://PatrolBleWordsDetailActivity/%s",
                                    "type_dpid"+","+targetId+","+dpid+","+devicename);


                        }else {
                            Router.open(PatrolBleTrajectoryMapActivity.this,
                                    "activity://PatrolBleWordsDetailActivity/%s",
                                    "type_dpid"+","+targetId+","+dpid+","+devicename+","+startTime+","+endTime);

                        }




                    }
                });
                // Skipped when the views have been unbound.
                if (mMapView != null) {
                    mMapView.addMarker(marker);
                }
            }

        }

    }
    //将view转化成bitmap对象
    public static Bitmap toBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * The dialog is created once and reused; it is not shown once the activity is finishing or
     * destroyed.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(getString(R.string.geting));
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(true);
        }

        if (isDestroyed() || isFinishing()) {
            return;
        }
        loadingDialog.showDialog();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * 合并重复的List
     */
    private List<PatrolerBean> mergeByDevice(List<PatrolerBean> list) {
        try {
            int i, j;
            for (i = 0; i < list.size(); i++) {
                for (j = i + 1; j < list.size(); j++) {


                    if (list.get(i).getDpId().equals(list.get(j).getDpId())) {

                        int stayTime = list.get(i).getStayTime() + list.get(j).getStayTime();
                        LogUtils.debug("统计停留时间  ----------------- " + stayTime);

                        list.get(i).setStayTime(list.get(i).getStayTime() + list.get(j).getStayTime());
                        list.remove(list.get(j));
                        // Stepping j back re-checks the element that the removal shifted into slot
                        // j; without it, that element would be skipped.
                        j--;
                    }
                }

            }
            return list;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return list;
        } catch (Exception ne) {
            return list;
        }
    }

    /**
     * Single click handler for every view wired up by the binding class.
     */
    @OnClick({R.id.title_left_iv, R.id.title_right_iv, R.id.choice_start_time_tv, R.id.choice_end_time_tv, R.id.search_rl, R.id.filter_tv, R.id.add, R.id.des})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_iv: {
                finish();
                break;
            }
            case R.id.title_right_iv: {
                // The list screen gets the time range only when both times are set, the same rule
                // the markers and the timer follow.
                if(StringUtils2.isEmpty(startTime)||StringUtils2.isEmpty(endTime)){

                    Router.open(this,
                            "activity://PatrolBleWordsDetailActivity/%s",
                            "type_default"+","+targetId);

                }else {
                    Router.open(this,
                            "activity://PatrolBleWordsDetailActivity/%s",
                            "type_default"+","+targetId+","+startTime+","+endTime);
                }


                break;
            }
            case R.id.add: {//放大
                mMapView.zoomIn();
                break;
            }
            case R.id.des: {//缩小
                mMapView.zoomOut();
                break;
            }
            // Toggles the search panel; the chosen times take effect only when the search button
            // is pressed.
            case R.id.filter_tv: {//筛选
                if (mSearchRl.getVisibility() == View.VISIBLE) {
                    mSearchRl.setVisibility(View.GONE);
                } else {
                    mSearchRl.setVisibility(View.VISIBLE);

                }
                break;
            }
            case R.id.choice_start_time_tv:
                showTimePicker(startTimeType, view);
                break;
            case R.id.choice_end_time_tv:
                showTimePicker(endTimeType, view);
                break;
            case R.id.search_rl: {
                mSearchRl.setVisibility(View.GONE);
                // These fields are stored before validation. An inverted range restores the
                // previous values; an empty field is still stored and read by the refresh timer
                // and the marker links.
                String previousStartTime = startTime;
                String previousEndTime = endTime;
                startTime = startTimeTv.getText().toString();
                endTime = endTimeTv.getText().toString();
                if (StringUtils2.isEmpty(startTime)) {
                    showToast("开始时间不能为空");
                    return;
                } else if (StringUtils2.isEmpty(endTime)) {
                    showToast("结束时间不能为空");
                    return;
                } else if (Long.valueOf(DateUtils.toTimestamp(startTime, true)) > Long.valueOf(DateUtils.toTimestamp(endTime, true))) {
                    showToastRes(R.string.patrol_date_error);
                    startTime = previousStartTime;
                    endTime = previousEndTime;
                } else {
                    // A valid range is kept in startTime and endTime, so the refresh timer and
                    // marker clicks reuse it from now on.
                    showLoading();
                    Map<String, String> map = new HashMap<>();
                    map.put("punitId", App.getInstance().getUserInfo().getPunitId());
                    map.put("pmuid", targetId);
                    map.put("type", "3");
                    map.put("beginTime", DateUtils.toTimestamp(startTime, true));
                    map.put("endTime", DateUtils.toTimestamp(endTime, true));
                    trajectoryPresenter.requestTrajectory(map);
                }
                break;
            }
        }
    }

    /**
     * The picked date is written only to the text view chosen by type; startTime and endTime
     * change only on search.
     */
    private void showTimePicker(final int type, View view) {

        DatePickerPopup datePickerPopup = new DatePickerPopup(PatrolBleTrajectoryMapActivity.this, new DatePickerPopup.DatePickListener() {
            @Override
            public void onDatePicked(final String date) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (type) {
                            case startTimeType:
                                startTimeTv.setText(date);
                                break;
                            case endTimeType:
                                endTimeTv.setText(date);
                                break;
                            default:
                                break;
                        }
                    }
                });

            }
        }, true);

        datePickerPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity to 0.7 alpha while the popup is open; the dismiss listener sets it
        // back to 1.
        windowLayoutParams = getWindow().getAttributes();
        windowLayoutParams.alpha = 0.7f;
        getWindow().setAttributes(windowLayoutParams);
        datePickerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowLayoutParams = getWindow().getAttributes();
                windowLayoutParams.alpha = 1f;
                getWindow().setAttributes(windowLayoutParams);
            }
        });

    }

    /**
     * Cancelling the timer stops onFinish from requesting data or restarting after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != refreshTimer) {
            refreshTimer.cancel();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    @Override
    public void initListener() {
    }

    /**
     * 刷新计时器
     * 计时器运行结束自动刷新本页
     */
    class RefreshCountDownTimer extends CountDownTimer {

        public RefreshCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Sends the ranged request when both times are set and the plain one otherwise, then
         * restarts the same timer, so the refresh repeats every 120 s until it is cancelled.
         */
        @Override
        public void onFinish() {
            showLoading();

            if (StringUtils2.isEmpty(startTime) || StringUtils2.isEmpty(endTime)) {
                Map<String, String> map = new HashMap<>();
                map.put("punitId", App.getInstance().getUserInfo().getPunitId());
                map.put("pmuid", targetId);
                trajectoryPresenter.requestTrajectory(map);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("punitId", App.getInstance().getUserInfo().getPunitId());
                map.put("pmuid", targetId);
                map.put("type", "3");
                map.put("beginTime", DateUtils.toTimestamp(startTime, true));
                map.put("endTime", DateUtils.toTimestamp(endTime, true));
                trajectoryPresenter.requestTrajectory(map);
            }

            refreshTimer.start();
        }

        /**
         * Whole seconds come from integer division: 119500 ms gives 119, shown as 1分59秒, while 60
         * or fewer seconds are shown as seconds only.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // mNoteTv is null after unbind, and a tick may still arrive then.
            if (mNoteTv != null) {
                long time = millisUntilFinished / 1000;
                if (time > 60) {
                    mNoteTv.setText("距下次自动刷新还有:" + "1分" + (time - 60) + "秒");
                } else {
                    mNoteTv.setText("距下次自动刷新还有:" + time + "秒");
                }
            }
        }
    }

}
