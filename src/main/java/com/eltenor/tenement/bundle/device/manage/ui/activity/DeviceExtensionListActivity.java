/*
 * Shows a paged list of extension devices, with pull-to-refresh, load-more, add, search, edit,
 * delete and serial-copy actions, all backed by a ResultCallback presenter. onInitView builds the
 * adapter and listeners, creates the presenter and asks for page 1. The presenter answers through
 * the ExtensionCallback methods loadExtensions, onListIndoorsFailed, refreshExtensions and
 * onDeleteIndoorFailed. The shared fields pageNo, refreshState and loading decide how each answer
 * is applied: INIT and REFRESH replace the rows, and MORE appends them. An ActivityResultEvent on
 * the EventBus also restarts the list from page 1.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.callback.ExtensionCallback;
import app.device.callback.ResultCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceExtension;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityListBinding;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceExtensionListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.device.presenter.DeviceSavePresenter;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import app.model.ActivityResultEvent;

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

/**
 * 室内机
 */

@Route(path = "/DeviceManage/ActivityExtensionList")
public class DeviceExtensionListActivity extends BaseActivity2<DeviceManageActivityListBinding> implements ExtensionCallback {
    /**
     * Created in onInitView before the first loadList; every list and delete request goes through
     * it.
     */
    private ResultCallback presenter;  //扩展设备
    private DeviceExtensionListAdapter adapter;

    /**
     * Records which kind of request is in flight, so loadExtensions and onListIndoorsFailed know
     * whether to replace rows, append them, or close a refresh or load-more animation.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Page number sent with the next request, starting at 1; load-more raises it before asking,
     * and a failed load-more lowers it again.
     */
    private int pageNo = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNoBeforeRefresh = 1;
    /**
     * Both listeners start a request only while this is false. loadList sets it; loadExtensions
     * clears it after every page, and onListIndoorsFailed when the load fails.
     */
    private boolean loading = false;

    /**
     * Computed once in onInitView by hasDeletePermission; it sets the add button's visibility, is
     * passed to the adapter and is forwarded to the search screen.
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
                // A swipe while a request is pending is refused and its animation is closed as
                // failed, so this listener does not start a second request over the pending one's
                // refreshState. Otherwise the current page, e.g. 4, is saved before resetting to
                // 1, so a failed refresh can go back to 4.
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
                    // The page is raised before the request: from page 2 this asks for 3, and if
                    // that fails onListIndoorsFailed brings it back to 2.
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
                        .withInt("type", DeviceTypeEm.Extension.getIntVal())
                        .navigation();
            }
        });

        viewBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/DeviceManage/ActivityExtensionSearch")
                        .withBoolean("hasDeviceWritePermission", hasWritePermission)
                        .navigation();
            }
        });

        // Child clicks come from a row's edit, delete and serial-number views; the item at the
        // clicked position is cast to DeviceExtension.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceExtension deviceExtension = (DeviceExtension) adapter.getItem(position);
                int id = view.getId();

                if(id == R.id.edit) {
                    // The editor receives the whole item as a Serializable extra plus the
                    // extension type code, the same type the add button sends.
                    ARouter.getInstance().build("/DeviceManage/ActivityModify")
                            .withSerializable("data", deviceExtension)
                            .withInt("type", DeviceTypeEm.Extension.getIntVal())
                            .navigation();
                } else if(id == R.id.delete) {
                    // Delete goes through a confirmation dialog and is keyed by the device's
                    // indoor id, not by the row position.
                    confirmDelete(deviceExtension.getName(), deviceExtension.getIndoorId());
                } else if(id == R.id.snLayout) {
                    ClipboardUtils.copyText(deviceExtension.getSn());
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
        viewBinding.titleBar.setTitle(R.string.device_extension);
        viewBinding.addButton.setVisibility(hasWritePermission? View.VISIBLE : View.GONE);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.setItemAnimator(null);
        // Load-more starts disabled; loadExtensions turns it on once a first page has rows.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * Returns true when no AuthConfig is loaded, so the edit permission restricts only once the
     * account config exists; otherwise it checks DeviceManageEdit.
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
                        // Only the OK button sends the delete; the presenter reports a failure
                        // through onDeleteIndoorFailed.
                        presenter.deleteIndoor(id);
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
    public void onDeleteIndoorFailed(String code, String message) {
        showToast(message);
    }

    @Override
    public void loadExtensions(List<DeviceExtension> list) {
        // A null page is treated as empty, so the size checks below need no null guard.
        if(list == null) {
            list = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                // INIT replaces the rows and only then installs the empty view, which therefore
                // appears after the first answer has arrived.
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty later page ends paging: nothing is appended and the footer switches to
                // its no-more-data state.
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

        // Load-more is turned off only when a first or refreshed page comes back empty. For
        // example, INIT with 0 rows disables it, while INIT with 10 rows or any MORE answer
        // enables it.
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
    public void onListIndoorsFailed(String code, String message) {
        showToast(message);
        // Undoes the page change made by the listener that started this request, so the next
        // load-more continues from the rows still shown. MORE goes back one page and REFRESH
        // restores the saved page; INIT changes nothing.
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
    public void refreshExtensions() {
        // Restarts from page 1 with INIT, so the answer replaces all rows; unlike the swipe
        // listeners, it does not check the loading flag first.
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadList(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onInitView, so the bus stops delivering events to this
        // instance; the presenter is released only if it was created.
        EventBus.getDefault().unregister(this);
        if(presenter != null) {
            presenter.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceExtensionListRefreshEvent(ActivityResultEvent resultEvent) {
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadList(true);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Registers for ActivityResultEvent, which onDeviceExtensionListRefreshEvent handles by
        // reloading page 1.
        EventBus.getDefault().register(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        hasWritePermission = hasDeletePermission();
        // The adapter must exist before initViewListener, which attaches the child-click listener
        // to it. hasWritePermission must be set before both the adapter and initViewStyle read it.
        adapter = new DeviceExtensionListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        initViewStyle();
        initViewListener();
        // Created before loadList, which calls it at once.
        presenter = new DeviceSavePresenter(this);
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadList(true);
    }

    /**
     * 加载室内机列表
     */
    public void loadList(boolean showLoading) {
        loading = true;
        // Sends an empty search key, so the unfiltered list is requested; the search screen passes
        // its typed key instead.
        presenter.listIndoors(pageNo, "", showLoading);
    }
}
