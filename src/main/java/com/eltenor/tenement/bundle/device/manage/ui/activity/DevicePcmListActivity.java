/*
 * Shows a paged, pull-to-refresh list of PCM devices with add, search, edit, delete and
 * serial-copy actions, with the write actions gated by the account's edit permission. onInitView
 * checks the permission, builds the adapter and presenter, and loads page 1. Each load sets
 * refreshState and pageIndex first and raises loading. The presenter then calls back loadDevicePcm
 * or onListPcmsFailed, which read refreshState to choose between replacing rows, appending rows or
 * rolling back the page, and clear loading. An EventBus refresh event and refreshDevicePcm both
 * restart from page 1 in the INIT state.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountConfigHolder;
import app.device.callback.DevicePcmCallback;
import app.device.callback.ProgressCallback;
import app.device.presenter.DeviceRecordPresenter;
import app.model.DevicePcmRefreshEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DevicePcm;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityListBinding;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DevicePcmListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import com.meltevel.community.common.dialog.DialogHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/DeviceManage/ActivityPcmList")
public class DevicePcmListActivity extends BaseActivity2<DeviceManageActivityListBinding> implements DevicePcmCallback {

    private PermissionService permissionService;

    /**
     * Computed once at start, so a permission change takes effect only when the screen is
     * reopened.
     */
    private boolean hasWritePermission;

    /**
     * Held as the interface type but built as a DeviceRecordPresenter with this activity as its
     * callback; it does the listing and deleting.
     */
    private ProgressCallback presenter;

    private DevicePcmListAdapter adapter;

    // 刷新状态
    private RefreshState refreshState = RefreshState.INIT;
    // 页码
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;
    // 是否在加载数据中
    private boolean loading = false;

    /**
     * 监听事件
     */
    private void initViewListener() {

        // The loading flag refuses a pull while a request is in flight. finishRefresh(false) stops
        // the spinner without touching pageIndex or refreshState.
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page reached so far is saved so onListPcmsFailed can put it back, e.g. 3
                    // pages loaded, refresh fails, pageIndex returns to 3 instead of staying at 1.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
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
                    // The page is advanced before the request; onListPcmsFailed undoes the step if
                    // the request fails.
                    pageIndex++;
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
                ARouter.getInstance()
                        .build("/DeviceManage/ActivityAdd")
                        .withInt("type", DeviceTypeEm.Pcm.getIntVal())
                        .navigation();
            }
        });

        viewBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/DeviceManage/ActivityPcmSearch")
                        .withBoolean("hasDeviceWritePermission", hasWritePermission)
                        .navigation();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One listener serves all child views of a row, and the tapped view's id picks the
                // action.
                DevicePcm data = (DevicePcm) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.edit) {
                    ARouter.getInstance()
                            .build("/DeviceManage/ActivityModify")
                            .withSerializable("data", data)
                            .withInt("type", DeviceTypeEm.Pcm.getIntVal())
                            .navigation();
                } else if (id == R.id.delete) {
                    confirmDelete(data.getName(), data.getId());
                } else if (id == R.id.snLayout) {
                    ClipboardUtils.copyText(data.getSn());
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }
        });

    }

    /**
     * 初始化样式
     */
    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.refreshLayout, true);
        viewBinding.titleBar.setTitle(R.string.device_pcm);
        // Without edit permission the add button takes no space.
        viewBinding.addButton.setVisibility(hasWritePermission ? View.VISIBLE : View.GONE);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.setItemAnimator(null);
        // Load-more stays off until the first result shows there are rows to page through.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private boolean hasDeviceEditPermission() {
        AccountConfigHolder configHolder = AccountConfigHolder.getInstance();
        AuthConfig authConfig = configHolder.getAuthConfig();
        // With no auth config loaded the check passes, so editing is allowed.
        return authConfig == null || authConfig.hasPermission(AuthConstant.DeviceManageEdit);
    }

    private void confirmDelete(String name, int id) {
        // The device name is the dialog title, and only the OK button sends the delete request for
        // the given id.
        DialogHelper.showMessageDialog(getAppCompat(), name, "您确定要删除该设备吗？",
                getString(R.string.ok),
                getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        presenter.deletePcm(id);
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
    public void refreshDevicePcm() {
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    public void loadDevicePcm(List<DevicePcm> list) {
        // A null result is treated as an empty page so the size checks below are safe.
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                // The empty placeholder is attached only on INIT loads.
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page marks the end of the data instead of appending nothing.
                if (list.size() > 0) {
                    adapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Load-more is switched off only when a first-page load (INIT or REFRESH) returns no rows.
        // For example, 0 rows on refresh disables it, 5 rows enables it, and any MORE result
        // leaves it enabled.
        if (refreshState != RefreshState.MORE && list.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        // Clearing the flag here lets the next pull or load-more start.
        loading = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onInitView so the destroyed activity gets no more refresh
        // events.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDevicePcmListRefreshEvent(DevicePcmRefreshEvent event) {
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Registered first so a refresh event posted during startup is not missed.
        EventBus.getDefault().register(this);
        permissionService = (PermissionService) ARouter.getInstance()
                .build("/Permission/ServiceMain")
                .navigation();
        // The permission must be known before the adapter is built, since the adapter takes it as
        // a constructor argument.
        hasWritePermission = hasDeviceEditPermission();
        adapter = new DevicePcmListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        initViewStyle();
        initViewListener();
        // The presenter must exist before loadData, which calls it directly.
        presenter = new DeviceRecordPresenter(this);
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    public void loadData(boolean showProgress) {
        // Set before the request so refresh and load-more are refused until a callback clears it.
        loading = true;
        presenter.listPcms(pageIndex, "", showProgress);
    }

    @Override
    public void onDeletePcmFailed(String code, String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onListPcmsFailed(String code, String message) {
        showToast(message);
        // A failed MORE page steps pageIndex back, e.g. page 4 fails and returns to 3, so the next
        // load-more asks for page 4 again.
        if (refreshState == RefreshState.MORE) {
            pageIndex--;
            viewBinding.refreshLayout.finishLoadMore(false);
        } else if (refreshState == RefreshState.REFRESH) {
            pageIndex = pageIndexBeforeRefresh;
            viewBinding.refreshLayout.finishRefresh(false);
        }
        // On an INIT failure pageIndex stays 1 and only the flag is cleared.
        loading = false;
    }

}
