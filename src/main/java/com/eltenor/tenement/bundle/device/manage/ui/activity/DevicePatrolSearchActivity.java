/*
 * Searches patrol devices by keyword, using BaseSearchActivity for the search box, paging and
 * list, with the same presenter type and row adapter as the list screen. The base class calls
 * loadData with a page number and a keyword, and the presenter answers through loadPatrolDevices
 * or onListPatrolPointsFailed, which pass their results on to onDataLoaded and onLoadFailed. The
 * write flag is read from the intent in onBeforeInitView, and createAdapter passes it to the
 * adapter. Row buttons work as on the list screen. RefreshEvent and refreshPatrolDevices both call
 * reload.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDeviceInfo;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DevicePatrolListAdapter;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import app.device.callback.OutcomeCallback;
import app.device.callback.PatrolCallback;

import com.meltevel.community.common.dialog.DialogHelper;

import event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import presenter.DevicePatrolPresenter;

@Route(path = "/DeviceManage/ActivityPatrolSearch")
public class DevicePatrolSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements PatrolCallback {

    /**
     * Looked up by route in onInitView and used only for the transmit-power permission request.
     */
    private PermissionService permissionService;

    /**
     * Created in onInitView, used by loadData and the delete dialog, and released in onDestroy.
     */
    private OutcomeCallback presenter;
    /**
     * Taken from the "hasDeviceWritePermission" extra; it is false when the extra is absent.
     */
    private boolean hasWritePermission;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        // The base class runs its own setup before the intent extra is read.
        super.onBeforeInitView(savedInstanceState);
        Intent intent = getIntent();
        hasWritePermission = intent.getBooleanExtra("hasDeviceWritePermission", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onInitView, so events stop once the screen is destroyed.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The base class sets up the search views first; the event bus, presenter and permission
        // service are prepared after it.
        super.onInitView(savedInstanceState);
        EventBus.getDefault().register(this);
        this.presenter = new DevicePatrolPresenter(this);
        this.permissionService = (PermissionService) ARouter.getInstance()
                .build("/Permission/ServiceMain").navigation();
    }

    /**
     * Builds the shared row adapter with the write flag and attaches the same child-click handling
     * as the list screen.
     */
    @Override
    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<PatrolDeviceInfo, BaseViewHolder> adapter = new DevicePatrolListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PatrolDeviceInfo item = (PatrolDeviceInfo) adapter.getItem(position);
                int id = view.getId();

                // The transmit-power screen is not opened directly: navigateToSetTxPower goes to
                // the permission service inside PermissionExtra, together with the permission
                // items.
                if (id == R.id.setTxPower) {
                    PermissionItem[] permissionItems;
                    // Android 12 and above also need the Bluetooth scan and connect permissions
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissionItems = new PermissionItem[]{
                                new PermissionItem(getString(R.string.permission_item_get_location_title),
                                        getString(R.string.permission_item_get_location_label),
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION}),
                                new PermissionItem(getString(R.string.permission_item_open_gps_title),
                                        getString(R.string.permission_item_open_gps_label),
                                        new String[]{"PERMISSION_GPS"}),
                                new PermissionItem(getString(R.string.permission_item_ble_connect_title),
                                        getString(R.string.permission_item_ble_connect_label),
                                        new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}),
                                new PermissionItem(getString(R.string.permission_item_open_bluetooth_title),
                                        getString(R.string.permission_item_open_bluetooth_label),
                                        new String[]{"PERMISSION_BLUETOOTH"})
                        };
                    } else {
                        // Below Android 12, the Bluetooth scan and connect item is left out.
                        permissionItems = new PermissionItem[]{
                                new PermissionItem(getString(R.string.permission_item_get_location_title),
                                        getString(R.string.permission_item_get_location_label),
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION}),
                                new PermissionItem(getString(R.string.permission_item_open_gps_title),
                                        getString(R.string.permission_item_open_gps_label),
                                        new String[]{"PERMISSION_GPS"}),
                                new PermissionItem(getString(R.string.permission_item_open_bluetooth_title),
                                        getString(R.string.permission_item_open_bluetooth_label),
                                        new String[]{"PERMISSION_BLUETOOTH"})
                        };
                    }
                    permissionService.requestPermissions(getAppCompat(),
                            new PermissionExtra(getString(R.string.request_permission),
                                    getString(R.string.permission_ble_device_search_info),
                                    getString(R.string.permission_ble_device_search_confirm),
                                    () -> navigateToSetTxPower(item)), permissionItems);
                } else if (id == R.id.delete) {
                    // Deletion needs confirmation; the presenter is only called from the dialog's
                    // OK button.
                    showDeleteConfirm(item.getName(), item.getId());
                } else if (id == R.id.snLayout) {
                    // Copies the serial number and shows a short toast to confirm.
                    ClipboardUtils.copyText(item.getSn());
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }

            private void navigateToSetTxPower(PatrolDeviceInfo item) {
                // The serial number is sent under the extra key "mac".
                ARouter.getInstance()
                        .build("/DeviceManage/ActivityPatrolSetTxPower")
                        .withString("mac", item.getSn())
                        .navigation();
            }
        });

        return adapter;
    }

    /**
     * Page and keyword come from the base class; showLoading is always false here.
     */
    @Override
    public void loadData(int pageNo, String keyword) {
        presenter.listPatrolPoints(pageNo, keyword, false);
    }

    @Override
    protected String getSearchHint() {
        return "请输入巡航基站名称";
    }

    @Override
    public void loadPatrolDevices(List<PatrolDeviceInfo> patrolDeviceInfos) {
        // The page is passed unchanged to the base class, which updates the list.
        onDataLoaded(patrolDeviceInfos);
    }

    @Override
    public void onListPatrolPointsFailed(String code, String name) {
        // Only the message text reaches the base class; the code is not used.
        onLoadFailed(name);
    }

    @Override
    public void onDeletePatrolPointFailed(String code, String message) {
        // A failed delete only shows the message; the results are left unchanged.
        showToast(message);
    }

    private void showDeleteConfirm(String name, int id) {
        // The OK listener sends the delete request with the row id; this method itself does not
        // reload.
        DialogHelper.showConfirmDialog(getAppCompat(), name,
                "您确定要删除该设备吗？",
                getString(R.string.ok),
                getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        presenter.deletePatrolPoint(id);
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
    protected boolean isLoadMoreEnabled() {
        // Always true, so the base class may ask for further pages through loadData.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDevicePatrolListRefreshEvent(RefreshEvent event) {
        reload();
    }

    @Override
    public void refreshPatrolDevices() {
        reload();
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }
}
