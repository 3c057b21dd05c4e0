/*
 * Shows a paged list of alarm devices with pull-to-refresh and load-more, plus add, search, edit,
 * delete, restart and copy-serial actions. Each load goes through loadData, which sets loading and
 * asks the presenter for page pageNo. The result lands in loadAlarms or onListAlarmDevicesFailed,
 * which use refreshState to replace rows, append them or roll the page back, so callers set pageNo
 * and refreshState before calling loadData. The write permission, read once in onInitView,
 * controls the add button and is handed to the adapter. The activity also reloads on
 * DeviceAlarmRefreshEvent from EventBus and unregisters in onDestroy.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.callback.AlarmCallback;
import app.device.callback.RecordChangeCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAlarm;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityListBinding;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceAlarmListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import app.device.presenter.DeviceSubmitPresenter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.model.DeviceAlarmRefreshEvent;

import com.meltevel.community.common.dialog.DialogHelper;

import app.account.AccountConfigHolder;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 报警器列表
 */
@Route(path = "/DeviceManage/ActivityAlarmList")
public class DeviceAlarmListActivity extends BaseActivity2<DeviceManageActivityListBinding> implements AlarmCallback {
    /**
     * Created in onInitView as a DeviceSubmitPresenter; list, delete and reboot results return
     * through this activity's AlarmCallback methods.
     */
    private RecordChangeCallback presenter;

    private DeviceAlarmListAdapter adapter;
    /**
     * Read once in onInitView; used for the add button, the adapter and the search screen.
     */
    private boolean hasWritePermission;

    /**
     * Tells loadAlarms and onListAlarmDevicesFailed which kind of load the pending response
     * belongs to: INIT for a first or forced load, REFRESH for a pull, MORE for load-more.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Page requested by the most recent load, counted from 1.
     */
    private int pageNo = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNoBeforeRefresh = 1;
    /**
     * Checked by the pull and load-more listeners. loadData sets it; loadAlarms clears it whatever
     * refreshState was, and onListAlarmDevicesFailed clears it when the load fails.
     */
    private boolean loading = false;

    private void initViewListener() {
        //刷新监听
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull during a running load is finished as failed at once, so a second request
                // is not started and pageNo is not moved twice.
                if (!loading) {
                    // For example, after loading pages 1 to 3, a pull saves 3 here and asks for
                    // page 1.
                    pageNoBeforeRefresh = pageNo;
                    pageNo = 1;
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
                    // For example, from page 2 this asks for page 3; a failure steps back to 2.
                    pageNo += 1;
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
                ARouter.getInstance().build("/DeviceManage/ActivityAdd")
                        .withInt("type", DeviceTypeEm.Alarm.getIntVal())
                        .navigation();
            }
        });

        // Passes the permission on, so the search screen does not read it again.
        viewBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/DeviceManage/ActivityAlarmSearch")
                        .withBoolean("hasDeviceWritePermission", hasWritePermission)
                        .navigation();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The view id picks the action; all four branches use the row's DeviceAlarm.
                DeviceAlarm data = (DeviceAlarm) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.btn_edit) {
                    ARouter.getInstance().build("/DeviceManage/ActivityModify")
                            .withSerializable("data", data)
                            .withInt("type", DeviceTypeEm.Alarm.getIntVal())
                            .navigation();
                } else if (id == R.id.btn_delete) {
                    confirmDelete(data.getName(), data.getId());
                } else if (id == R.id.btn_restart) {
                    confirmRestart(data.getName(), data.getId());
                } else if (id == R.id.ll_sn) {
                    String sn = data.getSn();
                    ClipboardUtils.copyText(sn);
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }
        });
    }

    private void initViewStyle() {
        // The refresh layout is styled before load-more is switched off; loadAlarms turns
        // load-more on once a page brings rows.
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.refreshLayout, true);

        viewBinding.titleBar.setTitle(R.string.device_alarm);

        // Without edit permission the add entry point is hidden.
        viewBinding.addButton.setVisibility(hasWritePermission ? View.VISIBLE : View.GONE);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.setItemAnimator(null);

        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * A missing auth config counts as having permission; otherwise the DeviceManageEdit permission
     * decides.
     */
    private boolean checkWritePermission() {
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        if (authConfig == null) return true;
        return authConfig.hasPermission(AuthConstant.DeviceManageEdit);
    }

    /**
     * Only the OK button sends the delete; a failure is reported through
     * onDeleteAlarmDeviceFailed.
     */
    private void confirmDelete(String name, Long id) {
        DialogHelper.showConfirmDialog(getAppCompat(), name,
                        "您确定要删除该设备吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        presenter.deleteAlarmDevice(id);//删除
                        return false;
                    }
                }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    /**
     * Only the OK button sends the reboot; the outcome comes back through onAlarmDeviceRebooted or
     * onRebootAlarmDeviceFailed.
     */
    private void confirmRestart(String name, Long id) {
        DialogHelper.showConfirmDialog(getAppCompat(), name,
                        "您确定要重启该设备吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        presenter.rebootAlarmDevice(id);//重启
                        return false;
                    }
                }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    /**
     * Rolls pageNo back so the next try asks for the same page: a load-more from 2 to 3 that fails
     * goes back to 2, and a failed refresh from page 3 restores 3 while the old rows stay. A
     * failed INIT load only shows the toast.
     */
    @Override
    public void onListAlarmDevicesFailed(String code, String msg) {
        showToast(msg);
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
    public void refreshAlarms() {
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    public void loadAlarms(List<DeviceAlarm> dataArray) {
        // A null response is treated as an empty page, so every branch below can use size().
        if (dataArray == null) dataArray = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                // INIT also sets the empty view, so a list with no rows shows the empty layout.
                adapter.setNewData(dataArray);
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
                break;
            case REFRESH:
                adapter.setNewData(dataArray);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty load-more page ends paging with the no-more-data footer instead of
                // appending.
                if (dataArray.size() > 0) {
                    adapter.addData(dataArray);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // After a first load or refresh with no rows, load-more is switched off; every other
        // outcome, including an empty load-more page, switches it on.
        if (refreshState != RefreshState.MORE && dataArray.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }

        // Cleared last, after the rows and footer are updated, so a new gesture cannot start while
        // this response is being applied.
        loading = false;
    }

    @Override
    public void onDeleteAlarmDeviceFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onRebootAlarmDeviceFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onAlarmDeviceRebooted() {
        showToast("重启指令发送成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAlarmListRefreshEvent(DeviceAlarmRefreshEvent event) {
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        hasWritePermission = checkWritePermission();

        adapter = new DeviceAlarmListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        initViewStyle();
        initViewListener();

        presenter = new DeviceSubmitPresenter(this);

        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    /**
     * Sets loading before the request; the toast flag is passed to the presenter, true for INIT
     * loads and false for pull and load-more.
     */
    public void loadData(boolean toast) {
        loading = true;
        presenter.listAlarmDevices(pageNo, "", toast);
    }
}
