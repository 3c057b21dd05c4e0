/*
 * Shows patrollers as markers on a floor-map image and reloads them on a repeating 15-second
 * countdown. Patroller data is requested first through the data presenter. When it arrives the
 * list is replaced, and on an unfiltered load the map presenter is asked for the map JSON, whose
 * image is padded with white bands, stored, and given one marker per distinct dpId. Filtered loads
 * reuse the stored map bitmap instead of fetching it again. Markers and the title-bar list button
 * open the detail screen through the router, passing the current stay-time filter.
 */
package com.meltevel.intellectualproperty.module.patrol.blemap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.config.CacheDirUtils;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.PatrolerBean;
import com.meltevel.intellectualproperty.bean.TypeBean;
import com.meltevel.intellectualproperty.module.patrol.FilterPopWindow;
import com.meltevel.intellectualproperty.module.patrol.PatrolDetailView;
import com.meltevel.intellectualproperty.module.patrol.PatrolListView;
import com.meltevel.intellectualproperty.module.patrol.PatrolPresenter;
import com.meltevel.intellectualproperty.module.patrol.PatrolDataPresenter;
import com.meltevel.intellectualproperty.utils.DurationUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PatrolBleMapActivity extends AppActivity<BaseEvent> implements PatrolListView, PatrolDetailView {
    @BindView(R.id.map_view)
    BleMapView mMapView;
    @BindView(R.id.speak_tv)
    TextView mSpeakTv;
    @BindView(R.id.note_tv)
    TextView mNoteTv;
    private PatrolPresenter patrolPresenter;
    private PatrolDataPresenter patrolDataPresenter;
    private LoadingDialog loadingDialog;
    /**
     * Replaced wholesale on each successful load; mergeDuplicatePatrolers then rewrites and
     * removes these same entries in place.
     */
    private List<PatrolerBean> patrolers = new ArrayList<>();
    private FilterPopWindow filterPopWindow;
    WindowManager.LayoutParams windowParams;
    /**
     * Set when the user picks a filter value and never reset here, so from then on every load,
     * including timer reloads, skips refetching the map.
     */
    private boolean filtering = false;
    /**
     * Stay-time value sent with reloads and passed to the detail screen; it starts at "30",
     * matching the first request in initData.
     */
    private String stayTimeFilter = "30";
    /**
     * Padded map kept between loads so markers can be redrawn without fetching the image again;
     * null until the first image arrives.
     */
    private Bitmap mapBitmap;
    private RefreshTimer refreshTimer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patrol_map;
    }

    @Override
    public void initTitleBar() {
        setTitleText(getString(R.string.patrol_ble_location));
        setRightIcon(R.mipmap.patrol_list);
        setRightIconVisibility(0);
    }

    @Override
    public void initData() {
        patrolPresenter = new PatrolPresenter(this, this);
        patrolDataPresenter = new PatrolDataPresenter(this, this);
        showLoading();
        // The first load runs with filtering false, so its result leads on to
        // patrolPresenter.loadMap and then to loadMapImage.
        patrolDataPresenter.loadPatrolers("", "30", "", 2);
        LogUtils.debug("进入社区地图，首次请求一次接口 ----------------> ");
    }

    @Override
    public void initFilterPopWindow() {
        // Picking a days value stores it and reloads patrollers right away; label changes are
        // ignored on this screen.
        filterPopWindow = new FilterPopWindow(this, new FilterPopWindow.TimeFilterListener() {
            @Override
            public void onDaysChanged(String days) {
                stayTimeFilter = days;
                LogUtils.debug("good time=" + days);
                // From here on, onPatrolersLoaded redraws markers on the stored bitmap rather than
                // asking for the map again.
                filtering = true;
                showLoading();
                patrolDataPresenter.loadPatrolers("", days, "", 2);
            }

            @Override
            public void onLabelChanged(String label) {
            }
        });
    }

    @Override
    public void loadMapImage(final String json) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The JSON must hold a "pmap" string; without it getString throws, and the
                    // handler only prints the trace, so no image load starts.
                    JSONObject jsonObject = new JSONObject(json);
                    String mapUrl = jsonObject.getString("pmap");
                    Log.e("good", "mapUrl:" + mapUrl);
                    Glide.with(PatrolBleMapActivity.this)
                            .load(mapUrl)
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    String mapSdWritePath = new File(CacheDirUtils.getCacheDir(getAppContext()), "mapPath.png").getAbsolutePath();
                                    // 200px white margin above and below the map
                                    Bitmap resultBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight() + 400, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(resultBitmap);
                                    canvas.drawColor(Color.WHITE);
                                    // Drawing at y=200 on a canvas 400px taller puts equal white
                                    // bands above and below; an image 1000x800 becomes 1000x1200
                                    // with its content at rows 200 to 999.
                                    canvas.drawBitmap(resource, 0, 200, null);
                                    // Stored before addMarkers so later filtered loads can reuse
                                    // this padded bitmap.
                                    mapBitmap = resultBitmap;
                                    addMarkers(resultBitmap);
                                    mMapView.setBitmap(resultBitmap);

                                    mMapView.setVisibility(View.VISIBLE);
                                    hideLoading();
                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {

                }

            }
        });
    }

    private void addMarkers(Bitmap bitmap) {
        // Entries sharing a dpId collapse into one, so each device gets a single marker whose name
        // and count cover everyone at it.
        List<PatrolerBean> value = mergeDuplicatePatrolers(patrolers);

        if (value == null) return;

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        for (PatrolerBean patrolerBean : value) {
            BleMapMarker marker = new BleMapMarker();
            // An entry with either coordinate equal to 0 gets no marker.
            if (patrolerBean.getMl() == 0 | patrolerBean.getMt() == 0) {
                continue;
            }
            // Ratios let the map view place markers at any zoom. With the 1000x1200 bitmap above,
            // ml=500 and mt=300 give xRatio 0.5 and yRatio (300+200)/1200, about 0.417; the +200
            // matches the top white band.
            float xRatio = (float) patrolerBean.getMl() / (float) bitmapWidth;
            float yRatio = (float) (patrolerBean.getMt() + 200) / (float) bitmapHeight;
            marker.setXRatio(xRatio);
            marker.setYRatio(yRatio);
            marker.setDname(patrolerBean.getDname());
            marker.setRealName(patrolerBean.getRealName());
            marker.setDpId(patrolerBean.getDpId());

            // The label layout is inflated off-screen and rasterised into the marker icon, so it
            // is never attached to the window.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_text, null);
            TextView num = (TextView) view.findViewById(R.id.num);
            TextView deviceId = (TextView) view.findViewById(R.id.device_id);
            String time = DurationUtils.formatDuration(patrolerBean.getStayTime());
            // Above three merged people the label shows only the joined names and a total count;
            // otherwise it shows the names plus the formatted stay time, dropping the time when it
            // formats to "0".
            if (patrolerBean.getCount() > 3) {
                num.setText(patrolerBean.getRealName() + "...（共" + patrolerBean.getCount() + "人）");
            } else {
                if (!time.equals("0")) {
                    num.setText(patrolerBean.getRealName() + " " + time);
                } else {
                    num.setText(patrolerBean.getRealName());
                }
            }
            deviceId.setText(patrolerBean.getDpId());
            Bitmap bitmap1 = viewToBitmap(view);
            marker.setIcon(bitmap1);

            marker.setOnMarkerClickListener(new BleMapMarker.OnMarkerClickListener() {
                @Override
                public void onMarkerClick(int ml, int mt, String dpId, String name) {
                    TypeBean typeBean = new TypeBean();
                    typeBean.setType("dp_id");
                    typeBean.setTime(stayTimeFilter);
                    typeBean.setName(name);
                    typeBean.setDpId(dpId);
                    ((RouterRequest) Router.build("activity://PatrolBleMapDetailActivity")).putExtra("TypeBean", typeBean).navigate();
                }
            });

            mMapView.addMarker(marker);
        }
    }

    //View to Bitmap
    public static Bitmap viewToBitmap(View view) {
        // UNSPECIFIED specs let the view take its natural size, since it has no parent to
        // constrain it.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout must run before the drawing cache is built, or the cache has no size to draw
        // into.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    @Override
    public void onLoadError(String msg) {
        hideLoading();
    }

    @Override
    public void onPatrolersLoaded(final List<PatrolerBean> result) {
        if (result != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Old markers are cleared while the previous list is still held; new
                        // markers are added only once the new list is in place.
                        refreshMap();
                        patrolers.clear();
                        patrolers.addAll(result);
                        // Filtered loads redraw at once if a map is already stored; unfiltered
                        // loads refetch the map, and markers are added when the image arrives in
                        // loadMapImage.
                        if (filtering) {
                            hideLoading();
                            if (mapBitmap != null) {
                                addMarkers(mapBitmap);
                                mMapView.setBitmap(mapBitmap);
                            }
                        } else {
                            patrolPresenter.loadMap();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Removes every marker and reapplies the stored bitmap; it does nothing before the first map
     * image has loaded.
     */
    private void refreshMap() {
        if (mapBitmap != null) {
            mMapView.clearMarkers();
            mMapView.setBitmap(mapBitmap);
        }
    }

    @Override
    public void onRefreshError(String msg) {
        hideLoading();
    }

    @OnClick({R.id.title_left_iv, R.id.add, R.id.des, R.id.filter_tv, R.id.speak_tv, R.id.title_right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.add:
                mMapView.zoomIn();
                break;
            case R.id.des:
                mMapView.zoomOut();
                break;
            case R.id.filter_tv:
                // The window alpha is set to 1.0 both when the filter popup opens and when it is
                // dismissed, so the screen behind it is never dimmed.
                filterPopWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                windowParams = getWindow().getAttributes();
                windowParams.alpha = 1.0f;
                getWindow().setAttributes(windowParams);
                filterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        windowParams = getWindow().getAttributes();
                        windowParams.alpha = 1.0f;
                        getWindow().setAttributes(windowParams);
                    }
                });
                break;
            case R.id.speak_tv:
                // The label text doubles as the toggle state: the icon and text swap between the
                // show and hide strings on each click.
                if (getString(R.string.patrol_ble_show_speak).equals(mSpeakTv.getText().toString())) {
                    setTextIcon(mSpeakTv, R.mipmap.display);
                    mSpeakTv.setText(getString(R.string.patrol_ble_show_hide));
                } else {
                    setTextIcon(mSpeakTv, R.mipmap.hide);
                    mSpeakTv.setText(getString(R.string.patrol_ble_show_speak));
                }
                break;
            case R.id.title_right_iv:
                TypeBean typeBean = new TypeBean();
                // Type "delay" opens the detail screen as a list for the current stay-time filter
                // rather than for one device.
                typeBean.setType("delay");
                typeBean.setTime(stayTimeFilter);
                ((RouterRequest) Router.build("activity://PatrolBleMapDetailActivity")).putExtra("TypeBean", typeBean).navigate();
                break;
        }
    }

    private void setTextIcon(TextView tv, int id) {
        if (tv != null) {
            Drawable drawable = getResources().getDrawable(id);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * The dialog is built once and reused; it is still created while the activity is finishing,
     * but it is shown only while the activity is alive.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(PatrolBleMapActivity.this);
            loadingDialog.setMessage(getString(R.string.geting));
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(true);
        }
        if (isDestroyed() || isFinishing()) return;
        loadingDialog.showDialog();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * For each entry i, every later entry j with the same dpId is folded into i: the count goes up
     * by one and, while the new count is at most 3, j's name is appended after a "，". Starting
     * from a count of 1 with two more matching entries, the names become "A，B，C" with count 3; a
     * fourth match only raises the count to 4.
     */
    private List<PatrolerBean> mergeDuplicatePatrolers(List<PatrolerBean> list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                for (int j = i + 1; j < list.size(); j++) {
                    if (list.get(i).getDpId().equals(list.get(j).getDpId())) {
                        String name = list.get(i).getRealName();
                        int count = list.get(i).getCount() + 1;
                        if (count > 3) {
                            list.get(i).setRealName(name);
                        } else {
                            name = name + "，" + list.get(j).getRealName();
                            list.get(i).setRealName(name);
                        }
                        list.get(i).setCount(count);
                        // After the removal the next entry has slid into index j, so j-- makes the
                        // loop check it rather than skip it.
                        list.remove(list.get(j));
                        j--;
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }

        return list;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops ticks and reloads while the screen is not visible.
        refreshTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshTimer == null) {
            refreshTimer = new RefreshTimer(15 * 1000, 1000);
        }
        // start() restarts the countdown from the full 15 seconds on every resume, reusing the
        // timer made on the first resume.
        refreshTimer.start();

        // Re-syncs the icon with the current label text, since the text alone records which state
        // the toggle is in.
        if (getString(R.string.patrol_ble_show_speak).equals(mSpeakTv.getText().toString())) {
            setTextIcon(mSpeakTv, R.mipmap.hide);
        } else {
            setTextIcon(mSpeakTv, R.mipmap.display);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            refreshTimer.cancel();
            if (mMapView != null) {
                mMapView.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner class, so it reads the activity's filter and presenters directly; each finish reloads
     * patrollers and starts the countdown again, forming a loop that stops only when cancelled.
     */
    class RefreshTimer extends CountDownTimer {

        public RefreshTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            showLoading();
            // An empty filter reloads with empty stay-time and mode 1, and any other filter with
            // mode 2.
            if (StringUtils2.isEmpty(stayTimeFilter)) {
                patrolDataPresenter.loadPatrolers("", "", "", 1);
            } else {
                patrolDataPresenter.loadPatrolers("", stayTimeFilter, "", 2);
            }
            refreshTimer.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks every second and shows the whole seconds left before the next reload.
            mNoteTv.setText(millisUntilFinished / 1000 + "秒后自动刷新");
        }
    }

}
