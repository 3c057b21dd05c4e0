/*
 * Patrol management screen that shows a three-column grid of ElvoVioEm entries, filtered by the
 * app's auth config. Tapping an entry opens its route or a sign dialog. The intent that starts the
 * activity can also carry an init option and a scan record that open a sign flow directly. Each
 * sign dialog loads a fragment into its container, and the fragment is kept in a field so
 * BeaconManager results can be pushed to it. initListener needs initData to have run first,
 * because it uses the adapter and items built there. Scanning starts on resume and stops on pause,
 * and the listener is added and removed alongside it.
 */
package com.meltevel.intellectualproperty.module.elvoVio.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.melrelix.beacon.BeaconValueIndex;
import com.melrelix.beacon.MinewBeacon;
import com.meltevel.community.common.callback.PermissionCallback;
import com.meltevel.community.common.permission.PermissionHelper;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthChildItem;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.auth.AuthParentItem;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioClock;
import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioScanRecord;
import com.meltevel.intellectualproperty.permission.ScanPermissionRequest;
import com.meltevel.intellectualproperty.permission.SignPermissionRequest;
import com.meltevel.intellectualproperty.em.elvoVio.data.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.em.elvoVio.view.ElvoVioEm;
import com.meltevel.intellectualproperty.em.elvoVio.view.ElvoVioInitOption;
import com.meltevel.intellectualproperty.ibeacon.BeaconManager;
import com.meltevel.intellectualproperty.module.job.jobcommon.GridDividerItemDecoration;
import com.meltevel.intellectualproperty.module.elvoVio.adapter.ElvoVioAdapter;
import com.meltevel.intellectualproperty.module.elvoVio.fragment.offline.ElvoVioOfflineSignFragment;
import com.meltevel.intellectualproperty.module.elvoVio.fragment.sign.ElvoVioFacilitySignFragment;
import com.meltevel.intellectualproperty.module.elvoVio.fragment.sign.ElvoVioSignFragment;
import com.meltevel.intellectualproperty.utils.ScreenUtils2;
import com.meltevel.intellectualproperty.weiget.dialog.ChoiceDialog;
import com.meltevel.intellectualproperty.weiget.dialog.DialogHelper;
import com.meltevel.intellectualproperty.weiget.dialog.holder.DialogContent;
import com.meltevel.intellectualproperty.weiget.dialog.holder.DialogHolder;
import com.meltevel.intellectualproperty.weiget.dialog.listener.DialogCallback;
import com.meltevel.intellectualproperty.weiget.dialog.listener.DialogItemClickListener;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ElvoVioActivity extends AppActivity implements BeaconManager.BeaconListener {

    private BeaconManager beaconManager;
    private ElvoVioAdapter adapter;
    /**
     * Grid entries in enum order, minus those removed by initItems. The adapter shows this list
     * and click positions index into it, so the two must stay in step.
     */
    private List<ElvoVioEm> items;

    /**
     * Each dialog field holds the latest dialog of its kind. The show methods dismiss and replace
     * one that is showing, and eventBus dismisses them on close events.
     */
    private ChoiceDialog signDialog;//巡更签到
    private ChoiceDialog facilitySignDialog;//设备签到
    private ChoiceDialog offlineSignDialog;//离线签到

    /**
     * These are set only when their dialog's content view is created. onBeaconsRanged and
     * onBeaconsCleared forward beacon lists to the sign and offline fragments, but the facility
     * fragment gets no beacon data.
     */
    private ElvoVioSignFragment signFragment;
    private ElvoVioOfflineSignFragment offlineSignFragment;
    private ElvoVioFacilitySignFragment facilitySignFragment;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private int initOption;  //启动时传入的初始化选项
    /**
     * Read only for the three OPEN_* options; otherwise it keeps its earlier value, which is null
     * on first launch.
     */
    private ElvoVioScanRecord scanRecord; //启动时传入的扫描记录
    private PermissionHelper permissionHelper;

    @Override
    public void initData() {
        permissionHelper = new PermissionHelper(this);
        initOption = getIntent().getIntExtra("initOption", ElvoVioInitOption.NORMAL.value);
        // handleInitOption dereferences scanRecord only in the branches for these same three
        // options, so it is read only for them.
        if (initOption == ElvoVioInitOption.OPEN_PATROL.value || initOption == ElvoVioInitOption.OPEN_FACILITY.value || initOption == ElvoVioInitOption.OPEN_OFFLINE_PATROL.value) {
            scanRecord = (ElvoVioScanRecord) getIntent().getSerializableExtra("patrolScanRecord");
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.b(false);
        layoutManager.b(GridLayoutManager.VERTICAL);
        // Three vertical columns, with a divider decoration drawing lines of width 1 in the
        // horizontal line color.
        mRecyclerView.addItemDecoration(new GridDividerItemDecoration(1, getResources().getColor(R.color.color_horizontal_line)));
        mRecyclerView.setLayoutManager(layoutManager);
        // initItems must run before the adapter is built, because the adapter is given the items
        // list.
        initItems();
        adapter = new ElvoVioAdapter(this, items, R.layout.item_patrol_mg_manage);
        mRecyclerView.setAdapter(adapter);
        // The listener is registered here and again in onResume; scanning itself starts only in
        // onResume.
        beaconManager = BeaconManager.getInstance(this);
        beaconManager.addListener(this);
        // Runs last so the grid is ready before any launch-time dialog opens over it.
        handleInitOption();
    }

    /**
     * Starts from every ElvoVioEm entry and removes the ones the auth config does not grant. With
     * no config, or with getIsAllAuth() == 1, every entry stays. Entries not checked here, such as
     * Sign, Scan and Chart, are never removed.
     */
    private void initItems() {
        items = new ArrayList<>(Arrays.asList(ElvoVioEm.values()));
        AuthConfig config = App.getInstance().getAuthConfig();
        if (config == null) {
            return;
        }
        if (config != null && config.getIsAllAuth() == 1) {
            return;
        }
        // Child permissions live under the parent named "T". Without that parent, none of the five
        // guarded entries remain.
        AuthParentItem parent = AuthParentItem.getOfName(config.getAuthList(), "T");
        if (parent == null) {
            items.remove(ElvoVioEm.Plan);
            items.remove(ElvoVioEm.Task);
            items.remove(ElvoVioEm.Facility);
            items.remove(ElvoVioEm.OfflineSign);
            items.remove(ElvoVioEm.OfflineList);
        } else {
            List<AuthChildItem> childItems = parent.getItem();
            boolean hasPlan = false;
            boolean hasTask = false;
            boolean hasFacility = false;
            boolean hasOfflineList = false;
            // Each child name is compared with an entry's code; a match sets one flag and unknown
            // names are ignored. Example: children carrying only the Plan and Task codes keep Plan
            // and Task, and drop Facility, OfflineSign and OfflineList.
            for (AuthChildItem childItem : childItems) {
                if (childItem.getName().equals(ElvoVioEm.Plan.code)) {
                    hasPlan = true;
                } else if (childItem.getName().equals(ElvoVioEm.Task.code)) {
                    hasTask = true;
                } else if (childItem.getName().equals(ElvoVioEm.Facility.code)) {
                    hasFacility = true;
                } else if (childItem.getName().equals(ElvoVioEm.OfflineSign.code)) {
                    hasOfflineList = true;
                }
            }
            if (!hasPlan) {
                items.remove(ElvoVioEm.Plan);
            }
            if (!hasTask) {
                items.remove(ElvoVioEm.Task);
            }
            if (!hasFacility) {
                items.remove(ElvoVioEm.Facility);
            }
            // The OfflineSign code gates both offline entries, since OfflineList is not checked
            // against a code of its own.
            if (!hasOfflineList) {
                items.remove(ElvoVioEm.OfflineSign);
                items.remove(ElvoVioEm.OfflineList);
            }
        }
    }

    /**
     * For patrol or facility, a scanned clock with at least one record goes through chooseRecord;
     * with none, an empty sign dialog opens. Offline patrol opens the offline dialog with the
     * scan's type and SN. Any other option opens nothing.
     */
    private void handleInitOption() {
        if (initOption == ElvoVioInitOption.OPEN_PATROL.value) {              //巡更签到
            if (scanRecord.getClock().getRecordList() != null && scanRecord.getClock().getRecordList().size() > 0) {
                chooseRecord(scanRecord.getClock().getRecordList().size() == 1);
            } else { //弹出巡更签到
                showSignDialog(false, 0, 0, "");
            }
        } else if (initOption == ElvoVioInitOption.OPEN_FACILITY.value) {     //设备签到
            if (scanRecord.getClock().getRecordList() != null && scanRecord.getClock().getRecordList().size() > 0) {
                chooseRecord(scanRecord.getClock().getRecordList().size() == 1);
            } else { //弹出设备签到
                showFacilitySignDialog("", null, null);
            }
        } else if (initOption == ElvoVioInitOption.OPEN_OFFLINE_PATROL.value) { //离线签到
            showOfflineSignDialog(scanRecord.getType(), scanRecord.getSn());
        }
    }

    /**
     * One record goes straight to the dialog that matches the scan's patrol type. Several records
     * show a list dialog of their labels, and the tapped position picks the record; for example,
     * tapping the third row of three uses getRecordList().get(2). A patrol type that matches
     * neither Patrol nor Facility opens nothing.
     */
    private void chooseRecord(boolean isSingleRecord) {
        final ElvoVioClock clock = this.scanRecord.getClock();
        if (isSingleRecord) {
            int recordId = clock.getRecordList().get(0).getRecordId();
            if (this.scanRecord.getPatrolType() == ElvoVioTypeEm.Patrol.value) {//巡更
                // For patrol, the record id is passed as showSignDialog's groupId argument.
                showSignDialog(true, recordId, this.scanRecord.getType(), this.scanRecord.getSn());
            } else if (this.scanRecord.getPatrolType() == ElvoVioTypeEm.Facility.value) {//设备
                showFacilitySignDialog(this.scanRecord.getSn(), clock, clock.getRecordList().get(0));
            }
        } else {
            List<String> result = ElvoVioClock.Record.toList(clock.getRecordList());
            DialogHelper.showListDialog(this, getString(R.string.please_choose_task), result, new DialogItemClickListener() {
                @Override
                public void onItemClick(ChoiceDialog dialog, Object result, View view, int position) {
                    // scanRecord is read through the activity at click time, while clock is the
                    // one captured when the list was shown.
                    int recordId = clock.getRecordList().get(position).getRecordId();
                    if (ElvoVioActivity.this.scanRecord.getPatrolType() == ElvoVioTypeEm.Patrol.value) {//巡更
                        showSignDialog(true, recordId, ElvoVioActivity.this.scanRecord.getType(), ElvoVioActivity.this.scanRecord.getSn());
                    } else if (ElvoVioActivity.this.scanRecord.getPatrolType() == ElvoVioTypeEm.Facility.value) {//设备
                        showFacilitySignDialog(ElvoVioActivity.this.scanRecord.getSn(), clock, clock.getRecordList().get(position));
                    }
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same parsing as initData for a relaunch that reaches this running instance, followed by
        // handleInitOption; the grid is not rebuilt.
        initOption = intent.getIntExtra("initOption", ElvoVioInitOption.NORMAL.value);
        if (initOption == ElvoVioInitOption.OPEN_PATROL.value || initOption == ElvoVioInitOption.OPEN_FACILITY.value || initOption == ElvoVioInitOption.OPEN_OFFLINE_PATROL.value) {
            scanRecord = (ElvoVioScanRecord) intent.getSerializableExtra("patrolScanRecord");
        }
        handleInitOption();
    }

    @Override
    protected void eventBus(BaseEvent streamEvent) {
        super.eventBus(streamEvent);
        // Each close event dismisses only its matching dialog, and only if it is showing; other
        // event types are ignored. The field keeps the dismissed dialog until the next show call
        // replaces it.
        switch (streamEvent.getType()) {
            case PATROL_CLOSE_SIGN_DIALOG://关闭巡更签到弹框
                if (signDialog != null && signDialog.isShowing()) {
                    signDialog.dismiss();
                }
                break;
            case PATROL_CLOSE_FACILITY_SIGN_DIALOG://关闭设备签到弹框
                if (facilitySignDialog != null && facilitySignDialog.isShowing()) {
                    facilitySignDialog.dismiss();
                }
                break;
            case PATROL_CLOSE_OFFLINE_SIGN_DIALOG://关闭离线签到弹框
                if (offlineSignDialog != null && offlineSignDialog.isShowing()) {
                    offlineSignDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // route is read before the switch so the permission callbacks can use it after the
                // grant.
                final String route = items.get(pos).route;
                switch (items.get(pos)) {
                    case Sign://巡更签到
                        // Sign and OfflineSign open their dialogs only after SignPermissionRequest
                        // is granted, and Scan opens its route only after ScanPermissionRequest is
                        // granted.
                        permissionHelper.request(new SignPermissionRequest(new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                showSignDialog(false, 0, 0, "");
                            }
                        }));
                        break;
                    case OfflineSign://离线签到
                        permissionHelper.request(new SignPermissionRequest(new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // Manual offline sign starts with type 1 and an empty identity
                                // code, while the scan path passes the record's type and SN.
                                showOfflineSignDialog(1, "");
                            }
                        }));
                        break;
                    case Scan://扫描签到
                        permissionHelper.request(new ScanPermissionRequest(new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Router.open(ElvoVioActivity.this, route);
                            }
                        }));
                        break;
                    case Chart://数据统计
                        showToast(getString(R.string.no_support_function));
                        break;
                    // Plan, Task, Facility, OfflineList and any other entries open their route
                    // with no permission request.
                    default:
                        Router.open(ElvoVioActivity.this, route);
                        break;
                }
            }
        });
    }

    /**
     * Replaces any showing offline dialog with a centered, transparent-backed dialog at 90% of
     * screen width. Example: on a 1080-pixel-wide screen, (int) (1080 * 0.9) = 972. A new
     * ElvoVioOfflineSignFragment is loaded each time.
     */
    public void showOfflineSignDialog(int type, String identityCode) {
        if (offlineSignDialog != null && offlineSignDialog.isShowing()) {
            offlineSignDialog.dismiss();
            offlineSignDialog = null;
        }
        DialogContent content = new DialogContent(R.layout.layout_dialog_patrol_sign_frame);
        offlineSignDialog = ChoiceDialog.newDialog(this)
                .setContentHolder(content)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.transparent)
                .setGravity(Gravity.CENTER)
                .setExpanded(false)
                .setContentWidth((int) (ScreenUtils2.getScreenWidth(this) * 0.9))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        // The transaction waits for onViewCreated because container_patrol_dialog belongs to the
        // dialog's content layout. commitAllowingStateLoss lets it commit even after the
        // activity's state has been saved.
        new DialogCallback() {
            @Override
            public void onViewCreated(DialogHolder holder) {
                offlineSignFragment = ElvoVioOfflineSignFragment.newInstance(type, identityCode);
                getFragmentManager().beginTransaction()
                        .replace(R.id.container_patrol_dialog, offlineSignFragment)
                        .commitAllowingStateLoss();
            }
        }.attachTo(content);
        offlineSignDialog.show();
    }

    /**
     * true 带分组签到
     * false 不带分组签到
     */
    public void showSignDialog(final boolean sign, final int groupId, final int type, final String identityCode) {
        if (signDialog != null && signDialog.isShowing()) {
            signDialog.dismiss();
            signDialog = null;
        }
        DialogContent content = new DialogContent(R.layout.layout_dialog_patrol_sign_frame);
        // Same setup as the offline dialog, except for the explicit zero margins.
        signDialog = ChoiceDialog.newDialog(this)
                .setContentHolder(content)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.transparent)
                .setGravity(Gravity.CENTER)
                .setExpanded(false)
                .setContentWidth((int) (ScreenUtils2.getScreenWidth(this) * 0.9))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setMargin(0, 0, 0, 0)
                .create();
        new DialogCallback() {
            @Override
            public void onViewCreated(DialogHolder holder) {
                // With sign true, the fragment gets type, identity code and groupId, which is a
                // record id from chooseRecord. With sign false it gets only groupId, which is 0 on
                // the grid and empty-scan paths.
                if (sign) {
                    signFragment = ElvoVioSignFragment.newInstance(type, identityCode, groupId);
                } else {
                    signFragment = ElvoVioSignFragment.newInstance(groupId);
                }
                getFragmentManager().beginTransaction()
                        .replace(R.id.container_patrol_dialog, signFragment)
                        .commitAllowingStateLoss();
            }
        }.attachTo(content);
        signDialog.show();
    }

    /**
     * 设备巡检签到
     *
     * @param identityCode 设备的 SN
     */
    public void showFacilitySignDialog(final String identityCode, ElvoVioClock clock, ElvoVioClock.Record record) {
        if (record != null && !record.needSign()) {//如果不需要签到，跳到表单界面，有表单进入表单界面，无表单进入确认界面
            // Both routes pass the same extras; the target depends only on whether the record has
            // form items.
            if (record.getItemList() != null && record.getItemList().size() > 0) {
                ((RouterRequest) Router.build("activity://ElvoVioCheckAnswerActivity"))
                        .with("pointId", clock.getId())
                        .with("record", record)
                        .with("type", ElvoVioTypeEm.Facility.value)
                        .with("name", clock.getName())
                        .with("photoNeed", clock.isPhotoNeed())
                        .navigate();
            } else {
                ((RouterRequest) Router.build("activity://ElvoVioCheckAnswerConfirmActivity"))
                        .with("pointId", clock.getId())
                        .with("record", record)
                        .with("type", ElvoVioTypeEm.Facility.value)
                        .with("name", clock.getName())
                        .with("photoNeed", clock.isPhotoNeed())
                        .navigate();
            }
            // This screen closes once routing is done, so no dialog appears for a record that
            // needs no sign.
            finish();
        } else {
            // Otherwise, including a null record from the empty-scan path, a facility dialog opens
            // with its own layout and container id.
            if (facilitySignDialog != null && facilitySignDialog.isShowing()) {
                facilitySignDialog.dismiss();
                facilitySignDialog = null;
            }
            DialogContent content = new DialogContent(R.layout.layout_dialog_facility_sign_frame);
            facilitySignDialog = ChoiceDialog.newDialog(this)
                    .setContentHolder(content)
                    .setCancelable(true)
                    .setContentBackgroundResource(R.color.transparent)
                    .setGravity(Gravity.CENTER)
                    .setExpanded(false)
                    .setContentWidth((int) (ScreenUtils2.getScreenWidth(this) * 0.9))
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create();
            new DialogCallback() {
                @Override
                public void onViewCreated(DialogHolder holder) {
                    // A null record passes record id 0.
                    facilitySignFragment = ElvoVioFacilitySignFragment.newInstance(record != null ? record.getRecordId() : 0, identityCode);
                    getFragmentManager().beginTransaction()
                            .replace(R.id.container_facility_dialog, facilitySignFragment)
                            .commitAllowingStateLoss();

                }
            }.attachTo(content);
            facilitySignDialog.show();
        }
    }

    /**
     * The Bluetooth state and scan start/stop callbacks do nothing; the screen reacts only to
     * ranged and cleared beacons.
     */
    @Override
    public void onBluetoothDisabled() {
    }

    @Override
    public void onBluetoothEnabled() {

    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.patrol_mg));
    }

    @Override
    public void onScanStarted() {

    }

    @Override
    public void onBeaconsRanged(List<MinewBeacon> minewBeacons) {
        // Keeps only beacons whose major and minor strings both equal the fixed values. That list,
        // possibly empty, goes to each sign fragment that is visible and neither being removed nor
        // detached.
        List<MinewBeacon> searchResults = new ArrayList<>();
        for (MinewBeacon minewBeacon : minewBeacons) {
            String deviceMajor = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Major).getStringValue();
            String deviceMinor = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Minor).getStringValue();
            if (deviceMajor.equals("10001") && deviceMinor.equals("19641")) {
                searchResults.add(minewBeacon);
            }
        }
        if (signFragment != null) {
            if (!signFragment.isRemoving() && signFragment.isVisible() && !signFragment.isDetached()) {
                signFragment.onBeaconsScanned(searchResults);
            }
        }
        if (offlineSignFragment != null) {
            if (!offlineSignFragment.isRemoving() && offlineSignFragment.isVisible() && !offlineSignFragment.isDetached()) {
                offlineSignFragment.onBeaconsScanned(searchResults);
            }
        }
    }

    @Override
    public void onScanStopped() {

    }

    @Override
    public void onBeaconsCleared() {
        // Sends an empty list to any existing sign fragment, without the visibility checks used in
        // onBeaconsRanged.
        if (signFragment != null) {
            signFragment.onBeaconsScanned(new ArrayList<MinewBeacon>());
        }
        if (offlineSignFragment != null) {
            offlineSignFragment.onBeaconsScanned(new ArrayList<MinewBeacon>());
        }
    }

    @Override
    public void onBluetoothUnsupported() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts scanning only if it is not already running, then re-adds the listener that
        // onPause removed.
        if (!beaconManager.isScanning()) {
            beaconManager.startScan();
        }
        beaconManager.addListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scanning and detaches while the screen is hidden, so the fragments get no updates
        // in the background.
        beaconManager.stopScan();
        beaconManager.removeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the BeaconManager obtained in initData.
        beaconManager.release();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the recyclerView id that the view binding looks up.
        return R.layout.activity_patrol_mg_manage;
    }
}
