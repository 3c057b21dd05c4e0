/*
 * Shows a paged, pull-to-refresh list of meter collectors and handles their delete, edit and
 * serial-copy actions. Each request goes through loadData, which sets loading. The presenter
 * answers through loadCollectors, refreshCollectors or the failure callbacks. These use
 * refreshState and pageNum to update the list and roll back paging. An EventBus refresh event or
 * refreshCollectors reloads from page one.
 */
package com.eltenor.tenement.bundle.device.manage.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountConfigHolder;
import app.device.callback.CollectorCallback;
import app.device.callback.ItemCallback;
import app.device.presenter.DeviceCollectorPresenter;
import com.meltevel.community.common.dialog.DialogHelper;
import app.model.DeviceCollectorRefreshEvent;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceCollector;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageFragmentListBinding;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceCollectorListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceCollectorListFragment extends BaseFragment2<DeviceManageFragmentListBinding> implements CollectorCallback {

    private DeviceCollectorListAdapter adapter;

    private ItemCallback presenter;
    /**
     * Tells loadCollectors and onListCollectorsFailed how to apply the next result: INIT replaces
     * the rows and sets the empty view, REFRESH replaces them, and MORE appends.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * The 1-based page requested by the next loadData call.
     */
    private int pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;
    /**
     * Set by loadData and cleared only by loadCollectors or onListCollectorsFailed; while it is
     * true, refresh and load-more gestures are refused, so a gesture never starts a second
     * request.
     */
    private boolean loading = false;
    /**
     * Computed once in initViewStyle and passed to the adapter to show or hide each row's
     * operation area.
     */
    private boolean canEdit;

    public static Bundle newArguments() {
        return new Bundle();
    }

    private void initPresenter() {
        presenter = new DeviceCollectorPresenter(this);
    }

    private void initViewListener() {

        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Saving the current page first lets onListCollectorsFailed restore it. For
                // example, after reaching page 3, a failed refresh puts pageNum back to 3 instead
                // of 1.
                if (!loading) {
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    // A request is in flight, so the pull is ended as failed without touching
                    // pageNum.
                    viewBinding.srlMain.finishRefresh(false);
                }
            }
        });

        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Advanced before the request, for example from 2 to 3; if page 3 fails,
                    // onListCollectorsFailed moves it back to 2.
                    pageNum++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.srlMain.finishLoadMore(false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final DeviceCollector data = (DeviceCollector)adapter.getItem(position);

                if (view.getId() == R.id.delete) {
                    confirmDelete(data.getName(), data.getId());
                } else if (view.getId() == R.id.edit) {
                    // Passes the whole collector plus the collector type's int value to the routed
                    // modify screen.
                    ARouter.getInstance().build("/DeviceManage/ActivityModify")
                            .withSerializable("data", data)
                            .withInt("type", DeviceTypeEm.MeterCollector.getIntVal())
                            .navigation();
                } else if (view.getId() == R.id.snLayout) {
                    ClipboardUtils.copyText(data.getSn());
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.srlMain, true);

        canEdit = hasEditPermission();

        // Starts with an empty list; data arrives through loadCollectors.
        adapter = new DeviceCollectorListAdapter(new ArrayList<DeviceCollector>(), canEdit);
        adapter.bindToRecyclerView(viewBinding.rvMain);

        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvMain.setItemAnimator(null);

        // Both gestures stay off until loadCollectors receives rows.
        viewBinding.srlMain.setEnableRefresh(false);
        viewBinding.srlMain.setEnableLoadMore(false);
    }

    private boolean hasEditPermission() {
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        // With no auth config loaded, editing is allowed; otherwise the DeviceManageEdit
        // permission decides.
        if (authConfig == null) {
            return true;
        } else {
            return authConfig.hasPermission(AuthConstant.DeviceManageEdit);
        }
    }

    private void confirmDelete(String name, final Long id) {
        String message = "您确定要删除该设备吗？";
        DialogHelper.showConfirmDialog(getAppCompat(), name, message,
                getString(R.string.ok), getString(R.string.cancel))
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Only the id is sent; the name is used just for the dialog.
                        presenter.deleteItem(id);
                        return false;
                    }
                })
                .setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog confirmDialog, View v) {
                        return false;
                    }
                });
    }

    @Override
    public void loadCollectors(List<DeviceCollector> data) {

        // A null result is treated as an empty page, so the size checks below cannot throw.
        if (data == null) {
            data = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(data);
                // The empty view is attached only on INIT loads: the first result, an event reload
                // or the reload from refreshCollectors.
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvMain);
                break;
            case REFRESH:
                adapter.setNewData(data);
                viewBinding.srlMain.finishRefresh();
                break;
            case MORE:
                if (data.size() > 0) {
                    adapter.addData(data);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    // An empty page ends paging in the footer without appending rows.
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Gestures are disabled only when a non-MORE load returns nothing. For example, INIT with
        // 0 rows turns both off, while an empty MORE page keeps them on.
        if (refreshState != RefreshState.MORE && data.size() == 0) {
            viewBinding.srlMain.setEnableRefresh(false);
            viewBinding.srlMain.setEnableLoadMore(false);
        } else {
            viewBinding.srlMain.setEnableRefresh(true);
            viewBinding.srlMain.setEnableLoadMore(true);
        }

        this.loading = false;
    }

    @Override
    public void refreshCollectors() {
        showToast("删除成功");
        // Same reset as onInitView and the EventBus handler: page one, INIT state.
        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    public void onListCollectorsFailed(String code, String msg) {
        showToast(msg);
        // The rollback depends on the state: MORE undoes the increment, REFRESH restores the saved
        // page, and INIT leaves pageNum unchanged.
        if (refreshState == RefreshState.MORE) {
            pageNum--;
            viewBinding.srlMain.finishLoadMore(false);
        } else if (refreshState == RefreshState.REFRESH) {
            pageNum = pageNumBeforeRefresh;
            viewBinding.srlMain.finishRefresh(false);
        }
        loading = false;
    }

    @Override
    public void onDeleteCollectorFailed(String code, String msg) {
        showToast(msg);
    }

    public void loadData(boolean loadState) {
        loading = true;
        // The empty string and loadState are passed through unchanged; gesture loads pass false,
        // while the initial, event and refreshCollectors loads pass true.
        presenter.listCollectors(pageNum, "", loadState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onInitView.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Delivered on the main thread, so pageNum and refreshState change on the same thread as the
     * gesture listeners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceCollectorListRefreshEvent(DeviceCollectorRefreshEvent event) {
        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    protected void onInitView() {
        EventBus.getDefault().register(this);
        // initViewStyle must run before initViewListener because the listener setup uses the
        // adapter it creates, and initPresenter must run before loadData, which calls the
        // presenter.
        initViewStyle();
        initViewListener();
        initPresenter();

        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }
}
