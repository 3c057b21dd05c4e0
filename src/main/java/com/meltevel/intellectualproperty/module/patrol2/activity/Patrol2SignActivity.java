/*
 * Runs a patrol check-in screen: it reads the channel, sign type, sn and an sn flag from the
 * launching intent, asks the presenter to resolve a point from the sn, and redraws itself as the
 * presenter answers through the PatrolSignView callbacks. Three LoadService instances wrap the
 * point, task and record areas and switch each between loading, empty, error, offline and success
 * views. The chosen task is held in taskAdapter and saved per point id through the presenter, so
 * refreshTaskList can restore it on the next load. When the channel is Window, beacon scan results
 * are fed to presenter.processBeacons; scanning starts in onResume, stops in onPause, and the
 * checker is released in onDestroy. A tap on the sign image signs online, opens a facility check
 * page, or signs offline, depending on signType.
 */
package com.meltevel.intellectualproperty.module.patrol2.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.melrelix.beacon.MinewBeacon;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.ObjectUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.ui.loading.LoadingManager;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolSignResult;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolDevice;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolPoint;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolSignRecord;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.Patrol2SignActivityBinding;
import com.meltevel.intellectualproperty.em.patrol2.PatrolSignChannelEm;
import com.meltevel.intellectualproperty.em.patrol2.PatrolSignTypeEm;
import com.meltevel.intellectualproperty.greendao.entity.PatrolPointDB;
import com.meltevel.intellectualproperty.ibeacon.device.BeaconDeviceChecker;
import com.meltevel.intellectualproperty.load.EmptyCallback;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.empty.PatrolSignRecordEmptyCallback;
import com.meltevel.intellectualproperty.load.empty.PatrolSignTaskEmptyCallback;
import com.meltevel.intellectualproperty.load.error.PatrolSignItemOfflineCallback;
import com.meltevel.intellectualproperty.load.error.PatrolSignPointErrorCallback;
import com.meltevel.intellectualproperty.load.error.PatrolSignTaskErrorCallback;
import com.meltevel.intellectualproperty.load.loading.PatrolSignPointLoadingCallback;
import com.meltevel.intellectualproperty.load.loading.PatrolSignRecordLoadingCallback;
import com.meltevel.intellectualproperty.load.loading.PatrolSignTaskLoadingCallback;
import com.meltevel.intellectualproperty.module.patrol2.adapter.PatrolSignRecordAdapter;
import com.meltevel.intellectualproperty.module.patrol2.adapter.PatrolSignTaskAdapter;
import com.meltevel.intellectualproperty.mvp.patrol.contract.PatrolSignPresenter;
import com.meltevel.intellectualproperty.mvp.patrol.contract.PatrolSignView;
import com.meltevel.intellectualproperty.mvp.patrol.dialog.SignConfirmDialog;
import com.meltevel.intellectualproperty.mvp.patrol.dialog.SignResultDialog;
import com.meltevel.intellectualproperty.mvp.patrol.presenter.PatrolSignPresenterImpl;
import com.meltevel.intellectualproperty.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Patrol/Sign")
public class Patrol2SignActivity extends BaseActivity2<Patrol2SignActivityBinding>
    implements PatrolSignView, BeaconDeviceChecker.BeaconListener {
  private PatrolSignPresenter presenter;
  private LoadService pointLoadService;
  private LoadService taskLoadService;
  private LoadService recordLoadService;
  /**
   * Devices offered in the point picker; onViewReady sets it to an empty list and onDevicesLoaded
   * replaces it with a copy, so it is not null once the screen is ready.
   */
  private List<PatrolDevice> devices;
  /**
   * Online point currently resolved from sn; it stays null until onPointLoaded delivers one and is
   * reset to null when another device is picked.
   */
  private PatrolPoint point;
  /**
   * Identifier passed to loadPointsBySn; it comes from the intent, from a pick in the device menu,
   * or from the first loaded device when still empty.
   */
  private String sn;
  /**
   * Taken from the chosen device and sent with presenter.sign; it stays 0 when sn came only from
   * the intent.
   */
  private int electricity;
  /**
   * Offline point set by onOfflinePointLoaded; only the OfflinePatrol paths read it.
   */
  private PatrolPointDB pointDb;
  private PatrolSignTaskAdapter taskAdapter;
  private PatrolSignRecordAdapter recordAdapter;

  /**
   * Created only for the Window channel, which is why every lifecycle method null-checks it before
   * use.
   */
  private BeaconDeviceChecker beaconManager;
  private PatrolSignChannelEm channel;
  /**
   * Passed unchanged to every loadPointsBySn call; it defaults to true when the extra is absent.
   */
  private boolean useSn;
  private PatrolSignTypeEm signType;

  @Override
  protected void onViewReady(Bundle savedInstanceState) {
    // A missing channel extra falls back to Window, so beacon scanning and the point picker are on
    // by default; a missing signType falls back to OnlinePatrol.
    channel = PatrolSignChannelEm.fromCode(getIntent().getIntExtra("channel", PatrolSignChannelEm.Window.getCode()));
    signType = PatrolSignTypeEm.fromCode(getIntent().getIntExtra("signType", PatrolSignTypeEm.OnlinePatrol.getCode()));
    sn = getIntent().getStringExtra("sn");
    useSn = getIntent().getBooleanExtra("isSn", true);

    devices = new ArrayList<>();

    presenter = new PatrolSignPresenterImpl(this);
    // Reloading the point area first empties the task list and its selection, so tasks of the
    // previous point are not shown while the new load runs; with an empty sn it does nothing.
    pointLoadService = LoadingManager.getInstance().bind(binding.pointContainerLayout, new Callback.OnReloadListener() {
      @Override
      public void onReload(View view) {
        if (!StringUtils2.isEmpty(sn)) {
          // 清空任务列表
          if (taskAdapter != null) {
            taskAdapter.setNewData(new ArrayList<>());
            taskAdapter.setSelectedRecord(null);
          }
          presenter.loadPointsBySn(useSn, sn, signType);
        }
      }
    });
    taskLoadService = LoadingManager.getInstance().bind(binding.taskContainerLayout);
    recordLoadService = LoadingManager.getInstance().bind(binding.recordContainerLayout, new Callback.OnReloadListener() {
      @Override
      public void onReload(View view) {
        // With no resolved point the reload asks for records of point id 0.
        int pointId = point != null ? point.getId() : 0;
        presenter.loadRecords(true, pointId, signType);
      }
    });
    RefreshConfig.apply(this, binding.refreshLayout);
    binding.pointDetailLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The detail page opens with id 0 when no point has been resolved yet.
        int pointId = point != null ? point.getId() : 0;
        ARouter.getInstance().build("/Patrol/PointInfo").withInt("id", pointId).navigation();
      }
    });
    binding.selectPointLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The local copy shadows the field, so the index returned by the menu is looked up in the
        // same list that built the labels, even if onDevicesLoaded swaps the field while the menu
        // is open.
        List<PatrolDevice> devices = new ArrayList<>(Patrol2SignActivity.this.devices);
        BottomMenu.r1("选择巡航点", null, PatrolDevice.toList(devices),
            new OnMenuItemClickListener<BottomMenu>() {
              @Override
              public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                PatrolDevice device = devices.get(index);
                sn = device.getSn();
                electricity = device.getElectricity();
                // Clearing point before the reload means a sign tap during loading takes the
                // no-point branch instead of signing the previously shown point.
                point = null;
                if (taskAdapter != null) {
                  taskAdapter.setNewData(new ArrayList<>());
                  taskAdapter.setSelectedRecord(null);
                }
                presenter.loadPointsBySn(useSn, sn, signType);
                return false;
              }
            }).k1(R.string.close);
      }
    });
    binding.taskRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    binding.taskRecycler.addItemDecoration(
        new RecyclerViewDivider(this, 0, R.drawable.divider));
    binding.taskRecycler.setItemAnimator(null);
    taskAdapter = new PatrolSignTaskAdapter(new ArrayList<PatrolPoint.Record>());
    taskAdapter.bindToRecyclerView(binding.taskRecycler);
    taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PatrolPoint.Record record = ((PatrolSignTaskAdapter) adapter).getItem(position);
        if (view.getId() == R.id.container) {
          // The tap switches tasks only when a selection exists and has a different id; with
          // selected id 5, tapping 7 calls selectRecord, tapping 5 does nothing, and with no
          // selection any tap is ignored.
          if (taskAdapter.getSelectedRecord() != null
              && taskAdapter.getSelectedRecord().getRecordId() != record.getRecordId()) {
            selectRecord(record);
          }
        }
      }
    });
    binding.recordRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    binding.recordRecycler.addItemDecoration(
        new RecyclerViewDivider(this, 0, R.drawable.divider));
    binding.recordRecycler.setItemAnimator(null);
    recordAdapter = new PatrolSignRecordAdapter(new ArrayList<PatrolSignRecord>());
    recordAdapter.bindToRecyclerView(binding.recordRecycler);
    recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PatrolSignRecord record = ((PatrolSignRecordAdapter) adapter).getItem(position);
        // Offline records have no detail page, so the tap is ignored.
        if (record.isOffline()) {
          return;
        }
        int type = record.getType();
        // Record type 2 under online patrol shows a tip instead of opening a detail page.
        if (signType == PatrolSignTypeEm.OnlinePatrol && type == 2) {
          showTipToast("当前巡更点为设施签到点，暂无详情");
          return;
        }
        Postcard postcard = ARouter.getInstance().build("/Patrol/RecordDetail")
            .withInt("id", record.getId());
        // The detail route gets type 3 for online patrol and 2 for online facility; any other sign
        // type sends no type extra.
        if (signType == PatrolSignTypeEm.OnlinePatrol) {
          postcard.withInt("type", 3);
        } else if (signType == PatrolSignTypeEm.OnlineFacility) {
          postcard.withInt("type", 2);
        }
        postcard.navigation();
      }
    });
    binding.signImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With no selected task the sign proceeds with an empty plan name and record id 0.
        PatrolPoint.Record record = taskAdapter.getSelectedRecord();
        String planName = record != null ? record.getPlanName() : "";
        int recordId = record != null ? record.getRecordId() : 0;
        if (signType == PatrolSignTypeEm.OnlinePatrol) {
          if (point == null) {
            DialogHelper.showTip(getAppCompatActivity(), "签到",
                String.format("巡航点不在当前项目内，当前项目【%s】", App.get().getUserInfo().getPunitName())).r1(
                "关闭");
            return;
          }
          // The point id is fixed before the dialog opens, while electricity is read from the
          // field when confirm is pressed.
          int pointId = point.getId();
          SignConfirmDialog.show(getAppCompatActivity(), point.getName(), planName,
              new SignConfirmDialog.SignConfirmListener() {
                @Override
                public void onConfirm() {
                  presenter.sign(pointId, recordId, electricity);
                }

                @Override
                public void onCancel() {

                }
              });
        } else if (signType == PatrolSignTypeEm.OnlineFacility) {
          if (point == null) {
            DialogHelper.showTip(getAppCompatActivity(), "签到",
                String.format("未找到巡检点，当前项目【%s】", App.get().getUserInfo().getPunitName())).r1("关闭");
            return;
          }
          SignConfirmDialog.show(getAppCompatActivity(), point.getName(), planName,
              new SignConfirmDialog.SignConfirmListener() {
                @Override
                public void onConfirm() {
                  // Facility signing does not call presenter.sign here; confirm opens the check
                  // page, and openCheckPage itself shows a tip when no task is selected.
                  openCheckPage(point, record);
                }

                @Override
                public void onCancel() {

                }
              });
        } else if (signType == PatrolSignTypeEm.OfflinePatrol) {
          if (pointDb == null) {
            showInfoToast("未检测到签到点");
            return;
          }
          // Offline signing needs only the locally stored point, not a task or a confirm dialog.
          presenter.signOffline(pointDb);
        }
      }
    });

    binding.typeText.setText(signType.getLabel());
    if (signType == PatrolSignTypeEm.OnlinePatrol) {
      binding.headTip.setVisibility(View.GONE);
      binding.signImage.setImageResource(R.drawable.bg_patrol_sign);
    } else if (signType == PatrolSignTypeEm.OnlineFacility) {
      binding.headTip.setVisibility(View.GONE);
      binding.signImage.setImageResource(R.drawable.bg_patrol_fac_sign);
    } else if (signType == PatrolSignTypeEm.OfflinePatrol) {
      binding.headTip.setVisibility(View.VISIBLE);
      binding.headTip.setTip(getString(R.string.patrol_offline_tip));
      binding.signImage.setImageResource(R.drawable.bg_patrol_sign);
    }
    // Online types get the blue label and the point detail link; the offline type gets the red
    // label, hides the detail link and makes the header tip open the offline list.
    if (signType.isOnline()) {
      binding.typeText.setBackgroundResource(R.drawable.bg_state_label_poolblue);
      binding.typeText.setTextColor(ContextCompat.getColor(getAppCompatActivity(),
          R.color.state_label_poolblue_text));
      binding.pointDetailLayout.setVisibility(View.VISIBLE);
    } else {
      binding.typeText.setBackgroundResource(R.drawable.bg_state_label_red);
      binding.typeText.setTextColor(ContextCompat.getColor(getAppCompatActivity(),
          R.color.white));
      binding.headTip.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ARouter.getInstance().build("/Patrol/OfflineList").navigation();
        }
      });
      binding.pointDetailLayout.setVisibility(View.GONE);
    }

    // Called while point and pointDb are still null, so the point area starts on its loading
    // placeholder.
    refreshPointName();
    if (!StringUtils2.isEmpty(sn)) {
      if (taskAdapter != null) {
        taskAdapter.setNewData(new ArrayList<>());
        taskAdapter.setSelectedRecord(null);
      }
      presenter.loadPointsBySn(useSn, sn, signType);
    }

    // For online types refreshTaskList runs with point still null, so the task area shows its
    // empty placeholder and records wait for onPointLoaded; offline types show the offline
    // placeholder in both areas.
    if (signType.isOnline()) {
      refreshTaskList();
      recordLoadService.showCallback(PatrolSignRecordEmptyCallback.class);
    } else {
      taskLoadService.showCallback(PatrolSignItemOfflineCallback.class);
      recordLoadService.showCallback(PatrolSignItemOfflineCallback.class);
    }

    // Only the Window channel enables the device picker and beacon listening; other channels
    // depend on the sn given in the intent.
    if (channel == PatrolSignChannelEm.Window) {
      binding.selectPointLayout.setVisibility(View.VISIBLE);
      beaconManager = BeaconDeviceChecker.getInstance(this);
      beaconManager.addListener(this);
    } else {
      binding.selectPointLayout.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releasing the checker and the presenter here ends scanning and presenter work when the
    // screen is destroyed.
    if (beaconManager != null) {
      beaconManager.release();
    }
    if (presenter != null) {
      presenter.onDestroy();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Stopping the scan and removing the listener keeps beacon callbacks from reaching a paused
    // screen.
    if (beaconManager != null) {
      beaconManager.stopScan();
      beaconManager.removeListener(this);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The listener is added again because onPause removed it; the scan is started only when it is
    // not already running.
    if (beaconManager != null) {
      if (!beaconManager.isScanning()) {
        beaconManager.startScan();
      }
      beaconManager.addListener(this);
    }
  }

  @Override
  public void onRightClick(View view) {
    super.onRightClick(view);
    // The right action opens the work order editor with type 1.
    ARouter.getInstance().build("/WorkOrder/Edit").withInt("type", 1).navigation();
  }

  /**
   * Online types show the name from point and offline shows it from pointDb; a missing point keeps
   * the loading placeholder rather than an error view.
   */
  private void refreshPointName() {
    if(signType.isOnline()){
      if (point != null) {
        binding.currentPointText.setText(point.getName());
        pointLoadService.showSuccess();
      } else {
        binding.currentPointText.setText("");
        pointLoadService.showCallback(PatrolSignPointLoadingCallback.class);
      }
    } else {
      if (pointDb != null) {
        binding.currentPointText.setText(pointDb.getName());
        pointLoadService.showSuccess();
      } else {
        binding.currentPointText.setText("");
        pointLoadService.showCallback(PatrolSignPointLoadingCallback.class);
      }
    }
  }

  private void refreshTaskList() {
    if (point == null) {
      taskLoadService.showCallback(PatrolSignTaskEmptyCallback.class);
      return;
    }
    List<PatrolPoint.Record> recordList = point.getRecordList();
    // The previous selection is cleared before a new one is chosen, so a task from another point
    // can never stay selected.
    taskAdapter.setNewData(recordList);
    taskAdapter.setSelectedRecord(null);
    PatrolPoint.Record selectedRecord = null;
    // 尝试选中最后一个指定任务
    if (recordList != null && recordList.size() > 0) {
      boolean needAutoSelect = true;
      // The intent taskId is read on every refresh, so when it is non-zero it takes precedence
      // over the saved id for each point loaded on this screen.
      int taskId = getIntent().getIntExtra("taskId", 0);
      // 如果指定任务不为0，则上一页指定了任务，从上一页导入
      if (taskId != 0) {
        needAutoSelect = false;
      }

      // 需要自动选中，查找最后一个任务
      if (needAutoSelect) {
        taskId = presenter.getSavedRecordId(point.getId());
      }

      // Example: intent taskId 0, saved id 12 and records 10 and 12 select 12; a saved id of 99
      // that is not in the list falls back to record 10, the first one.
      if (taskId != 0) {
        for (PatrolPoint.Record record : recordList) {
          if (record.getRecordId() == taskId) {
            selectedRecord = record;
            break;
          }
        }
      }

      // 尝试选中第一个任务
      if (selectedRecord == null) {
        selectedRecord = recordList.get(0);
      }
    }

    // 查询结果中找到了需要选中的任务
    if (selectedRecord != null) {
      selectRecord(selectedRecord);
      taskLoadService.showSuccess();
    } else {
      // Reached only when the record list is null or empty, so the saved task for this point is
      // dropped.
      presenter.clearSavedRecord(point.getId());
      taskLoadService.showCallback(PatrolSignTaskEmptyCallback.class);
    }
  }

  /**
   * Does nothing without a point; otherwise the choice is saved under the point id, which lets
   * refreshTaskList restore it later, and then highlighted in the adapter.
   */
  private void selectRecord(PatrolPoint.Record record) {
    if (point == null) {
      return;
    }

    presenter.saveRecord(point.getId(), record.getRecordId());
    taskAdapter.setSelectedRecord(record);
  }

  /**
   * 根据任务和巡检点，打开巡检执行页
   */
  private void openCheckPage(PatrolPoint point, PatrolPoint.Record record) {
    // A facility check cannot start without a task, so a tip is shown instead.
    if (record == null) {
      DialogHelper.showTip(getAppCompatActivity(), "签到",
          String.format("未检测到任务，当前项目【%s】", App.get().getUserInfo().getPunitName()))
          .r1("关闭");
      return;
    }
    String routePath;
    // A task with at least one check item opens the answer page; a task with none opens the
    // confirm page.
    if (record.getItemList() != null && record.getItemList().size() > 0) {
      // 有检查项
      routePath = "/Patrol/CheckAnswer";
    } else {
      // 没有检查项
      routePath = "/Patrol/CheckAnswerConfirm";
    }
    // The page receives the point id, the sign type code, the task itself, the point name and
    // whether a photo is required.
    ARouter.getInstance().build(routePath)
        .withInt("pointId", point.getId())
        .withInt("type", signType.getCode())
        .withSerializable("record", record)
        .withString("name", point.getName())
        .withBoolean("photoNeed", point.isPhotoNeed())
        .navigation();
  }

  /*******************************************************************************************************
   ******************************************* PatrolSignView 回调 *****************************************
   *******************************************************************************************************/
  @Override
  public Context asContext() {
    return this;
  }

  @Override
  public void showToast(String msg) {
    showMessage(msg);
  }

  @Override
  public void showSignSuccess() {
    // Success without a follow-up action: the dialog gets no tip text and no click listener.
    SignResultDialog.show(getAppCompatActivity(), true, point != null ? point.getName() : "",
        getString(R.string.sign_success), null, null);
  }

  @Override
  public void showSignFailure(String errorCode, String errorMsg) {
    // An empty server message falls back to the generic failure string.
    String msg = StringUtil.isEmpty(errorMsg) ? getString(R.string.sign_failure) : errorMsg;
    SignResultDialog.show(getAppCompatActivity(), false, point != null ? point.getName() : "",
        msg, null, null);
  }

  @Override
  public void showRecordLoading() {
    recordLoadService.showCallback(PatrolSignRecordLoadingCallback.class);
  }

  @Override
  public void hideLoadingDialog() {
    dismissLoading();
  }

  /**
   * The point may be null; the name and task area are still refreshed, but records are loaded only
   * for a real point.
   */
  @Override
  public void onPointLoaded(PatrolPoint point) {
    this.point = point;
    refreshPointName();
    refreshTaskList();
    if (this.point != null) {
      presenter.loadRecords(true, this.point.getId(), signType);
    }
  }

  @Override
  public void onOfflinePointLoaded(PatrolPointDB pointDb) {
    // Offline points have no task or record lists, so only the name is refreshed.
    this.pointDb = pointDb;
    refreshPointName();
  }

  @Override
  public void showPointLoading() {
    // Both the point and task areas show loading, because tasks depend on the point being
    // resolved.
    pointLoadService.showCallback(PatrolSignPointLoadingCallback.class);
    taskLoadService.showCallback(PatrolSignTaskLoadingCallback.class);
  }

  @Override
  public void onPointError(String errorMsg) {
    // A point error only marks the point area; onTaskError below also marks tasks as failed and
    // empties the record area.
    pointLoadService.showCallback(PatrolSignPointErrorCallback.class);
  }

  @Override
  public void onTaskError(String errorCode, String errorMsg) {
    pointLoadService.showCallback(PatrolSignPointErrorCallback.class);
    taskLoadService.showCallback(PatrolSignTaskErrorCallback.class);
    recordLoadService.showCallback(EmptyCallback.class);
  }

  @Override
  public void onSignResult(PatrolSignResult result) {
    // Online results get an action in the dialog; the offline result gets a plain success dialog.
    if (result.getSignType() != PatrolSignTypeEm.OfflinePatrol.getCode()) {
      PatrolPoint convert = ObjectUtils.convert(point, PatrolPoint.class);
      PatrolPoint.Record record = ObjectUtils.convert(taskAdapter.getSelectedRecord(),
          PatrolPoint.Record.class);
      String tip = "";
      // The action text depends on the selected task: a task with check items gets the check
      // action, otherwise a facility sign gets the remark action, and an online patrol sign
      // without items gets an empty tip.
      if (record != null && record.getItemList() != null && record.getItemList().size() > 0) {
        tip = "执行检查";
      } else if (result.getSignType() == PatrolSignTypeEm.OnlineFacility.getCode()) {
        tip = "备注信息";
      }
      SignResultDialog.show(getAppCompatActivity(), true, convert != null ? convert.getName() : "",
          getString(R.string.sign_success), tip, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The action uses the point and task as they were when the result arrived, not as
              // they are when the button is pressed.
              if (convert != null) {
                openCheckPage(convert, record);
              }
            }
          });
    } else {
      SignResultDialog.show(getAppCompatActivity(), true, point != null ? point.getName() : "",
          getString(R.string.sign_success), null, null);
    }
    // After any sign result with a resolved point the record list is reloaded.
    if (point != null) {
      // refresh=false reloads records without the loading placeholder. Records show the list;
      // empty data keeps the current list.
      presenter.loadRecords(false, point.getId(), signType);
    }
  }

  @Override
  public void onBluetoothOff() {

  }

  @Override
  public void onScanStarted() {

  }

  @Override
  public void onBeaconsScanned(List<MinewBeacon> result) {
    // Online types match beacons against the points held by AuthManager; offline reads every
    // stored PatrolPointDB row on each scan callback and formats them for the same presenter
    // method.
    if (signType == PatrolSignTypeEm.OnlinePatrol || signType == PatrolSignTypeEm.OnlineFacility) {
      presenter.processBeacons(AuthManager.getInstance().getPatrolPoints(), result);
    } else if (signType == PatrolSignTypeEm.OfflinePatrol) {
      List<PatrolPointDB> list = AuthManager.getInstance()
          .getDaoSession()
          .getPatrolPointDBDao()
          .queryBuilder()
          .build()
          .list();
      presenter.processBeacons(PatrolPointDB.format(list), result);
    }
  }

  @Override
  public void onScanStopped() {

  }

  @Override
  public LifecycleOwner getLifecycleOwner() {
    return this;
  }

  @Override
  public void clearBeacons() {
    // Sends an empty beacon list down the same path, so the presenter processes the current points
    // against no beacons.
    onBeaconsScanned(new ArrayList<MinewBeacon>());
  }

  @Override
  public void onConnected() {

  }

  @Override
  public void onDevicesLoaded(List<PatrolDevice> data) {
    // A null list keeps the previous devices instead of clearing them.
    if (data != null) {
      this.devices = new ArrayList<>(data);
    }
    // The first device is picked only while sn is empty, so an sn from the intent or from the
    // picker is never replaced; example: sn empty and devices A and B loads the points of A with
    // A's electricity.
    if (StringUtils2.isEmpty(sn) && devices.size() > 0) {
      PatrolDevice device = devices.get(0);
      this.sn = device.getSn();
      this.electricity = device.getElectricity();

      // 清空任务列表
      if (taskAdapter != null) {
        taskAdapter.setNewData(new ArrayList<>());
        taskAdapter.setSelectedRecord(null);
      }
      presenter.loadPointsBySn(useSn, sn, signType);
    }
  }

  @Override
  public void onFinished(boolean refresh, List<PatrolSignRecord> data) {
    // Records replace the data and show the list on any load, so a non-refresh load after the
    // empty placeholder shows them. The empty placeholder is shown only on a refresh load.
    if (data != null && data.size() > 0) {
      recordAdapter.setNewData(data);
      recordLoadService.showSuccess();
    } else {
      if (refresh) {
        recordLoadService.showCallback(PatrolSignRecordEmptyCallback.class);
      }
    }
  }

  @Override
  public void onRecordError(boolean refresh, String errCode, String errMsg) {
    // Errors on a non-refresh load leave the current list and its view unchanged.
    if (refresh) {
      recordLoadService.showCallback(ErrorCallback.class);
    }
  }

  @Override
  public void onBeaconFound() {

  }

  @Override
  public void onBeaconLost() {

  }

  @Override
  public void onBeaconUpdated() {

  }
}
