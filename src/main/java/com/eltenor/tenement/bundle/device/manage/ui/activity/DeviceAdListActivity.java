/*
 * Shows a paged list of ad devices with pull-to-refresh and load-more, and lets users edit, delete
 * or restart each device, or copy its serial number. onInitView checks the edit permission, binds
 * the adapter, wires the listeners and asks the presenter for page 1. The presenter answers
 * through the DeviceAdCallback methods, and loadDeviceAds applies the rows according to
 * refreshState. The listeners and callbacks share pageIndex, refreshState and loadingMore, so
 * these must be set before each loadData call. An EventBus event or a successful delete reloads
 * the list from page 1.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountConfigHolder;
import app.device.callback.DeviceAdCallback;
import app.device.callback.MeterReadCallback;
import app.device.presenter.DeviceAdPresenterImpl;
import app.model.EmptyBean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAd;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityListBinding;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceAdListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;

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

@Route(path = "/DeviceManage/ActivityAdList")
public class DeviceAdListActivity extends BaseActivity2<DeviceManageActivityListBinding> implements DeviceAdCallback {

    private DeviceAdListAdapter adapter;
    /**
     * Tells loadDeviceAds and onListAdDevicesFailed which request is answering. INIT replaces the
     * rows and sets the empty view, REFRESH replaces the rows, and MORE appends them.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * The 1-based page to ask for next. Load-more raises it before the request, and a failed
     * load-more lowers it back.
     */
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;
    /**
     * True while a load-more request is pending. A refresh or a second load-more in that time is
     * finished at once as failed, so two answers cannot mix.
     */
    private boolean loadingMore = false;
    private MeterReadCallback presenter;

    /**
     * Set in onInitView from the auth config. It decides whether the add button shows, and it is
     * passed to the adapter and to the search screen.
     */
    private boolean hasWritePermission;

    /**
     * 初始化视图监听器
     */
    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loadingMore) {
                    // Keeps the current page so a failed refresh can restore it. For example, at
                    // page 3 a refresh asks for page 1; if it fails, pageIndex goes back to 3 and
                    // the next load-more asks for 4.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    // A refresh during a pending load-more is refused, and its spinner is stopped
                    // as failed.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loadingMore) {
                    // Incremented before the request. For example, from page 2 this asks for page
                    // 3, and onListAdDevicesFailed decrements it back to 2 if the request fails.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loadingMore = true;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        viewBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/DeviceManage/ActivityAdd").withInt("type", DeviceTypeEm.Ad.getIntVal()).navigation();
            }
        });
        viewBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the permission flag on, because the search screen reads it from this
                // extra and does not check it itself.
                ARouter.getInstance().build("/DeviceManage/ActivityAdSearch").withBoolean("hasDeviceWritePermission", hasWritePermission).navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the row at the clicked position; the clicked child's view id then picks
                // the action.
                DeviceAd departmentDto = (DeviceAd) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.btn_edit) {
                    ARouter.getInstance().build("/DeviceManage/ActivityModify").withSerializable("data", departmentDto).withInt("type", DeviceTypeEm.Ad.getIntVal()).navigation();
                } else if (id == R.id.btn_delete) {
                    showDeleteDialog(departmentDto.getName(), departmentDto.getId());
                } else if (id == R.id.btn_restart) {
                    showRestartDialog(departmentDto.getName(), departmentDto.getId());
                } else if (id == R.id.ll_sn) {
                    ClipboardUtils.copyText(departmentDto.getSn());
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
        viewBinding.titleBar.setTitle(R.string.device_ad);
        viewBinding.addButton.setVisibility(hasWritePermission ? View.VISIBLE : View.GONE);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, replaced or appended rows appear without the default change
        // animation.
        viewBinding.recyclerView.setItemAnimator(null);
        // Both gestures start off. loadDeviceAds switches them on once a page brings rows.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 判断当前用户在当前模块当前功能是否有编辑权限
     */
    private boolean checkEditPermission() {
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        // When no auth config is loaded, editing is allowed.
        if (authConfig == null) return true;
        return authConfig.hasPermission(AuthConstant.DeviceManageEdit);
    }

    private void showDeleteDialog(String name, Long id) {
        DialogHelper.showMessageDialog(getAppCompat(),
                        name,
                        "您确定要删除该设备吗？",
                        getString(R.string.ok),
                        getString(R.string.cancel)
                ).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {//确认
                        // The result comes back through onAdDeviceDeleted or
                        // onDeleteAdDeviceFailed. Returning false lets DialogX close the dialog.
                        presenter.deleteAdDevice(id);
                        return false;
                    }
                })
                .setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) { //取消
                        return false;
                    }
                });
    }

    private void showRestartDialog(String name, Long id) {
        DialogHelper.showMessageDialog(getAppCompat(),
                        name,
                        "您确定要重启该设备吗？",
                        getString(R.string.ok),
                        getString(R.string.cancel)
                ).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {//确认
                        presenter.rebootAdDevice(id);
                        return false;
                    }
                })
                .setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) { //取消
                        return false;
                    }
                });
    }


    @Override
    public void onRebootAdDeviceFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onDeleteAdDeviceFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onAdDeviceRebooted() {
        showToast("重启指令发送成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in onInitView. The presenter is released only if
        // onInitView got as far as creating it.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Any EmptyBean posted on EventBus is received on the main thread and reloads the list from
     * page 1 as a first load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAdListRefreshEvent(EmptyBean data) {
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The permission must be known before the adapter and initViewStyle use it.
        hasWritePermission = checkEditPermission();
        adapter = new DeviceAdListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        initViewStyle();
        initViewListener();
        // Created after the listeners are wired and before the first loadData, which calls into
        // it.
        presenter = new DeviceAdPresenterImpl(this);
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    public void onListAdDevicesFailed(String code, String msg) {
        showToast(msg);
        // Undoes the page change of the failed request. An INIT failure leaves pageIndex at 1 and
        // has no spinner to stop.
        if (refreshState == RefreshState.MORE) {
            pageIndex--;
            viewBinding.refreshLayout.finishLoadMore(false);
        } else if (refreshState == RefreshState.REFRESH) {
            pageIndex = pageIndexBeforeRefresh;
            viewBinding.refreshLayout.finishRefresh(false);
        }
        loadingMore = false;
    }

    @Override
    public void onAdDeviceDeleted() {
        // After a delete, the list reloads from page 1 so the removed row disappears and the pages
        // line up with the remaining rows.
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    /**
     * 加载数据
     */
    public void loadData(boolean clearData) {
        // Always lists without a search key. clearData is true for first loads and false for
        // refresh and load-more.
        presenter.listAdDevices(pageIndex, "", clearData);
    }

    @Override
    public void loadDeviceAds(List<DeviceAd> adList) {
        // A null list is treated as empty so the size checks below do not throw.
        if (adList == null) {
            adList = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(adList);
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
                break;
            case REFRESH:
                adapter.setNewData(adList);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty load-more page ends paging with the no-more-data footer.
                if (adList.size() > 0) {
                    adapter.addData(adList);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }
        // The gestures stay enabled after any load-more, or when the answer has rows. An empty
        // first load or refresh disables both; for example, a refresh that returns 0 rows leaves
        // only the empty view and no pull gesture.
        if (refreshState == RefreshState.MORE || adList.size() != 0) {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        }
        // Cleared on every answer, so the next refresh or load-more is accepted.
        loadingMore = false;
    }

}
