/*
 * Runs the sign-in screen for patrol and facility points in one of three modes taken from the
 * signType extra: online patrol, online facility and offline patrol. onInitView reads the intent,
 * builds three LoadSir services (point name on the root layout, task list, sign record list),
 * wires the lists and the sign button, and asks the presenter to load a point when an sn was
 * passed. The presenter answers through the PatrolPointView callbacks: showPointDetail sets
 * currentPoint, which drives the point name, the preselected task and the record history, while
 * saveOfflinePointRecord sets offlinePoint for offline mode. In the Window channel a BeaconScanner
 * hands ranged beacons to the presenter, and showDevices fills the list the user picks a device sn
 * from. Scanning is restarted in onResume, released in onPause and stopped in onDestroy.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.patrol2.PatrolSignChannelEm;
import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.em.patrol2.PatrolSignTypeEm;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolSignResult;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDevice;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolPoint;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolSignRecord;
import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;
import com.eltenor.tenement.base.db.repository.PatrolOfflinePointRepository;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolActivitySignBinding;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolSignRecordAdapter;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolSignTaskAdapter;
import com.eltenor.tenement.bundle.patrol.ui.load.PatrolSignItemOfflineCallback;
import com.eltenor.tenement.bundle.patrol.ui.load.PatrolSignPointErrorCallback;
import com.eltenor.tenement.bundle.patrol.ui.load.PatrolSignPointLoadingCallback;
import com.eltenor.tenement.bundle.patrol.ui.load.PatrolSignRecordLoadingCallback;
import com.eltenor.tenement.bundle.patrol.ui.load.PatrolSignTaskEmptyCallback;
import com.eltenor.tenement.bundle.patrol.ui.load.PatrolSignTaskErrorCallback;
import com.eltenor.tenement.bundle.patrol.ui.load.PatrolSignTaskLoadingCallback;
import com.eltenor.tenement.platform.ibeacon.device.BeaconScanner;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.melrelix.beaconset.MinewBeacon;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ObjectConverter;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import app.patrol2.PatrolDeviceCache;
import app.patrol.view.PatrolOfflineSignView;
import app.patrol.view.PatrolPointView;
import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.community.common.loading.core.LoadSir;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import patrol.PatrolDeviceMapper;
import patrol.impl.PatrolSignPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.dialog.SignConfirmDialog;
import app.ui.dialog.SignResultDialog;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import app.user.UserManager;

/**
 * Other screens open this activity through ARouter with this path, passing the extras channel,
 * signType, sn, isSn and taskId that onInitView and refreshTasks read.
 */
@Route(path = "/Patrol/ActivitySign")
public class PatrolSignActivity extends BaseActivity2<PatrolActivitySignBinding> implements PatrolPointView, BeaconScanner.ScanListener {

    /**
     * Created in onInitView with this activity as its view; every point, task-memory, sign-in and
     * history request goes through it, and onDestroy releases it.
     */
    private PatrolOfflineSignView presenter;

    /**
     * Only the Window channel shows the device picker and creates the beacon scanner; defaults to
     * Window when the extra is missing.
     */
    private PatrolSignChannelEm channel;
    /**
     * Set once in onInitView and not reassigned afterwards; it picks the branch taken by the sign
     * button, record taps, result handling and beacon ranging.
     */
    private PatrolSignTypeEm signType;
    /**
     * Device serial used for loadPoint; comes from the intent, then changes when the user picks a
     * device, or when showDevices picks the first device while it is still empty.
     */
    private String sn;
    /**
     * Passed unchanged to every loadPoint call; defaults to true when the isSn extra is absent.
     */
    private boolean useSn;

    /**
     * Registered on the root layout, while the other two services wrap only their list containers.
     */
    private LoadService pointLoadService;// 签到点加载
    private LoadService taskLoadService;// 任务列表加载
    /**
     * Its reload asks for history with refresh set to true, for the current point or for point id
     * 0 when none is loaded.
     */
    private LoadService recordLoadService;

    private PatrolSignTaskAdapter taskAdapter;// 任务列表
    private PatrolSignRecordAdapter recordAdapter;// 签到记录

    /**
     * Replaced only by a non-empty list from showDevices, so a null or empty report leaves the
     * picker offering the previous devices.
     */
    private List<PatrolDevice> devices;// 设备列表
    /**
     * Null until showPointDetail delivers a point, and reset to null when another device is
     * picked, so the sign button reports a missing point while the new one loads.
     */
    private PatrolPoint currentPoint;
    /**
     * Used only in offline mode; set by saveOfflinePointRecord and handed to
     * presenter.saveOfflinePoint when the sign button is pressed.
     */
    private PatrolOfflinePoint offlinePoint;

    /**
     * Created only in the Window channel; the lifecycle methods check it for null because other
     * channels never create it.
     */
    private BeaconScanner ibeaconScanner;
    /**
     * Battery level of the chosen device, sent with an online patrol sign-in; it stays 0 until a
     * device is picked in the menu or auto-picked by showDevices.
     */
    private int electricity;

    /**
     * 刷新任务列表。
     */
    private void refreshTasks() {
        // With no point there is nothing to list, so the empty view is shown and the remembered
        // task is not touched.
        if (null == currentPoint) {
            taskLoadService.showCallback(PatrolSignTaskEmptyCallback.class);
            return;
        }
        List<PatrolPoint.Record> tasks = currentPoint.getRecordList();
        taskAdapter.setNewData(tasks);
        // The old selection is cleared first so a record from the previous point cannot stay
        // selected when the new list has no tasks.
        taskAdapter.setSelectedRecord(null);

        PatrolPoint.Record nextTask = null;
        if (tasks != null && tasks.size() > 0) {
            // Preference order is the taskId extra, then the task the presenter remembers for this
            // point, then the first task, with 0 meaning none. Example: no extra and a remembered
            // id of 17 that is no longer in the list, so the loop finds nothing and tasks.get(0)
            // is chosen.
            int signTaskId = getIntent().getIntExtra("taskId", 0);
            if (signTaskId == 0) {
                signTaskId = presenter.getCommonUseTaskId(currentPoint.getId());
            }
            if (signTaskId != 0) {
                for (PatrolPoint.Record task : tasks) {
                    if (task.getRecordId() == signTaskId) {
                        nextTask = task;
                        break;
                    }
                }
            }
            if (nextTask == null) {
                nextTask = tasks.get(0);
            }
        }
        if (nextTask != null) {
            // selectRecord also stores the choice as this point's remembered task, so the same
            // record is preselected on the next load.
            selectRecord(nextTask);
            taskLoadService.showSuccess();
        } else {
            // Reached only when the point has no tasks. The task remembered for this point is
            // dropped before the empty view is shown.
            presenter.removeCommonUseTask(currentPoint.getId());
            taskLoadService.showCallback(PatrolSignTaskEmptyCallback.class);
        }
    }

    /**
     * 勾选任务
     */
    private void selectRecord(PatrolPoint.Record record) {
        // The remembered task is keyed by point id, so nothing can be stored without a point.
        if (currentPoint == null) return;

        // Saved before the adapter changes so refreshTasks can find this record id again through
        // getCommonUseTaskId.
        presenter.saveCommonUseTask(currentPoint.getId(), record.getRecordId());

        taskAdapter.setSelectedRecord(record);
    }

    /**
     * 打开问题确认页面。
     *
     * @param point  当前选中的地点
     * @param record 当前选中的任务
     */
    private void openCheckAnswer(PatrolPoint point, PatrolPoint.Record record) {
        // A null record means no task is selected; a dialog naming the user's current project is
        // shown instead of navigating.
        if (record == null) {
            // 未检测到任务
            String message = String.format("未检测到任务，当前项目【%s】", UserManager.getInstance().getUser().getPunitName());
            DialogHelper
                    .showMessageDialog(getAppCompat(), "签到", message, "关闭");
        } else {
            // A record with check items opens the answer screen; a record whose item list is null
            // or empty opens the confirm screen. Example: three items lead to ActivityCheckAnswer,
            // zero items to ActivityCheckAnswerConfirm.
            String path = record.getItemList() != null && record.getItemList().size() > 0 ?
                    "/Patrol/ActivityCheckAnswer" :
                    "/Patrol/ActivityCheckAnswerConfirm";
            // The target screen receives the point id, the sign mode value, the whole record as a
            // serializable, the point name, whether a photo is needed and the current sn.
            ARouter.getInstance()//
                    .build(path)//
                    .withInt("pointId", point.getId())//
                    .withInt("type", signType.getValue())//
                    .withSerializable("record", record)//
                    .withString("name", point.getName())//
                    .withBoolean("photoNeed", point.isPhotoNeed())//
                    .withString("sn", sn)//
                    .navigation();
        }
    }

    /**
     * 刷新地点名称。
     */
    private void refreshPointName() {
        // Online modes name the screen after currentPoint, the offline mode after offlinePoint;
        // when the relevant point is missing the text is blanked and the point loading view is
        // shown.
        if (signType.isOnline()) {
            if (currentPoint != null) {
                viewBinding.currentPointText.setText(currentPoint.getName());
                pointLoadService.showSuccess();
            } else {
                viewBinding.currentPointText.setText("");
                pointLoadService.showCallback(PatrolSignPointLoadingCallback.class);
            }
        } else {
            if (offlinePoint != null) {
                viewBinding.currentPointText.setText(offlinePoint.getName());
                pointLoadService.showSuccess();
            } else {
                viewBinding.currentPointText.setText("");
                pointLoadService.showCallback(PatrolSignPointLoadingCallback.class);
            }
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // Missing extras fall back to the Window channel and the online patrol mode.
        channel = PatrolSignChannelEm.getOfValue(getIntent().getIntExtra("channel", PatrolSignChannelEm.Window.getValue()));
        signType = PatrolSignTypeEm.getOfValue(getIntent().getIntExtra("signType", PatrolSignTypeEm.OnlinePatrol.getValue()));
        // The right title button opens the point detail in onRightClick; it is hidden in offline
        // mode.
        getTitleBar().getRightView().setVisibility(signType != PatrolSignTypeEm.OfflinePatrol ? View.VISIBLE : View.GONE);
        sn = getIntent().getStringExtra("sn");
        useSn = getIntent().getBooleanExtra("isSn", true);

        // Starts empty so the picker and showDevices can read it before any device has been
        // reported.
        devices = new ArrayList<>();

        // 绑定presenter
        presenter = new PatrolSignPresenter(this);

        pointLoadService = new LoadSir.Builder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new PatrolSignPointErrorCallback())
                .addCallback(new PatrolSignPointLoadingCallback())
                .build()
                .register(viewBinding.getRoot(), new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // Reload only re-queries when an sn is known; the task list is emptied
                        // first so tasks of the previous point are not shown while the point
                        // loads.
                        if (!StringUtils.isEmpty(sn)) {
                            if (taskAdapter != null) {
                                taskAdapter.setNewData(new ArrayList<>());
                                taskAdapter.setSelectedRecord(null);
                            }
                            presenter.loadPoint(useSn, sn, signType);
                        }
                    }
                });

        // No reload listener is given here, so the task views only change through refreshTasks and
        // the presenter callbacks.
        taskLoadService = new LoadSir.Builder()//
                .addCallback(new ErrorCallback())//
                .addCallback(new EmptyCallback())//
                .addCallback(new LoadingCallback())//
                .addCallback(new PatrolSignTaskEmptyCallback())//
                .addCallback(new PatrolSignItemOfflineCallback())//
                .addCallback(new PatrolSignTaskErrorCallback())//
                .addCallback(new PatrolSignTaskLoadingCallback())//
                .build()//
                .register(viewBinding.taskContainerLayout);

        recordLoadService = new LoadSir.Builder()//
                .addCallback(new ErrorCallback())//
                .addCallback(new EmptyCallback())//
                .addCallback(new LoadingCallback())//
                .addCallback(new PatrolSignItemOfflineCallback())//
                .addCallback(new PatrolSignRecordLoadingCallback())//
                .build()//
                .register(viewBinding.recordContainerLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        int pointId = currentPoint != null ? currentPoint.getId() : 0;
                        presenter.loadSignHistory(true, pointId, signType);
                    }
                });

        // 状态层处理
        StatusBarUtils.fitStatusBar(this, viewBinding.refreshLayout);

        ViewUtils.resetPosition(viewBinding.sign);

        // 设备选择
        viewBinding.selectPointLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu works on a copy taken when it opens, so the index which still matches
                // the shown entries if showDevices replaces the field while the menu is up.
                List<PatrolDevice> devices = new ArrayList<>(PatrolSignActivity.this.devices);
                String title = "选择巡航点";
                BottomMenu.show(title, null, new ArrayList<CharSequence>(PatrolDevice.toList(devices)), new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                        PatrolDevice device = devices.get(which);
                        sn = device.getSn();
                        electricity = device.getElectricity();

                        // Point and tasks are cleared before the new device's point is requested,
                        // so a sign tap in between reports that no point is found.
                        currentPoint = null;
                        if (taskAdapter != null) {
                            taskAdapter.setNewData(new ArrayList<>());
                            taskAdapter.setSelectedRecord(null);
                        }
                        presenter.loadPoint(useSn, sn, signType);
                        return false;
                    }
                }).setCancelButton(R.string.close);
            }
        });

        // 初始化列表框架
        viewBinding.taskRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        viewBinding.taskRecycler.addItemDecoration(new RecyclerViewDivider(this, 0, R.drawable.divider));
        viewBinding.taskRecycler.setItemAnimator(null);
        taskAdapter = new PatrolSignTaskAdapter(new ArrayList<>());
        taskAdapter.bindToRecyclerView(viewBinding.taskRecycler);
        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PatrolPoint.Record record = (PatrolPoint.Record) adapter.getItem(position);
                // Only taps on the item's container view count, and only when some record is
                // already selected and the tapped one has a different id; with no selection the
                // tap is ignored.
                if (view.getId() == R.id.container &&//
                        taskAdapter.getSelectedRecord() != null &&//
                        taskAdapter.getSelectedRecord().getRecordId() != record.getRecordId()) {
                    selectRecord(record);
                }
            }
        });
        // 初始化签到记录列表框架。
        viewBinding.recordRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        viewBinding.recordRecycler.addItemDecoration(new RecyclerViewDivider(this, 0, R.drawable.divider));
        viewBinding.recordRecycler.setItemAnimator(null);
        recordAdapter = new PatrolSignRecordAdapter(new ArrayList<>());
        recordAdapter.bindToRecyclerView(viewBinding.recordRecycler);
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PatrolSignRecord record = (PatrolSignRecord) adapter.getItem(position);

                // Offline records have no detail screen, so tapping them does nothing.
                if (record.isOffline()) return;

                int type = record.getType();
                // In online patrol mode a record of type 2 shows a toast instead of opening
                // details.
                if (signType == PatrolSignTypeEm.OnlinePatrol && type == 2) {
                    showToast("当前巡更点为设施签到点，暂无详情");
                    return;
                }
                Postcard postcard = ARouter.getInstance()
                        .build("/Patrol/ActivityPointRecordInfo")
                        .withInt("id", record.getId());
                // The detail screen gets type 3 for online patrol and type 2 for online facility;
                // no type extra is added in other modes.
                if (signType == PatrolSignTypeEm.OnlinePatrol) {
                    postcard.withInt("type", 3);
                } else if (signType == PatrolSignTypeEm.OnlineFacility) {
                    postcard.withInt("type", 2);
                }
                postcard.navigation();
            }
        });
        // 签到
        viewBinding.sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selection may be null, in which case the plan name is empty and record id 0
                // is sent.
                PatrolPoint.Record record = taskAdapter.getSelectedRecord();

                String planName = "";
                if (record != null) {
                    planName = record.getPlanName();
                }
                int recordId = record != null ? record.getRecordId() : 0;

                // Online patrol signs in through the presenter after confirmation, online facility
                // confirms and then opens the check screens without a sign-in call here, and
                // offline hands offlinePoint to the presenter.
                if (signType == PatrolSignTypeEm.OnlinePatrol) {
                    if (currentPoint == null) {
                        String message = String.format("巡航点不在当前项目内，当前项目【%s】", UserManager.getInstance().getUser().getPunitName());
                        DialogHelper
                                .showMessageDialog(getAppCompat(), "签到", message, "关闭");
                    } else {
                        // The point id and record id are taken at tap time, so the confirm
                        // callback signs the point shown when the button was pressed.
                        int pointId = currentPoint.getId();
                        int finalRecordId = recordId;
                        SignConfirmDialog.create(getAppCompat(), currentPoint.getName(), planName, new SignConfirmDialog.Callback2() {
                            @Override
                            public void onConfirm() {
                                presenter.signIn(pointId, finalRecordId, electricity);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                } else if (signType == PatrolSignTypeEm.OnlineFacility) {
                    if (null == currentPoint) {
                        String message = String.format("未找到巡检点，当前项目【%s】", UserManager.getInstance().getUser().getPunitName());
                        DialogHelper.showMessageDialog(getAppCompat(), "签到", message, "关闭");
                    } else {

                        SignConfirmDialog.create(getAppCompat(), currentPoint.getName(), planName, new SignConfirmDialog.Callback2() {
                            @Override
                            public void onConfirm() {
                                // This branch reads the currentPoint field when the dialog is
                                // confirmed, not when the button was tapped.
                                openCheckAnswer(currentPoint, record);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                } else if (signType == PatrolSignTypeEm.OfflinePatrol) {
                    // 离线签到
                    if (null == offlinePoint) {
                        // Offline mode needs a point delivered by saveOfflinePointRecord before
                        // anything can be saved.
                        showError("未检测到签到点");
                    } else {
                        presenter.saveOfflinePoint(offlinePoint);
                    }
                }
            }
        });
        // 显示签到类型
        viewBinding.typeText.setText(signType.getStr());
        // Each mode sets its own head tip visibility and sign button image; only offline mode
        // shows the tip.
        if (signType == PatrolSignTypeEm.OnlinePatrol) {
            viewBinding.headTip.setVisibility(View.GONE);
            viewBinding.sign.setImageResource(R.mipmap.bg_patrol_sign);
        } else if (signType == PatrolSignTypeEm.OnlineFacility) {
            viewBinding.headTip.setVisibility(View.GONE);
            viewBinding.sign.setImageResource(R.mipmap.bg_patrol_fac_sign);
        } else if (signType == PatrolSignTypeEm.OfflinePatrol) {
            viewBinding.headTip.setVisibility(View.VISIBLE);
            viewBinding.headTip.setTipText(getString(R.string.patrol_offline_tip));
            viewBinding.sign.setImageResource(R.mipmap.bg_patrol_sign);
        }
        // Online modes get a blue label, offline a red one, and only offline makes the head tip
        // open the offline record list.
        if (signType.isOnline()) {
            viewBinding.typeText.setBackgroundResource(R.drawable.bg_state_label_poolblue);
            viewBinding.typeText.setTextColor(ContextCompat.getColor(getAppCompat(), R.color.state_label_poolblue_text));
        } else {
            viewBinding.typeText.setBackgroundResource(R.drawable.bg_state_label_red);
            viewBinding.typeText.setTextColor(ContextCompat.getColor(getAppCompat(), R.color.white));

            // 打开离线记录列表
            viewBinding.headTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/Patrol/ActivityOfflineList")
                            .navigation();
                }
            });
        }
        // Before any point arrives this blanks the name and shows the point loading view.
        refreshPointName();
        // 传入了sn时直接查询签到点
        if (!StringUtils.isEmpty(sn)) {
            if (taskAdapter != null) {
                taskAdapter.setNewData(new ArrayList<>());
                taskAdapter.setSelectedRecord(null);
            }
            presenter.loadPoint(useSn, sn, signType);
        }
        // 显示数据。
        if (signType.isOnline()) {
            // If no point has been delivered yet, this shows the task empty view.
            refreshTasks();
            // The record list starts on the empty view, and the transport sets its message text.
            recordLoadService.showCallback(EmptyCallback.class);
            recordLoadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    ((TextView) view.findViewById(R.id.message_text)).setText("暂无签到记录");
                }
            });
        } else {
            // Offline mode shows the offline placeholder in both lists instead of tasks and
            // history.
            taskLoadService.showCallback(PatrolSignItemOfflineCallback.class);
            recordLoadService.showCallback(PatrolSignItemOfflineCallback.class);
        }
        // 显示蓝牙扫描控件
        if (channel == PatrolSignChannelEm.Window) {
            viewBinding.selectPointLayout.setVisibility(View.VISIBLE);
            // 初始化蓝牙扫描器，注册监听。
            ibeaconScanner = BeaconScanner.getInstance(this);
            ibeaconScanner.addListener(this);
        } else {
            viewBinding.selectPointLayout.setVisibility(View.GONE);
        }
    }

    // Presenter callback Implements.

    @Override
    public void showDevices(List<PatrolDevice> devices) {
        // A null or empty list keeps the previous devices.
        if (devices != null && devices.size() > 0) {
            this.devices = new ArrayList<>(devices);
        }
        // A device is auto-picked only while sn is empty; once set, later lists only refresh the
        // picker. Example: opened without sn, a report of devices A and B loads A's point, and a
        // later report of only B leaves sn at A.
        if (StringUtils.isEmpty(sn) && this.devices.size() > 0) {
            PatrolDevice device = this.devices.get(0);
            sn = device.getSn();
            electricity = device.getElectricity();

            if (taskAdapter != null) {
                taskAdapter.setNewData(new ArrayList<>());
                taskAdapter.setSelectedRecord(null);
            }
            presenter.loadPoint(useSn, sn, signType);
        }
    }

    @Override
    public void showPointLoading() {
        // The point and the task list show loading together because the tasks come from the point.
        pointLoadService.showCallback(PatrolSignPointLoadingCallback.class);
        taskLoadService.showCallback(PatrolSignTaskLoadingCallback.class);
    }

    @Override
    public void showRecordsLoading() {
        recordLoadService.showCallback(PatrolSignRecordLoadingCallback.class);
    }

    @Override
    public void showPointDetail(PatrolPoint point) {
        // The point may be null, which shows the point loading view and task empty view and
        // requests no history.
        currentPoint = point;
        refreshPointName();
        refreshTasks();
        if (currentPoint != null) {
            // refresh is true so an empty history replaces the list with the empty view.
            presenter.loadSignHistory(true, currentPoint.getId(), signType);
        }
    }

    @Override
    public void showSignRecords(boolean refresh, List<PatrolSignRecord> records) {
        // A non-empty result replaces the list and shows it, also after a non-refresh reload that
        // follows the empty view. An empty result shows the empty view only on refresh, so an
        // empty non-refresh result leaves the list unchanged.
        if (records != null && records.size() > 0) {
            recordAdapter.setNewData(records);
            recordLoadService.showSuccess();
        } else if (refresh) {
            recordLoadService.showCallback(EmptyCallback.class);
            recordLoadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    ((TextView) view.findViewById(R.id.message_text)).setText("暂无签到记录");
                }
            });
        }
    }

    @Override
    public void onCommonUseTaskRemoved() {

    }

    @Override
    public void showSignResultDetail(PatrolSignResult result) {
        // Every non-offline result either opens the check screens right away when the point needs
        // a photo, or shows a success dialog whose button opens them.
        if (result.getSignType() != PatrolSignTypeEm.OfflinePatrol.getValue()) {
            PatrolPoint currentPoint = ObjectConverter.convert(this.currentPoint, PatrolPoint.class);
            PatrolPoint.Record currentRecord = ObjectConverter.convert(taskAdapter.getSelectedRecord(), PatrolPoint.Record.class);
            if (currentPoint.isPhotoNeed()) {
                openCheckAnswer(currentPoint, currentRecord);
            } else {
                // The dialog button reads "执行检查" when the record has check items and "备注信息"
                // otherwise, including when no record is selected.
                String actionText = currentRecord != null && currentRecord.getItemList() != null && currentRecord.getItemList().size() > 0 ?
                        "执行检查" : "备注信息";
                SignResultDialog.create(getAppCompat(), true, currentPoint.getName(), getString(R.string.sign_success), actionText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCheckAnswer(currentPoint, currentRecord);
                    }
                });
            }
        } else {
            // Offline results only show a success dialog named after currentPoint, or with a blank
            // name when there is none.
            SignResultDialog.create(getAppCompat(), true, this.currentPoint != null ? currentPoint.getName() : "", getString(R.string.sign_success), null, null);
        }
        // This reads the field, since the local converted point is scoped to the if block; refresh
        // is false, so an empty reply leaves the shown records as they are.
        if (currentPoint != null) {
            presenter.loadSignHistory(false, currentPoint.getId(), signType);
        }
    }

    @Override
    public void saveOfflinePointRecord(PatrolOfflinePoint offlinePoint) {
        // Only the name is refreshed here; the task and record lists keep their offline
        // placeholders.
        this.offlinePoint = offlinePoint;
        refreshPointName();
    }

    @Override
    public void onCommonUseTaskSaved() {

    }

    @Override
    public void showPointError(String title, String message) {
        // Title and message are not shown; point and tasks switch to their error views and the
        // record list to the empty view.
        pointLoadService.showCallback(PatrolSignPointErrorCallback.class);
        taskLoadService.showCallback(PatrolSignTaskErrorCallback.class);

        recordLoadService.showCallback(EmptyCallback.class);
    }

    @Override
    public void showSignError(String title, String message) {
        // An empty or missing message falls back to the generic sign failure text.
        if (StringUtils.isEmpty(message)) message = getString(R.string.sign_failure);
        SignResultDialog.create(getAppCompat(), false, currentPoint == null ? "" : currentPoint.getName(), message, null, null);
    }

    @Override
    public void showRecordsError(boolean success, String message, String reason) {
        // The record error view is shown only when success is true; otherwise the record list
        // stays as it was.
        if (success) {
            recordLoadService.showCallback(ErrorCallback.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The scanner is restarted only if idle, and the listener is added back because onPause
        // removed it.
        if (ibeaconScanner != null) {
            if (!ibeaconScanner.isScanning()) {
                ibeaconScanner.startScan();
            }
            ibeaconScanner.addListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (ibeaconScanner != null) {
            // Scanner resources are released and this activity stops receiving ranging callbacks
            // while paused.
            ibeaconScanner.release();
            ibeaconScanner.removeListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (ibeaconScanner != null) {
            // Scanning is stopped before the presenter is told to clean up.
            ibeaconScanner.stopScanning();
        }

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    // Click listener

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        // 查看签到点详情
        if (currentPoint != null) {
            ARouter.getInstance()
                    .build("/Patrol/ActivityPointDetail")
                    .withLong("id", currentPoint.getId())
                    .withString("name", currentPoint.getName())
                    .withInt("patrolType", currentPoint.getType())
                    .navigation();
        }
    }

    // Scanner

    @Override
    public void onScanStarted() {

    }

    @Override
    public void onBluetoothOn() {

    }

    @Override
    public void onBluetoothOff() {
        // Bluetooth turning off is handled as ranging no beacons, so the presenter gets the device
        // map with an empty beacon list.
        onBeaconsRanged(new ArrayList<>());
    }

    @Override
    public void onBluetoothUnsupported() {

    }

    @Override
    public void onBeaconsRanged(List<MinewBeacon> iBeacons) {
        // Online modes match beacons against the devices in PatrolDeviceCache; offline matches
        // them against offline points from the local repository, mapped to devices.
        if (signType == PatrolSignTypeEm.OnlinePatrol || signType == PatrolSignTypeEm.OnlineFacility) {
            presenter.showBeaconDevices(PatrolDeviceCache.getInstance().getDevices(), iBeacons);
        } else if (signType == PatrolSignTypeEm.OfflinePatrol) {
            // A new repository is made and the offline points listed again on each ranging
            // callback.
            PatrolOfflinePointRepository repository = new PatrolOfflinePointRepository(getContext());
            presenter.showBeaconDevices(PatrolDeviceMapper.toDeviceMap(repository.listPoints()), iBeacons);
        }
    }

    @Override
    public void onScanStopped() {

    }

    @Override
    public void onScanTimeout() {

    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The activity itself serves as the presenter's lifecycle owner.
        return this;
    }

    @Override
    public Context getViewContext() {
        // The activity itself is the context handed to the presenter.
        return this;
    }


    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowProgress(String message) {
        showProgress(message);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(String message) {
        // The message text is not shown; the point area switches to its error view.
        pointLoadService.showCallback(PatrolSignPointErrorCallback.class);
    }

    @Override
    public void showOfflineSignSuccess() {
        // The dialog is named after currentPoint, or left blank when no point is loaded.
        SignResultDialog.create(getAppCompat(), true, this.currentPoint != null ? currentPoint.getName() : "", getString(R.string.sign_success), null, null);
    }
}
