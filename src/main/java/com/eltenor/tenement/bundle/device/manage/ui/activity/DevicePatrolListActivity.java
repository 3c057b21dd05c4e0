/*
 * Shows a paged list of patrol devices, fetched through a presenter that reports back to this
 * activity through PatrolCallback. A load can start from onInitView, from the pull-to-refresh and
 * load-more listeners, from refreshPatrolDevices or from a RefreshEvent. Each of these first sets
 * pageNo and refreshState, then loadData marks loading and asks the presenter for that page.
 * loadPatrolDevices and onListPatrolPointsFailed read refreshState to decide how the adapter and
 * refresh layout change, and they clear loading. Row buttons open the transmit-power screen
 * through a permission request, confirm a deletion, or copy the serial number.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountConfigHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDeviceInfo;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityListBinding;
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import presenter.DevicePatrolPresenter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/DeviceManage/ActivityPatrolList")
public class DevicePatrolListActivity extends BaseActivity2<DeviceManageActivityListBinding> implements PatrolCallback {

    /**
     * Bound to the recycler view in onInitView; rows are replaced on INIT and REFRESH results and
     * appended on MORE results.
     */
    private DevicePatrolListAdapter adapter;
    /**
     * Looked up by route in onInitView and used only for the transmit-power permission request.
     */
    private PermissionService permissionService;
    /**
     * Tells the result callbacks which kind of load is pending; every caller of loadData sets it
     * first, because the callbacks only read it.
     */
    private RefreshState refreshState = RefreshState.INIT;

    /**
     * One-based page number sent to the presenter; load-more raises it before the request, and the
     * failure callback lowers it again.
     */
    private int pageNo = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNoBeforeRefresh = 1;
    /**
     * Set true in loadData and set false only by the two list callbacks; while it is true, refresh
     * and load-more gestures are ended as failed instead of sending a second request.
     */
    private boolean loading = false;
    /**
     * Read once in onInitView and reused for the adapter, the add button and the search screen.
     */
    private boolean hasWritePermission;

    /**
     * Created in onInitView and released in onDestroy.
     */
    private OutcomeCallback presenter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so the RefreshEvent subscriber only receives
        // events while this activity exists.
        EventBus.getDefault().register(this);
        permissionService = (PermissionService) ARouter.getInstance()
                .build("/Permission/ServiceMain").navigation();

        // Must be computed before the adapter is built and before initViewStyle, because both read
        // it.
        hasWritePermission = hasDeviceWritePermission();

        adapter = new DevicePatrolListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        initViewStyle();
        initViewListener();

        // Created before the first loadData call, which dereferences it.
        this.presenter = new DevicePatrolPresenter(this);

        pageNo = 1;
        refreshState = RefreshState.INIT;
        // Initial and event-driven loads pass true for showLoading; the gesture listeners pass
        // false.
        loadData(true);
    }

    private void initViewListener() {

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Saved so that a failed refresh can restore it: on page 3, a refresh sets
                    // pageNo to 1, and if it fails pageNo returns to 3, so the next load-more asks
                    // for page 4.
                    pageNoBeforeRefresh = pageNo;
                    pageNo = 1;
                    refreshState = RefreshState.REFRESH;

                    loadData(false);
                } else {
                    // A gesture made while a load is running is closed as unsuccessful and sends
                    // no request.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // For example, with page 2 shown this asks for page 3; if that request fails,
                    // onListPatrolPointsFailed sets pageNo back to 2.
                    pageNo++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewBinding.addButton.setOnClickListener(view -> {
            // The add screen gets the patrol type as an int extra; the button is only visible with
            // write permission, as set in initViewStyle.
            ARouter.getInstance()
                    .build("/DeviceManage/ActivityAdd")
                    .withInt("type", DeviceTypeEm.Patrol.getIntVal())
                    .navigation();
        });

        viewBinding.searchButton.setOnClickListener(v -> {
            // Passes the write flag so the search screen builds its adapter with the same value.
            ARouter.getInstance().build("/DeviceManage/ActivityPatrolSearch")
                    .withBoolean("hasDeviceWritePermission", hasWritePermission)
                    .navigation();
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PatrolDeviceInfo item = (PatrolDeviceInfo) adapter.getItem(position);
                int id = view.getId();
                // The transmit-power screen is not opened here: navigateToSetTxPower is handed to
                // the permission service inside PermissionExtra, together with the list of
                // permission items.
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
                        // Below Android 12, the same location, GPS and Bluetooth items are
                        // requested, but without the scan and connect item.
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
                    // Deletion only goes to the presenter after the user confirms in a dialog.
                    showDeleteConfirm(item.getName(), item.getId());
                } else if (id == R.id.snLayout) {
                    // Copies the serial number and confirms it with a short toast.
                    ClipboardUtils.copyText(item.getSn());
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }

            private void navigateToSetTxPower(PatrolDeviceInfo item) {
                // The serial number is sent under the extra key "mac".
                ARouter.getInstance()
                        .build("/DeviceManage/ActivityPatrolSetTxPower")
                        .withString("mac", item.getSn()).navigation();
            }
        });
    }


    /**
     * Load-more starts disabled, and only a result in loadPatrolDevices turns it on.
     */
    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.refreshLayout, true);
        viewBinding.titleBar.setTitle(R.string.device_patrol);

        viewBinding.addButton.setVisibility(hasWritePermission ? View.VISIBLE : View.GONE);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null animator turns off item animations when rows are replaced or appended.
        viewBinding.recyclerView.setItemAnimator(null);

        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * With no auth config, write access is granted; otherwise it depends on the DeviceManageEdit
     * permission.
     */
    private boolean hasDeviceWritePermission() {
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        if (authConfig == null) {
            return true;
        } else {
            return authConfig.hasPermission(AuthConstant.DeviceManageEdit);
        }
    }

    private void showDeleteConfirm(String name, int id) {
        // The OK listener sends the delete request with the row id; this method itself leaves the
        // list unchanged.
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

    /**
     * Passes an empty keyword; the search screen calls the presenter with its own keyword instead.
     */
    public void loadData(boolean showLoading) {
        loading = true;
        presenter.listPatrolPoints(pageNo, "", showLoading);
    }


    @Override
    public void loadPatrolDevices(List<PatrolDeviceInfo> patrolDeviceInfos) {
        // A null result is treated as an empty page, so the size checks below never see null.
        if (patrolDeviceInfos == null) {
            patrolDeviceInfos = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                // The first load replaces all rows, and the empty-data layout is attached each
                // time.
                adapter.setNewData(patrolDeviceInfos);
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
                break;
            case REFRESH:
                // A refresh replaces all rows and ends the refresh header as successful.
                adapter.setNewData(patrolDeviceInfos);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty page ends load-more with no more data; pageNo keeps the number of that
                // empty page.
                if (patrolDeviceInfos.size() > 0) {
                    adapter.addData(patrolDeviceInfos);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }

        // An empty INIT or REFRESH result passes false to setEnableLoadMore and
        // setEnableAutoLoadMore. Any MORE result, or a non-empty list, passes true. Example: a
        // refresh with 0 rows gives false, and a load-more with 0 rows gives true.
        if (refreshState != RefreshState.MORE && patrolDeviceInfos.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }

        // Cleared only after the adapter and layout are updated, so no gesture can start a new
        // load partway through.
        loading = false;
    }

    @Override
    public void onListPatrolPointsFailed(String code, String name) {
        // Any failure shows the name text; after an INIT failure, pageNo stays 1 and the layout is
        // left as it was.
        showToast(name);
        if (refreshState == RefreshState.MORE) {
            // Undoes the increment done in onLoadMore, so a retry asks for the same page.
            pageNo--;
            viewBinding.refreshLayout.finishLoadMore(false);
        } else if (refreshState == RefreshState.REFRESH) {
            // Restores the page saved in onRefresh, because the old rows stay on screen.
            pageNo = pageNoBeforeRefresh;
            viewBinding.refreshLayout.finishRefresh(false);
        }
        loading = false;
    }

    @Override
    public void onDeletePatrolPointFailed(String code, String message) {
        // A failed delete only shows the message; the list is left unchanged.
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here so the bus no longer delivers RefreshEvent to a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void refreshPatrolDevices() {
        // Resets to the first page in INIT state, so the result replaces all rows and reattaches
        // the empty view; the loading flag is not checked first.
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDevicePatrolListRefreshEvent(RefreshEvent event) {
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }
}
