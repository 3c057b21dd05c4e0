/*
 * Shows a paged list of patrol check-in records for the user's selected unit, and lets the user
 * start a manual patrol, refresh patrol stations into the local database, and switch units. Record
 * pages come from PatrolRecordPresenter into showRecords or showError, which fill the static
 * records list and post to handler so the adapter redraws. Patrol results arrive as bus events in
 * eventBus, and station sync results arrive in onStationsLoaded or onSyncError. pageNum,
 * isRefreshing and params are shared by every load path, so each path sets all three before
 * calling getRecords.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.PatrolRecordBean;
import com.meltevel.intellectualproperty.ble.BleBroadcastReceiver;
import com.meltevel.intellectualproperty.ble.BleManager;
import com.meltevel.intellectualproperty.greendao.entity.PatrolStationBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.main.activity.SwitchCMUActivity;
import com.meltevel.intellectualproperty.module.main.presenter.PunitPresenter;
import com.meltevel.intellectualproperty.module.main.view.LoadingView;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;
import com.meltevel.property.router.Router;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for three presenters: PatrolRecordPresenter as the main presenter,
 * PatrolAddOrEditPresenter for station sync, and a short-lived PunitPresenter for unit changes. It
 * also listens for Bluetooth on and off.
 */
public class PatrolManagerActivity extends BaseMvpActivity implements BleBroadcastReceiver.BluetoothStateListener,
        LoadingView, PatrolRecordView, PatrolAddView, XRecyclerView.LoadingListener {

    /**
     * Static, so the list outlives this activity, and a new instance shows the previous entries
     * until its first load replaces them. It is the same list object handed to the adapter, so it
     * is changed in place and never reassigned.
     */
    private static List<PatrolRecordBean> records = new ArrayList<>();

    @BindView(R.id.patrol_hand_tv)
    TextView mPatrolHandTv;

    private final int pageSize = 10;
    @BindView(R.id.patrol_rv)
    XRecyclerView mPatrolRv;

    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;

    @BindView(R.id.add_patrol_tv)
    TextView mAddPatrolTv;
    @BindView(R.id.line_view)
    View mLineView;
    @BindView(R.id.add_patrol_ll)
    LinearLayout mAddPatrolLl;
    private PatrolRecordAdapter adapter;
    @BindView(R.id.manual_patrol)
    TextView manualPatrol;

    //true 表示手动巡更正在等待结果
    private boolean isHandPatrolPending = false;
    /**
     * Blocks repeat manual patrols. It is cleared on each press and set again 2500 ms later.
     */
    private boolean isManualPatrolEnabled = true;

    private PatrolAddOrEditPresenter syncPresenter;
    @BindView(R.id.tv_select_input)
    TextView mSelectTv;

    //用于刷新/加载判断
    private boolean isRefreshing = true;
    private LoadingDialog loadingDialog;
    private int pageNum = 1;
    private Map<String, String> params;
    @BindView(R.id.title_center_tv)
    TextView title_center_tv;
    @BindView(R.id.maptv_ll)
    LinearLayout maptv_ll;

    /**
     * Created on the thread that builds the activity, so adapter redraws posted from the presenter
     * callbacks run there. Message 1 follows a successful load. Message 2 follows a failed load
     * and also shows the empty-list notice.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    loadingDialog.dismissLoading();
                    adapter.notifyDataSetChanged();
                    break;

                case 2:
                    loadingDialog.dismissLoading();
                    adapter.notifyDataSetChanged();
                    showMessage(R.string.patrol_empty_view);
                    break;
            }
        }
    };
    private BleBroadcastReceiver bleReceiver;
    /**
     * When true, turning Bluetooth back on shows the loading dialog and resends the patrol command
     * once.
     */
    private boolean isWaitingPatrol = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patrol_manager;
    }

    @Override
    protected BasePresenter createPresenter() {
        return getPatrolPresenter();
    }


    protected PatrolRecordPresenter getPatrolPresenter() {
        return new PatrolRecordPresenter(this, this);
    }

    @Override
    protected void initData() {
        params = new HashMap<>();
        UserBean record = App.getInstance().getUser();
        params.put("punitId", record.getPunitId());
        params.put("pmuid", record.getPmuid());
        params.put("page", "1");
        ((PatrolRecordPresenter) presenter).getRecords(params, true);
    }


    @Override
    public void initView() {
        title_center_tv.setVisibility(View.GONE);
        mSelectTv.setVisibility(View.VISIBLE);
        UserBean record = App.getInstance().getUser();
        if (record != null) {
            String unitName = record.getPunitName();
            if (!TextUtils.isEmpty(unitName)) {
                mSelectTv.setText(unitName);
            }
        }
        // The dialog is cancelable by back press or an outside touch, so it can be dismissed even
        // if no result ever arrives.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        updateButtonVisibility();
        // The receiver is kept so onDestroy can unregister it.
        bleReceiver = BleManager.getInstance().registerReceiver(this, this);
    }

    @Override
    public void initRecyclerView() {
        // Sync results come back through onStationsLoaded and onSyncError, because this activity
        // is passed as the view.
        syncPresenter = new PatrolAddOrEditPresenter(this, this);
        adapter = new PatrolRecordAdapter(this, records, R.layout.item_patrol);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mPatrolRv.setLayoutManager(manager);
        mPatrolRv.setEmptyView(mEmptyView);
        mPatrolRv.setAdapter(adapter);
    }

    @Override
    public void initRefresh() {
        mPatrolRv.setRefreshing(true);
        mPatrolRv.setLoadingListener(this);
    }

    @Override
    protected void eventBus(BaseEvent event) {
        switch (event.getType()) {
            case PATROL_OK://巡更成功
                loadingDialog.dismissLoading();
                if (isHandPatrolPending) {
                    isHandPatrolPending = false;
                    showMessage(R.string.patrol_hand_ok);
                }
                isRefreshing = true;
                pageNum = 1;
                params.put("page", "1");
                ((PatrolRecordPresenter) presenter).getRecords(params, false);
                break;
            case RE_PATROL://重复打卡
                loadingDialog.dismissLoading();
                // The duplicate check-in toast also requires the activity to be in the foreground.
                if (isResumed && isHandPatrolPending) {
                    isHandPatrolPending = false;
                    showMessage(R.string.patrol_hand_re);
                }
                break;
            case PATROL_FAIL://巡更失败
                loadingDialog.dismissLoading();
                if (isHandPatrolPending) {
                    isHandPatrolPending = false;
                    showMessage(R.string.patrol_hand_fail);
                }
                break;
        }
    }

    /**
     * Kept by onPause and onResume. It is read only for the duplicate check-in toast.
     */
    private boolean isResumed = true;

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @OnClick({R.id.patrol_hand_tv, R.id.add_patrol_tv, R.id.title_left_iv, R.id.synch_tv,
            R.id.manual_patrol,R.id.patrol_maptv,R.id.tv_select_input})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_patrol_tv://新增设备
                Router.open(this, "activity://PatrolDeviceManagerActivity");
                break;
            case R.id.title_left_iv:
                finish();
                break;

            case R.id.patrol_maptv:
                // Any value of isAdmin other than "0", including null, opens the map screen.
                // Exactly "0" opens the trajectory map with an empty extra argument.
                if (!"0".equals(App.getInstance().getUser().getIsAdmin())){
                    Router.open(this, "activity://PatrolBleMapActivity");
                } else {
                    Router.open(this, "activity://PatrolBleTrajectoryMapActivity",
                            "");
                }
                break;

            case R.id.manual_patrol:
                // Sends patrol command 2 and marks the result as pending for eventBus. Presses
                // within the next 2500 ms only show the busy message.
                if (isManualPatrolEnabled) {
                    showMessage(R.string.patrol_hand_ready);
                    isHandPatrolPending = true;
                    isManualPatrolEnabled = false;
                    PatrolCommander.getInstance().sendCommand(2);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isManualPatrolEnabled = true;
                        }
                    }, 2500);
                } else {
                    showMessage(R.string.patrol_hand_busy);
                }

                break;

            case R.id.synch_tv:
                // Asks for the patrol station list for the current unit and user with request type
                // 4. The dialog stays up until onStationsLoaded or onSyncError dismisses it.
                loadingDialog.setLoadingText(getString(R.string.geting));
                loadingDialog.showLoading();
                HashMap<String, String> map = new HashMap<>();
                UserBean bean = App.getInstance().getUser();
                map.put("pmuid", bean.getPmuid());
                map.put("punitId", bean.getPunitId());
                syncPresenter.request(map, 4);
                break;
            case R.id.tv_select_input:
                Intent i = new Intent(this, SwitchCMUActivity.class);
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(i, 1);
                break;
        }
    }


    @Override
    public void onRefresh() {
        isRefreshing = true;
        mPatrolRv.refreshComplete();

        pageNum = 1;
        params.put("page", pageNum + "");
        ((PatrolRecordPresenter) presenter).getRecords(params, true);
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        isRefreshing = false;
        mPatrolRv.loadMoreComplete();
        params.put("page", pageNum + "");
        ((PatrolRecordPresenter) presenter).getRecords(params, true);
    }

    @Override
    public void showRecords(List<PatrolRecordBean> list) {
        // On a refresh or page 1 the list is replaced. On any later page an empty or null result
        // marks the end of the list, and anything else is appended. For example, 10 records plus a
        // page of 4 gives 14.
        if (isRefreshing || pageNum == 1) {
            records.clear();
            records.addAll(list);
        } else {
            if (list == null || list.size() == 0) {
                mPatrolRv.setNoMore(true);
            } else {
                records.addAll(records.size(), list);
            }
        }
        handler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void showError(String str) {
        // On page 1 the list is emptied, so the empty view shows. On later pages only the page
        // counter is rolled back and the loaded rows stay.
        if (pageNum == 1) {
            records.clear();
            records.addAll(new ArrayList<PatrolRecordBean>());
        } else {
            pageNum--;
        }
        handler.obtainMessage(2).sendToTarget();
    }

    @Override
    public void onBluetoothOff() {
        // The Bluetooth callbacks may arrive off the main thread, so the dialog is touched only
        // inside runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    isWaitingPatrol = false;
                    loadingDialog.dismissLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBluetoothOn() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isWaitingPatrol) {
                        loadingDialog.showLoading();
                        PatrolCommander.getInstance().sendCommand(2);
                        isWaitingPatrol = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView.
        unregisterReceiver(bleReceiver);
    }

    @Override
    public void onStationsLoaded(final List<PatrolStationBean> stations) {
        loadingDialog.dismissLoading();
        new Thread() {
            @Override
            public void run() {
                super.run();
                LogUtils.debug("stationBeanList----------------------------------" + (stations == null ? 0 : stations.size()));
                try {
                    if (stations != null) {
                        //先清除数据库的记录
                        App.getInstance().getDaoSession().runInTx(new Runnable() {
                            @Override
                            public void run() {
                                App.getInstance().getDaoSession().getPatrolStationBeanDao().deleteAll();
                                for (PatrolStationBean station : stations) {
                                    App.getInstance().getDaoSession().getPatrolStationBeanDao().insert(station);
                                }
                            }
                        });
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessage("基站点已更新");
                        }
                    });
                    //验证数据
                    List<PatrolStationBean> greenStations = App.getInstance().getDaoSession().getPatrolStationBeanDao()
                            .queryBuilder().build().list();
                    LogUtils.debug("stationBeanList to greenDao----------------" + greenStations.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onSyncError(String error) {
        loadingDialog.dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            if (intent != null && intent.hasExtra("punitName")) {
                String name_unit = intent.getStringExtra("punitName").toString();
                String punitId = intent.getStringExtra("punitId").toString();
                String punitAddr = intent.getStringExtra("punitAddr").toString();
                if (TextUtils.isEmpty(name_unit) || TextUtils.isEmpty(punitId) || TextUtils.isEmpty(name_unit)) {
                    return;
                }
                mSelectTv.setText(name_unit);
                HashMap<String, String> objectMap = new HashMap<>();
                UserBean bean = App.getInstance().getUser();
                if (bean != null) {
                    objectMap.put("punitId", punitId);
                    objectMap.put("pmuid", bean.getPmuid());
                    new PunitPresenter(this, this).uploadUnit(objectMap);
                }
                saveSelectedUnit(name_unit, punitId, punitAddr);
            } else {
                LogUtils.debug("返回键  ---------------------  ");
            }
        }
    }

    /**
     * Writes the new unit onto the cached user and persists it. Later loads build their params
     * from this user, so they use the new unit.
     */
    private void saveSelectedUnit(String name_unit, String punitId, String punitAddr) {
        UserBean bean = App.getInstance().getUser();
        bean.setPunitName(name_unit);
        bean.setPunitId(punitId);
        bean.setPunitAddr(punitAddr);
        App.getInstance().getDaoSession().getUserBeanDao().update(bean);

    }

    @Override
    public void onUnitUpdated() {
        LogUtils.debug("上传小区成功 --------------------- ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new BaseEvent(Event.UPDATE_UNIT));
                pageNum = 1;
                params = new HashMap<>();
                UserBean record = App.getInstance().getUser();
                params.put("punitId", record.getPunitId());
                params.put("pmuid", record.getPmuid());
                params.put("page", pageNum + "");
                ((PatrolRecordPresenter) presenter).getRecords(params, true);
            }
        });
    }

    /**
     * Shows the map row when the flags contain "map" and the add row when they contain "add".
     * "all" shows both, and an empty flag hides both. For example, "mapadd" shows both rows.
     */
    private void updateButtonVisibility() {
        String authFlag = getAuthFlags("O", "O1", "O2");

        if (!TextUtils.isEmpty(authFlag)) {
            if (authFlag.contains("map") || authFlag.equals("all")) {
                maptv_ll.setVisibility(View.VISIBLE);
            } else {
                maptv_ll.setVisibility(View.GONE);
            }

            if (authFlag.contains("add") || authFlag.equals("all")) {
                mAddPatrolLl.setVisibility(View.VISIBLE);
            } else {
                mAddPatrolLl.setVisibility(View.GONE);
            }
        } else {
            maptv_ll.setVisibility(View.GONE);
            mAddPatrolLl.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a flag string from the auth config. isAllAuth equal to 1 gives "all". Otherwise it
     * looks at entries named s and appends "map" for each child named s1 and "add" for each child
     * named s2. The loop stops at the first entry that produced any flag, so only that entry's
     * children count. With children O1 and O2 under O, the result is "mapadd".
     */
    private String getAuthFlags(String s, String s1, String s2) {
        String authFlag = "";
        AuthConfig authConfig = App.getInstance().getAuthConfig();
        if (authConfig != null && authConfig.getIsAllAuth() == 1) {
            authFlag = "all";
        } else if (authConfig != null && authConfig.getAuthList() != null && authConfig.getAuthList().size() > 0) {

            for (int i = 0; i < authConfig.getAuthList().size(); i++) {
                if (!TextUtils.isEmpty(authFlag)) {
                    break;
                }
                if (authConfig.getAuthList().get(i).getName().equals(s)) {
                    if (authConfig.getAuthList().get(i).getItem() != null && authConfig.getAuthList().get(i).getItem().size() > 0) {
                        for (int j = 0; j < authConfig.getAuthList().get(i).getItem().size(); j++) {
                            if (authConfig.getAuthList().get(i).getItem().get(j).getName().equals(s1)) {
                                authFlag += "map";
                            } else if (authConfig.getAuthList().get(i).getItem().get(j).getName().equals(s2)) {
                                authFlag += "add";
                            }
                        }
                    }
                }
            }
        }
        return authFlag;
    }

}
