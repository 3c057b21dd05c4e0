/*
 * Lists NB-IoT devices page by page through a presenter and shows them in a pull-to-refresh
 * recycler list with add, search, delete and copy-IMEI actions. onInitView works out the edit
 * permission, builds the adapter, wires the listeners, creates the presenter and starts the first
 * load, and the presenter answers through the NbIotDeviceCallback methods. The page, refreshState
 * and loading fields are shared between the gesture listeners and those callbacks. A request sets
 * loading, and its success or failure callback clears it and uses refreshState to decide whether
 * rows replace or extend the list and how the page number is rolled back.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.callback.NbIotDeviceCallback;
import app.device.callback.ValueCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIot;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityListBinding;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceNbIotListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import presenter.DeviceNbIotPresenter;

import app.account.AccountConfigHolder;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import app.model.DeviceAddSuccessEvent;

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

@Route(path = "/DeviceManage/ActivityNbIotList")
public class DeviceNbIotListActivity extends BaseActivity2<DeviceManageActivityListBinding>
        implements NbIotDeviceCallback {
    /**
     * Holds a DeviceNbIotPresenter created in onInitView with this activity as its callback, and
     * released in onDestroy.
     */
    private ValueCallback presenter;
    private PermissionService permissionService;
    private DeviceNbIotListAdapter adapter;

    /**
     * Records which kind of request is in flight: INIT for the first load or a full reload,
     * REFRESH for a pull-down, MORE for a load-more. loadNbIotDevices and onListNbIotDevicesFailed
     * branch on it.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * One-based page sent with the next request; it is raised before a load-more and lowered again
     * if that load fails.
     */
    private int page = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageBeforeRefresh = 1;
    /**
     * True from loadDevices until the success or failure callback; a gesture that arrives
     * meanwhile is finished as failed instead of sending a second request.
     */
    private boolean loading = false;
    private boolean hasWritePermission;

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.refreshLayout, true);
        viewBinding.titleBar.setTitle(R.string.device_nb_iot);

        // Only users with edit permission see the add button, so hasWritePermission must be set
        // before this runs.
        viewBinding.addButton.setVisibility(hasWritePermission ? View.VISIBLE : View.GONE);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.setItemAnimator(null);
        // Load-more starts off and is switched on in loadNbIotDevices once a non-empty first page
        // or any load-more result arrives.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * Returns true when no auth config is held, so every write action is then offered; otherwise
     * follows the DeviceManageEdit permission.
     */
    private boolean checkEditPermission() {
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        if (authConfig == null) {
            return true;
        }
        return authConfig.hasPermission(AuthConstant.DeviceManageEdit);
    }

    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (!loading) {
                    // Example: after pages 1 to 3 are loaded, page is 3; the refresh asks for page
                    // 1, and if it fails page goes back to 3, so the next load-more asks for page
                    // 4.
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    loadDevices(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!loading) {
                    // onListNbIotDevicesFailed takes this increment back when the load fails.
                    page++;
                    refreshState = RefreshState.MORE;
                    loadDevices(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        viewBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/DeviceManage/ActivityAddNbIot").navigation();
            }
        });
        viewBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/DeviceManage/ActivityNbIotSearch")
                        .withBoolean("hasDeviceWritePermission", hasWritePermission)
                        .navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the row at the clicked position: the delete child opens the confirm
                // dialog, and the snLayout child copies the IMEI and shows a toast.
                DeviceNbIot item = (DeviceNbIot) adapter.getItem(position);
                if (view.getId() == R.id.delete) {
                    confirmDelete(item.getName(), item.getId());
                } else if (view.getId() == R.id.snLayout) {
                    ClipboardUtils.copyText(item.getImei());
                    ToastUtils.showShort("IMEI已复制到剪贴板");
                }
            }
        });
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        hasWritePermission = checkEditPermission();

        // Built before initViewListener, which attaches the child-click listener to it, and given
        // the permission computed just above.
        adapter = new DeviceNbIotListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        initViewStyle();
        initViewListener();

        // Must exist before loadDevices, which calls it.
        presenter = new DeviceNbIotPresenter(this);

        page = 1;
        refreshState = RefreshState.INIT;
        loadDevices(true);
    }

    /**
     * Passes an empty keyword, while the search screen passes the typed text through the same
     * presenter call.
     */
    public void loadDevices(boolean showLoading) {
        loading = true;
        presenter.listNbIotDevices(page, "", showLoading);
    }

    @Override
    public void onListNbIotDevicesFailed(String code, String deviceName) {
        // The second argument is shown as the toast text. In INIT state there is no gesture to
        // finish and no page to restore.
        showToast(deviceName);
        if (refreshState == RefreshState.MORE) {
            page--;
            viewBinding.refreshLayout.finishLoadMore(false);
        } else if (refreshState == RefreshState.REFRESH) {
            page = pageBeforeRefresh;
            viewBinding.refreshLayout.finishRefresh(false);
        }
        loading = false;
    }

    @Override
    public void refreshNbIotDevices() {
        page = 1;
        refreshState = RefreshState.INIT;
        loadDevices(true);
    }

    @Override
    public void onDeleteNbIotDeviceFailed(String code, String message) {
        showToast(message);
    }

    /**
     * idx holds the device id. The first callback sends it to presenter.deleteNbIotDevice, and the
     * second only returns false.
     */
    private void confirmDelete(String name, final int idx) {
        DialogHelper.showMessageDialog(getAppCompat(),
                name, "您确定要删除该设备吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        presenter.deleteNbIotDevice(idx);
                        return false;
                    }
                }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        return false;
                    }
                });
    }

    @Override
    public void loadNbIotDevices(List<DeviceNbIot> list) {
        // A null result is treated as an empty page so the size checks below can run.
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            // INIT and REFRESH replace the rows, and INIT also sets the empty view; MORE appends,
            // or marks that there is no more data when the page is empty.
            case INIT:
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (list.size() > 0) {
                    adapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Example: a first load or refresh with 0 rows turns load-more off, since there is nothing
        // to page after; a non-empty first page or any MORE result turns it on, and an empty MORE
        // page has already been marked as having no more data.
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
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Runs on the main thread and restarts the list from page 1 in INIT state, so a newly added
     * device shows up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNbIotListRefreshEvent(DeviceAddSuccessEvent event) {
        page = 1;
        refreshState = RefreshState.INIT;
        loadDevices(true);
    }
}
