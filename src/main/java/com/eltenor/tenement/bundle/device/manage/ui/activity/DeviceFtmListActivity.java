/*
 * Shows a paged list of FTM devices, with pull-to-refresh, load-more, add, search, edit, delete
 * and serial-copy actions, using an ItemPresenter. onInitView builds the adapter and listeners,
 * creates the presenter and requests page 1. Answers arrive through the FtmCallback methods
 * loadFtms, onListFtmDevicesFailed, refreshFtms and onDeleteFtmDeviceFailed. The shared pageNo,
 * refreshState and loading fields decide whether an answer replaces or appends rows. A
 * DeviceFtmListRefreshEvent on the EventBus restarts the list from page 1.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.callback.FtmCallback;
import app.device.callback.StatusCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceFtm;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityListBinding;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceFtmListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.device.presenter.ItemPresenter;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import app.model.DeviceFtmListRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.account.AccountConfigHolder;

@Route(path = "/DeviceManage/ActivityFtmList")
public class DeviceFtmListActivity extends BaseActivity2<DeviceManageActivityListBinding> implements FtmCallback {
    /**
     * Declared as StatusCallback but built as ItemPresenter in onInitView; the FTM list and delete
     * requests go through it.
     */
    private StatusCallback presenter;
    private DeviceFtmListAdapter adapter;

    /**
     * Tells loadFtms and onListFtmDevicesFailed whether the pending answer belongs to the first
     * load, a pull-to-refresh or a load-more.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Page requested next, starting at 1; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int pageNo = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNoBeforeRefresh = 1;
    /**
     * Both listeners start a request only while this is false. loadList sets it; loadFtms clears
     * it after every page, and onListFtmDevicesFailed when the load fails.
     */
    private boolean loading = false;

    /**
     * Set once in onInitView; it controls the add button, is passed to the adapter and is sent on
     * to the FTM search screen.
     */
    private boolean hasWritePermission;

    private PermissionService permissionService;

    /**
     * 初始化视图监听
     */
    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A swipe that arrives while a request is pending is closed as failed instead of
                // queuing a second request. Otherwise the page in use, e.g. 3, is kept before
                // resetting to 1, so a failed refresh can return to 3.
                if(!loading) {
                    pageNoBeforeRefresh = pageNo;
                    pageNo = 1;
                    refreshState = RefreshState.REFRESH;
                    loadList(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(!loading) {
                    // Raised first, so page 5 is asked for after page 4; onListFtmDevicesFailed
                    // returns it to 4 if the request fails.
                    pageNo ++;
                    refreshState = RefreshState.MORE;
                    loadList(false);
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
                        .withInt("type", DeviceTypeEm.Ftm.getIntVal())
                        .navigation();
            }
        });

        viewBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/DeviceManage/ActivityFtmSearch")
                        .withBoolean("hasDeviceWritePermission", hasWritePermission)
                        .navigation();
            }
        });

        // The item at the clicked position is cast to DeviceFtm; the view id picks edit, delete or
        // serial copy.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceFtm deviceFtm = (DeviceFtm) adapter.getItem(position);
                int id = view.getId();

                if(id == R.id.edit) {
                    // Passes the whole item as a Serializable extra plus the FTM type code, the
                    // same type the add button sends.
                    ARouter.getInstance().build("/DeviceManage/ActivityModify")
                            .withSerializable("data", deviceFtm)
                            .withInt("type", DeviceTypeEm.Ftm.getIntVal())
                            .navigation();
                } else if(id == R.id.delete) {
                    // Deletes by getId, whereas the extension screens use getIndoorId.
                    confirmDelete(deviceFtm.getName(), deviceFtm.getId());
                } else if(id == R.id.snLayout) {
                    ClipboardUtils.copyText(deviceFtm.getSn());
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }
        });
    }

    /**
     * 初始化视图样式
     */
    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.refreshLayout, true);
        viewBinding.titleBar.setTitle(R.string.device_ftm);
        viewBinding.addButton.setVisibility(hasWritePermission? View.VISIBLE : View.GONE);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.setItemAnimator(null);
        // Paging stays off until loadFtms sees a non-empty first page.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * With no AuthConfig loaded this allows writing; otherwise the DeviceManageEdit permission
     * decides.
     */
    private boolean hasDeletePermission() {
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        if(authConfig == null) {
            return true;
        } else {
            return authConfig.hasPermission(AuthConstant.DeviceManageEdit);
        }
    }

    private void confirmDelete(String name, int id) {
        DialogHelper.showConfirmDialog(getAppCompat(), name, "您确定要删除该设备吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Sent only from the OK button; a failure returns through
                        // onDeleteFtmDeviceFailed.
                        presenter.deleteFtmDevice(id);
                        return false;
                    }
                })
                .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    @Override
    public void onListFtmDevicesFailed(String code, String message) {
        showToast(message);
        // Reverses the listener's page change: MORE steps back one page, and REFRESH restores the
        // page saved before the swipe, so the visible rows and pageNo agree again. An INIT failure
        // only shows the toast and clears loading.
        if (refreshState == RefreshState.MORE) {
            pageNo--;
            viewBinding.refreshLayout.finishLoadMore(false);
        } else if (refreshState == RefreshState.REFRESH) {
            pageNo = pageNoBeforeRefresh;
            viewBinding.refreshLayout.finishRefresh(false);
        }
        loading = false;
    }

    @Override
    public void loadFtms(List<DeviceFtm> list) {
        // Null is turned into an empty list so every branch below can read its size.
        if(list == null) {
            list = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                // The first answer replaces the rows and then sets the empty view, so that view
                // shows up only after data has arrived.
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // A non-empty page is appended; an empty one marks the end with the no-more-data
                // footer instead.
                if(list.size() > 0) {
                    adapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }

        // Only an empty INIT or REFRESH answer disables paging. For example, a refresh returning 0
        // devices turns load-more off, while 8 devices, or any MORE answer, turn it on.
        if(refreshState != RefreshState.MORE && list.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }

        loading = false;
    }

    @Override
    public void onDeleteFtmDeviceFailed(String code, String message) {
        showToast(message);
    }

    @Override
    public void refreshFtms() {
        // Reloads from page 1 as INIT with the loading indicator, without checking the loading
        // flag.
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadList(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onInitView; the presenter is released only if it was
        // created.
        EventBus.getDefault().unregister(this);
        if(presenter != null) {
            presenter.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceFtmListRefreshEvent(DeviceFtmListRefreshEvent resultEvent) {
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadList(true);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Registers for DeviceFtmListRefreshEvent, which onDeviceFtmListRefreshEvent handles by
        // reloading page 1.
        EventBus.getDefault().register(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        hasWritePermission = hasDeletePermission();
        // hasWritePermission is set first because the adapter and initViewStyle read it, and the
        // adapter is bound before initViewListener attaches its click listener.
        adapter = new DeviceFtmListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        initViewStyle();
        initViewListener();
        // Must be created before loadList, which uses it straight away.
        presenter = new ItemPresenter(this);
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadList(true);
    }

    public void loadList(boolean showLoading) {
        loading = true;
        // The empty key asks for the unfiltered FTM list, and showLoading decides whether the
        // presenter shows its own loading indicator.
        presenter.listFtmDevices(pageNo, "", showLoading);
    }
}
