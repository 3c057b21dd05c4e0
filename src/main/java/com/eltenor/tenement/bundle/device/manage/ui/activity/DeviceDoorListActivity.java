/*
 * List screen for door devices with pull-to-refresh and paged loading, plus add, search, edit,
 * delete, reboot and device setup actions. The paging state lives in three fields: pageNo,
 * refreshState and loading. Each load path sets them and calls loadData, and the presenter answers
 * through loadDoors or onListDoorsFailed, which end the pull or load-more gesture and clear
 * loading. Write permission is read once from the account's auth config in onInitView; it controls
 * the add button and is passed to the adapter. The set power, network and debug options first go
 * through the permission service with location, GPS and Bluetooth items before their page or
 * dialog opens.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.device.callback.DoorCallback;
import app.device.callback.IndexCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.base.architecture.widget.LastLineDividerDecoration;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceDoor;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityListBinding;
import com.eltenor.tenement.bundle.device.manage.em.DeviceDoorDt;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceDoorDtListAdapter;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceDoorListAdapter;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.StringUtils;

import app.account.AccountConfigHolder;

import app.device.presenter.DeviceSettingPresenter;

import event.DeviceDoorRefreshEvent;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import com.meltevel.community.common.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/DeviceManage/ActivityDoorList")
public class DeviceDoorListActivity extends BaseActivity2<DeviceManageActivityListBinding> implements
        DoorCallback {

    /**
     * Created as a DeviceSettingPresenter in onInitView and released in onDestroy. It handles
     * listing, deleting and rebooting doors.
     */
    private IndexCallback presenter;
    private DeviceDoorListAdapter adapter;
    private PermissionService permissionService;
    private boolean hasWritePermission;
    /**
     * The kind of load in flight. INIT replaces the rows and sets the empty view, REFRESH replaces
     * the rows and ends the pull, and MORE appends. Both loadDoors and onListDoorsFailed branch on
     * it.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * One-based page passed to listDoors. Load-more increases it before the request, and a failed
     * load-more decreases it again.
     */
    private int pageNo = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNoBeforeRefresh = 1;
    /**
     * True from loadData until loadDoors or onListDoorsFailed runs. A pull or load-more gesture
     * that arrives in between is ended at once as failed instead of starting a second request.
     */
    private boolean loading = false;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so door refresh events reach
        // onDeviceDoorListRefreshEvent only while the screen exists.
        EventBus.getDefault().register(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        // Computed before the adapter and initViewStyle are set up, because both read it.
        hasWritePermission = hasEditPermission();
        adapter = new DeviceDoorListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        initViewStyle();
        initViewListener();
        // The presenter must exist before loadData runs. The first page is requested with
        // showLoading set to true.
        presenter = new DeviceSettingPresenter(this);
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.refreshLayout, true);
        viewBinding.titleBar.setTitle(R.string.device_door);
        viewBinding.addButton.setVisibility(hasWritePermission ? View.VISIBLE : View.GONE);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.addItemDecoration(new LastLineDividerDecoration(getActivity()));
        // With no item animator, the notifyItemChanged call made before a page is appended redraws
        // the old last row without a change animation.
        viewBinding.recyclerView.setItemAnimator(null);
        // Load more starts disabled, and loadDoors turns it on once a non-empty first page
        // arrives.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Example: if the list is on page 3, pageNoBeforeRefresh becomes 3 and pageNo
                // becomes 1. If the request fails, onListDoorsFailed sets pageNo back to 3,
                // because the old rows are still on screen.
                if (!loading) {
                    pageNoBeforeRefresh = pageNo;
                    pageNo = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Example: page 2 becomes 3 before the request. If the request fails,
                    // onListDoorsFailed sets it back to 2.
                    pageNo++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        viewBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/DeviceManage/ActivityAdd").withInt("type",
                        DeviceTypeEm.Door.getIntVal()).navigation();
            }
        });

        viewBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen receives the same write flag under the key it reads,
                // hasDeviceWritePermission.
                ARouter.getInstance().build("/DeviceManage/ActivityDoorSearch").withBoolean("hasDeviceWritePermission",
                        hasWritePermission).navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceDoor item = (DeviceDoor) adapter.getItem(position);
                int id = view.getId();
                // Tapping the whole row opens the modify page with the door as serialized data and
                // the Door type value.
                if (id == R.id.item_container) {
                    ARouter.getInstance().build("/DeviceManage/ActivityModify").withSerializable("data",
                            item).withInt("type", DeviceTypeEm.Door.getIntVal()).navigation();
                } else if (id == R.id.delete) {
                    confirmDelete(item.getDname(), item.getId());
                } else if (id == R.id.opt) {
                    showOptionMenu(item);
                }
            }
        });
    }

    private boolean hasEditPermission() {
        final AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        // When no auth config is held, the method returns true, which shows the add button and
        // gives the adapter a true write flag. Otherwise the DeviceManageEdit permission decides.
        if (authConfig == null) {
            return true;
        }
        return authConfig.hasPermission(AuthConstant.DeviceManageEdit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDoorListRefreshEvent(DeviceDoorRefreshEvent event) {
        // Any posted door refresh event restarts the list from page 1 as an INIT load, with
        // showLoading set to true.
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    public void onDeleteDoorFailed(String code, String message) {
        showToast(message);
    }

    @Override
    public void onDoorRebooted() {
        showToast("重启指令发送成功");
    }

    @Override
    public void onListDoorsFailed(String code, String message) {
        showToast(message);
        // An INIT failure only shows the message: pageNo stays at 1 and there is no pull to
        // finish.
        if (refreshState == RefreshState.MORE) {
            pageNo--;
            viewBinding.refreshLayout.finishLoadMore(false);
        } else if (refreshState == RefreshState.REFRESH) {
            pageNo = pageNoBeforeRefresh;
            viewBinding.refreshLayout.finishRefresh(false);
        }
        // Cleared on every failure path, so the next gesture can start a new request.
        loading = false;
    }

    @Override
    public void onRebootDoorFailed(String code, String message) {
        showToast(message);
    }

    @Override
    public void loadDoors(List<DeviceDoor> list) {
        // A null list is treated as an empty page, so the size checks below cannot fail.
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                // The empty view is attached only on INIT loads, and it applies when the list ends
                // up with no rows.
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (list.size() > 0) {
                    // The current last row is redrawn before the new rows are appended, because it
                    // is about to stop being the last row.
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                    adapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    // An empty MORE page ends paging with a no-more-data state. pageNo still holds
                    // the number of that empty page.
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // After an empty INIT or REFRESH page, load more is switched off. Every other result turns
        // it on, including an empty MORE page.
        if (refreshState != RefreshState.MORE && list.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        loading = false;
    }

    @Override
    public void onDoorDeleted() {
        // After a successful delete, the list restarts from page 1 as an INIT load, so the removed
        // row is gone.
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    public void loadData(boolean showLoading) {
        // Set before the request so that the refresh and load-more listeners do not start a second
        // request alongside it.
        loading = true;
        this.presenter.listDoors(pageNo, "", showLoading);
    }

    /**
     * Reboot is only sent after confirmation; onDoorRebooted shows the reboot toast.
     */
    private void confirmReboot(String name, int id) {
        DialogHelper.showMessageDialog(getAppCompat(),
                name,
                "您确定要重启该设备吗？",
                getString(R.string.ok),
                getString(R.string.cancel)).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                // A reboot failure is reported by onRebootDoorFailed, which only shows the
                // message.
                presenter.rebootDoor(id);
                return false;
            }
        }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    /**
     * Delete is only sent after confirmation, through deleteDoor with the row's id.
     */
    private void confirmDelete(String name, int id) {
        DialogHelper.showMessageDialog(getAppCompat(),
                name,
                "您确定要删除该设备吗？",
                getString(R.string.ok),
                getString(R.string.cancel)).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                // Success arrives in onDoorDeleted, which reloads page 1. Failure only shows a
                // toast through onDeleteDoorFailed.
                presenter.deleteDoor(id);
                return false;
            }
        }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    private void showOptionMenu(DeviceDoor device) {
        List<String> options = new ArrayList<>();
        options.add("重启");
        options.add("设置功率");
        options.add("联网");
        // The debug entry is added only when isMe111Device returns true, so when present it is the
        // fourth entry.
        if (device.isMe111Device()) {
            options.add("调试");
        }

        BottomMenu.show(device.getDname(), null, new ArrayList<CharSequence>(options), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int position) {
                PermissionItem[] items;
                // The permission items are rebuilt on each menu click. From Android 12 (API 31)
                // the BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime permissions are added; they
                // exist only from that API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    items = new PermissionItem[]{
                            new PermissionItem(
                                    getString(R.string.permission_item_get_location_title),
                                    getString(R.string.permission_item_get_location_label),
                                    new String[]{
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION,
                                    }),
                            new PermissionItem(
                                    getString(R.string.permission_item_open_gps_title),
                                    getString(R.string.permission_item_open_gps_label),
                                    new String[]{
                                            "PERMISSION_GPS",
                                    }),

                            new PermissionItem(
                                    getString(R.string.permission_item_ble_connect_title),
                                    getString(R.string.permission_item_ble_connect_label),
                                    new String[]{
                                            Manifest.permission.BLUETOOTH_SCAN,
                                            Manifest.permission.BLUETOOTH_CONNECT,
                                    }),

                            new PermissionItem(
                                    getString(R.string.permission_item_open_bluetooth_title),
                                    getString(R.string.permission_item_open_bluetooth_label),
                                    new String[]{
                                            "PERMISSION_BLUETOOTH",
                                    }),
                    };
                } else {
                    items = new PermissionItem[]{
                            new PermissionItem(
                                    getString(R.string.permission_item_get_location_title),
                                    getString(R.string.permission_item_get_location_label),
                                    new String[]{
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION,
                                    }),
                            new PermissionItem(
                                    getString(R.string.permission_item_open_gps_title),
                                    getString(R.string.permission_item_open_gps_label),
                                    new String[]{
                                            "PERMISSION_GPS",
                                    }),

                            new PermissionItem(
                                    getString(R.string.permission_item_open_bluetooth_title),
                                    getString(R.string.permission_item_open_bluetooth_label),
                                    new String[]{
                                            "PERMISSION_BLUETOOTH",
                                    }),
                    };

                }

                // Reboot uses only a confirmation dialog. The items built above are used by the
                // other three choices.
                if (position == 0) {
                    confirmReboot(device.getDname(), device.getId());
                } else if (position == 1) {
                    // Set power: the permission service receives the items together with a
                    // callback that opens the transfer page for this door.
                    permissionService.requestPermissions(
                            getAppCompat(),
                            new PermissionExtra(getString(R.string.request_permission),
                                    getString(R.string.permission_block_info),
                                    getString(R.string.permission_block_confirm),
                                    () -> openTransferBlock(device)), items);

                } else if (position == 2) {
                    // Network setup: the same items are passed with a callback that opens the
                    // device type dialog for this door.
                    permissionService.requestPermissions(getAppCompat(), new PermissionExtra(
                            getString(R.string.request_permission),
                            getString(R.string.permission_connect_network_info),
                            getString(R.string.permission_connect_network_confirm),
                            () -> showNetworkDialog(device)
                    ), items);
                } else if (StringUtils.equals(text, "调试")) {
                    permissionService.requestPermissions(getAppCompat(), new PermissionExtra(
                            getString(R.string.request_permission),
                            "调试设备",
                            "调试",
                            () -> openDebug()), items);
                }

                // Returning false lets the menu close after the choice.
                return false;
            }

            // The device serial number
            // is passed under the key "mac".
            private void openTransferBlock(DeviceDoor device) {
                ARouter.getInstance().build("/App/ActivityCommonTransferBlock").withString("mac",
                        device.getSn()).navigation();
            }

            private void showNetworkDialog(@NonNull DeviceDoor device) {
                // The dialog lists door device types through DeviceDoorDtListAdapter. Each item
                // click passes this door and the dialog to handleDtItemClick.
                new BottomDialog(new OnBindView<BottomDialog>(R.layout.device_manage_dialog_door_dt) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        RecyclerView recyclerView = v.findViewById(R.id.rv_main);
                        BaseQuickAdapter adp = new DeviceDoorDtListAdapter();
                        recyclerView.setLayoutManager(new LinearLayoutManager(DeviceDoorListActivity.this.getContext()));
                        adp.bindToRecyclerView(recyclerView);
                        // The untyped adapter from the listener is cast so handleDtItemClick can
                        // read a DeviceDoorDt item from it.
                        adp.setOnItemChildClickListener((adapter, view, position) -> handleDtItemClick(device, dialog, (BaseQuickAdapter<DeviceDoorDt, BaseViewHolder>) adapter, view, position));
                    }
                }).setTitle("选择设备类型").setCancelButton(R.string.close).show(getActivity());
            }

            // IC card models go to the common guard network page, the others to the Me202 one
            private void handleDtItemClick(@NonNull DeviceDoor device, BottomDialog dialog, BaseQuickAdapter<DeviceDoorDt, BaseViewHolder> adapter, View view, int position) {
                DeviceDoorDt dt = adapter.getItem(position);
                if (dt == DeviceDoorDt.Me20202ICOld
                        || dt == DeviceDoorDt.Me20101IC
                        || dt == DeviceDoorDt.Me20201IC
                ) {
                    ARouter.getInstance().build("/App/ActivityCommonGuardNetWork").withString("mac",
                            device.getSn()).navigation();
                } else {
                    // Other types open the Me202 network page, and the serial number is not passed
                    // to it.
                    ARouter.getInstance().build("/Me202/ActivitySetNetwork").navigation();
                }
                // The type dialog is closed after navigation whichever page was chosen, so a new
                // choice reopens it from the menu.
                dialog.dismiss();
            }

            private void openDebug() {
                // Opened only from the debug entry, after the permission request with the items
                // above.
                ARouter.getInstance().build("/Me202/ActivityDebug").navigation();
            }
        }).setCancelButton(R.string.cancel);
    }
}
