/*
 * Shows a searchable, paged list of door and elevator-control devices and acts as the DoorCallback
 * for a DeviceSettingPresenter. The base search activity calls loadData with a page index and
 * search code, and the presenter answers through loadDoors or onListDoorsFailed, which feed the
 * base class's onDataLoaded or onLoadFailed. Tapping a row opens the modify screen, a delete
 * confirmation, or an option menu. Menu actions other than restart first ask the routed
 * PermissionService for location and Bluetooth permissions, then run a navigation or dialog
 * callback. A successful delete, or a DeviceDoorRefreshEvent on the EventBus, reloads the list;
 * onInitView sets up the presenter and bus registration, and onDestroy releases them.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import event.DeviceDoorRefreshEvent;
import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.device.callback.DoorCallback;
import app.device.callback.IndexCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceDoor;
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
import com.meltevel.community.common.util.StringUtils;

import app.device.presenter.DeviceSettingPresenter;

import com.eltenor.tenement.platform.permission.service.PermissionService;


import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.meltevel.community.common.dialog.DialogHelper;

@Route(path = "/DeviceManage/ActivityDoorSearch")
public class DeviceDoorSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements DoorCallback {

    /**
     * Created in onInitView with this activity as its callback, so list, delete and reboot results
     * arrive through the DoorCallback overrides below.
     */
    private IndexCallback presenter;
    /**
     * Looked up through ARouter in onInitView; only the option-menu actions use it, to gate work
     * behind permission requests.
     */
    private PermissionService permissionService;
    /**
     * False when the launching intent lacks the "hasDeviceWritePermission" extra; handed to
     * DeviceDoorListAdapter when the list adapter is built.
     */
    private boolean hasWritePermission;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        hasWritePermission = getIntent().getBooleanExtra("hasDeviceWritePermission", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onInitView; without it the bus would keep this destroyed
        // activity and keep delivering refresh events to it.
        EventBus.getDefault().unregister(this);
        // Null when the activity is destroyed before onInitView created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * MAIN thread mode makes reload run on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDoorListRefreshEvent(DeviceDoorRefreshEvent event) {
        reload();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Registration succeeds because this class declares the @Subscribe method above; it must
        // be undone in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new DeviceSettingPresenter(this);

        // The routed service is cast to PermissionService and kept for the menu actions'
        // permission requests.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Starts empty; rows arrive only through loadDoors and onDataLoaded.
        DeviceDoorListAdapter adapter = new DeviceDoorListAdapter(new ArrayList<>(), hasWritePermission);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceDoor item = (DeviceDoor) adapter.getItem(position);
                int viewId = view.getId();
                // Dispatches on which child view of the row was clicked. Clicks on any other child
                // id do nothing.
                if (viewId == R.id.item_container) {
                    // Opens the edit screen with the whole DeviceDoor, tagged with the Door device
                    // type so that screen knows what it is editing.
                    ARouter.getInstance().build("/DeviceManage/ActivityModify")
                            .withSerializable("data", item).withInt("type", DeviceTypeEm.Door.getIntVal()).navigation();
                } else if (viewId == R.id.delete) {
                    // Nothing is sent until the user confirms in the dialog.
                    confirmDelete(item.getDname(), item.getId());
                } else if (viewId == R.id.opt) {
                    showOptionMenu(item);
                }
            }
        });
        return adapter;
    }

    @Override
    public void loadData(int createPageIndex, String code) {
        // Called by the base search screen with the page index and entered code; the answer comes
        // back asynchronously in loadDoors or onListDoorsFailed.
        presenter.listDoors(createPageIndex, code, false);
    }

    @Override
    protected String getSearchHint() {
        return "请输入智能门禁/梯控序列号";
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Lets the base class request further pages through loadData as the user scrolls.
        return true;
    }

    private void showOptionMenu(DeviceDoor item) {
        // Order matters: the first three entries are handled by their index below. The fourth
        // entry is added only for isMe111Device and is matched by its text.
        List<String> listItems = new ArrayList<>();
        listItems.add("重启");
        listItems.add("设置功率");
        listItems.add("联网");
        if (item.isMe111Device()) {
            listItems.add("调试");
        }
        BottomMenu.show(item.getDname(), null, new ArrayList<CharSequence>(listItems),
                (menu1, text, index) -> {
                    PermissionItem[] permissionItems;
                    // On Android 12 (S) and later, a Bluetooth scan/connect runtime item is added.
                    // Older versions get only location, GPS and Bluetooth-on. The two non-Android
                    // permission strings go to PermissionService as they are.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissionItems = new PermissionItem[]{
                                new PermissionItem(
                                        getString(R.string.permission_item_get_location_title),
                                        getString(R.string.permission_item_get_location_label),
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}
                                ),
                                new PermissionItem(
                                        getString(R.string.permission_item_open_gps_title),
                                        getString(R.string.permission_item_open_gps_label),
                                        new String[]{"PERMISSION_GPS"}
                                ),
                                new PermissionItem(
                                        getString(R.string.permission_item_ble_connect_title),
                                        getString(R.string.permission_item_ble_connect_label),
                                        new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                                ),
                                new PermissionItem(
                                        getString(R.string.permission_item_open_bluetooth_title),
                                        getString(R.string.permission_item_open_bluetooth_label),
                                        new String[]{"PERMISSION_BLUETOOTH"}
                                )
                        };
                    } else {
                        permissionItems = new PermissionItem[]{
                                new PermissionItem(
                                        getString(R.string.permission_item_get_location_title),
                                        getString(R.string.permission_item_get_location_label),
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}
                                ),
                                new PermissionItem(
                                        getString(R.string.permission_item_open_gps_title),
                                        getString(R.string.permission_item_open_gps_label),
                                        new String[]{"PERMISSION_GPS"}
                                ),
                                new PermissionItem(
                                        getString(R.string.permission_item_open_bluetooth_title),
                                        getString(R.string.permission_item_open_bluetooth_label),
                                        new String[]{"PERMISSION_BLUETOOTH"}
                                ),
                        };
                    }

                    // Index 0 (restart) needs no permissions and goes straight to a confirmation
                    // dialog.
                    if (index == 0) {
                        confirmRestart(item.getDname(), item.getId());
                    } else if (index == 1) {
                        // Index 1 hands navigateToTransferBlock to the service as the action of
                        // this permission request instead of calling it directly.
                        permissionService.requestPermissions(
                                getAppCompat(),
                                new PermissionExtra(
                                        getString(R.string.request_permission),
                                        getString(R.string.permission_block_info),
                                        getString(R.string.permission_block_confirm), () -> navigateToTransferBlock(item)
                                ),
                                permissionItems
                        );
                    } else if (index == 2) {
                        // Index 2 follows the same pattern; after the permission request, its
                        // action opens the device-type dialog for network setup.
                        permissionService.requestPermissions(
                                getAppCompat(),
                                new PermissionExtra(
                                        getString(R.string.request_permission),
                                        getString(R.string.permission_connect_network_info),
                                        getString(R.string.permission_connect_network_confirm), () -> showDoorDtDialog(item)
                                ),
                                permissionItems
                        );
                    } else if (StringUtils.equals(text, "调试")) {
                        // The optional debug entry exists only for Me111 devices. It is matched by
                        // text, so its index does not matter.
                        permissionService.requestPermissions(
                                getAppCompat(),
                                new PermissionExtra(
                                        getString(R.string.request_permission),
                                        "调试设备",
                                        "调试", () -> navigateToDebug()
                                ),
                                permissionItems
                        );
                    }

                    // Returned for every entry, including one that matches no branch; under
                    // DialogX, false lets the menu close after a selection.
                    return false;
                }).setCancelButton(R.string.cancel);
    }

    private void confirmDelete(String name, int id) {
        // The device name becomes the dialog title, and OK triggers the delete request.
        DialogHelper.showMessageDialog(getAppCompat(), name, "您确定要删除该设备吗？",
                        getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // Success returns in onDoorDeleted, which reloads the list; failure
                        // returns in onDeleteDoorFailed as a toast.
                        presenter.deleteDoor(id);
                        // Returning false lets DialogX dismiss the dialog after the click.
                        return false;
                    }
                })
                .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // Cancel does nothing beyond letting the dialog close.
                        return false;
                    }
                });
    }

    private void confirmRestart(String name, int id) {
        DialogHelper.showMessageDialog(getAppCompat(), name, "您确定要重启该设备吗？",
                        getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // Only sends the reboot request; onDoorRebooted reports success with a
                        // toast.
                        presenter.rebootDoor(id);
                        return false;
                    }
                })
                .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        return false;
                    }
                });
    }

    @Override
    public void onDeleteDoorFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onDoorRebooted() {
        showToast("重启指令发送成功");
    }

    @Override
    public void onListDoorsFailed(String code, String msg) {
        // Passes the error to the base search activity so it can end the current load with the
        // message.
        onLoadFailed(msg);
    }

    @Override
    public void onRebootDoorFailed(String msg, String code) {
        showToast(code);
    }

    @Override
    public void loadDoors(List<DeviceDoor> list) {
        // Gives the fetched page to the base search activity, which owns the list and paging
        // state.
        onDataLoaded(list);
    }

    @Override
    public void onDoorDeleted() {
        // Fetches the list again so the deleted device no longer appears.
        reload();
    }

    private void navigateToTransferBlock(DeviceDoor item) {
        // The device SN travels under the extra key "mac".
        ARouter.getInstance().build("/App/ActivityCommonTransferBlock")
                .withString("mac", item.getSn()).navigation();
    }

    private void navigateToDebug() {
        // No extras are sent, so the debug screen gets no device identity from here.
        ARouter.getInstance().build("/Me202/ActivityDebug").navigation();
    }

    private void showDoorDtDialog(DeviceDoor item) {
        // The layout is inflated by DialogX, and onBind wires its RecyclerView to a
        // DeviceDoorDtListAdapter.
        BottomDialog bottomDialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.device_manage_dialog_door_dt) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                RecyclerView rv_main = v.findViewById(R.id.rv_main);
                BaseQuickAdapter<DeviceDoorDt, BaseViewHolder> adapter = new DeviceDoorDtListAdapter();
                rv_main.setLayoutManager(new LinearLayoutManager(DeviceDoorSearchActivity.this.getContext()));
                adapter.bindToRecyclerView(rv_main);
                // Captures the item passed to showDoorDtDialog, so the chosen type applies to that
                // device.
                adapter.setOnItemChildClickListener((adapter1, view, position) -> navigateToNetworkSetup(item, dialog, adapter1, view, position));
            }

            private void navigateToNetworkSetup(DeviceDoor item, BottomDialog dialog, BaseQuickAdapter adapter1, View view, int position) {
                // Enum constants are compared by identity to pick the network-setup route.
                DeviceDoorDt data = (DeviceDoorDt) adapter1.getItem(position);
                // These IC types use the common guard network setup keyed by the device SN
                if (data == DeviceDoorDt.Me20202ICOld
                        || data == DeviceDoorDt.Me20101IC
                        || data == DeviceDoorDt.Me20201IC) {
                    ARouter.getInstance().build("/App/ActivityCommonGuardNetWork")
                            .withString("mac", item.getSn()).navigation();
                } else {
                    // All other types open the Me202 network screen without any extras.
                    ARouter.getInstance().build("/Me202/ActivitySetNetwork").navigation();
                }
                // Dismisses the type dialog after navigating, in both branches.
                dialog.dismiss();
            }
        });
        // The dialog gets a title and a close button and is attached to this activity.
        bottomDialog.setTitle("选择设备类型").setCancelButton(R.string.close)
                .show(getActivity());
    }
}
