/*
 * Shows the paged list of self-service visitor devices and lets permitted users add, edit and
 * delete them. onInitView wires the views, builds a RecordPresenter with this activity as its
 * VisitorCallback, and asks for page 1. The presenter answers through loadVisitors or
 * onListVisitorDevicesFailed. The pull-down and load-more listeners, requestVisitors and both
 * callbacks share page, refreshState and loading: each request sets page and refreshState first,
 * and the callback reads refreshState to decide whether to replace, append or roll back. A
 * DeviceVisitorListRefreshEvent from the bus, or a refreshVisitors callback, restarts from page 1.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.callback.SelectCallback;
import app.device.callback.VisitorCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceVisitor;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityListBinding;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceVisitorListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import app.device.presenter.RecordPresenter;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.account.AccountConfigHolder;
import event.DeviceVisitorListRefreshEvent;
import com.meltevel.community.common.dialog.DialogHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 自助访客机列表
 *
 */
@Route(path = "/DeviceManage/ActivityVisitorList")
public class DeviceVisitorListActivity extends BaseActivity2<DeviceManageActivityListBinding> implements VisitorCallback {
    /**
     * Built once in onInitView, with the write flag fixed at construction. Replacement data goes
     * in through setNewData and appended pages through addData.
     */
    private DeviceVisitorListAdapter adapter;
    /**
     * Marks which kind of request is in flight: INIT for a first or forced reload, REFRESH for a
     * pull-down, MORE for a load-more. loadVisitors and the failure callback both branch on it.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * One-based page number of the latest request. Load-more advances it before asking, and a
     * failed request puts it back.
     */
    private int page = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageBeforeRefresh = 1;
    /**
     * While this is true, refresh and load-more end at once as failed instead of starting another
     * request. requestVisitors sets it; loadVisitors, or onListVisitorDevicesFailed when the load fails, sets
     * it back to false.
     */
    private boolean loading = false;
    /**
     * Computed once in onInitView from the account's auth config. It drives the add button, the
     * adapter and the flag handed to the search screen.
     */
    private boolean hasWritePermission;
    private SelectCallback visitorPresenter;
    private PermissionService permissionService;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy. EventBus rejects a second registration of
        // the same subscriber, and without the unregister it would keep the finished activity
        // reachable.
        EventBus.getDefault().register(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        // Must run before the adapter is built and before initViewStyle, since both read
        // hasWritePermission.
        hasWritePermission = hasEditPermission();
        adapter = new DeviceVisitorListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        initViewStyle();
        initViewListener();

        // Created before the first requestVisitors, which calls into it.
        visitorPresenter = new RecordPresenter(this);

        page = 1;
        refreshState = RefreshState.INIT;
        // Passing true asks the presenter for its progress display on this first load.
        requestVisitors(true);
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.refreshLayout, true);
        viewBinding.titleBar.setTitle(R.string.device_visitor);

        viewBinding.addButton.setVisibility(hasWritePermission ? View.VISIBLE : View.GONE);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, replaced or appended rows are drawn directly, without change
        // animations.
        viewBinding.recyclerView.setItemAnimator(null);
        // Both gestures start off. loadVisitors turns them on only once a load brings rows or a
        // load-more has run.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Saves the current page so a failed refresh can return to it. For example,
                    // after pages 1 to 3 have loaded, 3 is kept here while page 1 is requested.
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    requestVisitors(false);
                } else {
                    // Ends the pull at once as failed, so the header does not wait for a request
                    // that was never sent.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Advanced before the request. For example, page 2 becomes 3, and
                    // onListVisitorDevicesFailed turns it back to 2 if the call fails.
                    page++;
                    refreshState = RefreshState.MORE;
                    requestVisitors(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewBinding.addButton.setOnClickListener(view -> {
            // The type extra tells the add screen which kind of device to create, here the visitor
            // type.
            ARouter.getInstance().build("/DeviceManage/ActivityAdd")
                    .withInt("type", DeviceTypeEm.Visitor.getIntVal())
                    .navigation();
        });

        viewBinding.searchButton.setOnClickListener(view -> {
            ARouter.getInstance().build("/DeviceManage/ActivityVisitorSearch")
                    .withBoolean("hasDeviceWritePermission", hasWritePermission)
                    .navigation();
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so this is the row whose child view
                // was tapped.
                DeviceVisitor item = (DeviceVisitor) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.edit) {
                    ARouter.getInstance().build("/DeviceManage/ActivityModify")
                            .withSerializable("data", item)
                            .withInt("type", DeviceTypeEm.Visitor.getIntVal())
                            .navigation();
                } else if (id == R.id.delete) {
                    // Deletion waits for the user to confirm in the dialog.
                    confirmDelete(item.getName(), item.getId());
                } else if (id == R.id.snLayout) {
                    ClipboardUtils.copyText(item.getSn());
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }
        });
    }

    private boolean hasEditPermission() {
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        if (authConfig == null) return true;
        // Otherwise the current account's device-management edit permission decides.
        return authConfig.hasPermission(AuthConstant.DeviceManageEdit);
    }

    private void confirmDelete(String name, int id) {
        DialogHelper.showMessageDialog(getAppCompat(), name, "您确定要删除该设备吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // The delete request goes to the presenter. A failure comes back through
                        // onDeleteVisitorDeviceFailed and is shown as a toast.
                        visitorPresenter.deleteVisitorDevice(id);
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    /**
     * Marks a request in flight before asking the presenter for the current page. It passes an
     * empty keyword, where the search screen passes what the user typed.
     */
    public void requestVisitors(boolean requireProgress) {
        loading = true;
        visitorPresenter.listVisitorDevices(page, "", requireProgress);
    }

    @Override
    public void onListVisitorDevicesFailed(String code, String message) {
        showToast(message);
        // A failed load-more or refresh rolls page back and closes the matching footer or header
        // as failed. A failed INIT load only shows the toast and leaves the list and gesture state
        // as they were.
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
    public void onDeleteVisitorDeviceFailed(String code, String message) {
        showToast(message);
    }

    @Override
    public void refreshVisitors() {
        // Restarts from page 1 as an INIT load with progress, so all rows are replaced when the
        // answer arrives.
        page = 1;
        refreshState = RefreshState.INIT;
        requestVisitors(true);
    }

    @Override
    public void loadVisitors(List<DeviceVisitor> visitors) {
        // A null answer is treated as an empty page.
        if (visitors == null) {
            visitors = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(visitors);
                // The empty view is set only on INIT loads, so it appears when the first page has
                // no rows.
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
                break;
            case REFRESH:
                adapter.setNewData(visitors);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty page after a load-more means the end: for example, asking for page 4
                // when only 3 exist leaves the rows as they are and marks no more data.
                if (visitors.size() > 0) {
                    adapter.addData(visitors);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // The gestures stay on after any load-more and after any load that brings rows. An INIT or
        // REFRESH answer with no rows turns both off, so a refresh that returns an empty list
        // leaves the empty view with no pull-down.
        if (refreshState == RefreshState.MORE || visitors.size() > 0) {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        }
        loading = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers a destroy that happens before onInitView created the presenter.
        if (visitorPresenter != null) {
            visitorPresenter.onDestroy();
        }
    }

    /**
     * Runs on the main thread, so it can touch the views and paging fields directly. Like
     * refreshVisitors, it reloads from page 1 with progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceVisitorListRefreshEvent(DeviceVisitorListRefreshEvent event) {
        page = 1;
        refreshState = RefreshState.INIT;
        requestVisitors(true);
    }
}
