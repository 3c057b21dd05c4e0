/*
 * Runs a searchable, paged list of alarm devices and lets the user edit, delete or restart a
 * device, or copy its serial number. The base search screen asks for pages through loadData, which
 * forwards the page number and keyword to the presenter. The presenter answers through this
 * activity's AlarmCallback methods: loadAlarms hands rows to the base list, and the failure
 * methods show a message. Delete and restart run only after the user confirms a dialog. Any
 * DeviceAlarmRefreshEvent posted on EventBus, or a refreshAlarms call from the presenter, reloads
 * the list.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.callback.AlarmCallback;
import app.device.callback.RecordChangeCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAlarm;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceAlarmListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import com.meltevel.community.common.dialog.DialogHelper;
import app.model.DeviceAlarmRefreshEvent;
import app.device.presenter.DeviceSubmitPresenter;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 报警器列表
 */

@Route(path = "/DeviceManage/ActivityAlarmSearch")
public class DeviceAlarmSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements AlarmCallback {
    /**
     * Created in onInitView with this activity as its callback; every list, delete and reboot
     * request goes through it.
     */
    private RecordChangeCallback presenter;
    /**
     * Taken from the launching intent, false when the extra is absent. The adapter receives it at
     * construction, so it must be set before createAdapter runs; later changes do not reach the
     * adapter.
     */
    private boolean hasWritePermission;
    private PermissionService permissionService;

    @Override
    public void onListAlarmDevicesFailed(String keyword, String errorMessage) {
        // Hands the presenter's error text to the base screen's failure handling; the keyword is
        // not used.
        onLoadFailed(errorMessage);
    }

    /**
     * Sends the delete request only from the OK button, so cancelling or closing the dialog leaves
     * the device untouched. Failures come back through onDeleteAlarmDeviceFailed.
     */
    private void confirmDelete(String deviceName, Long itemId) {
        MessageDialog dialog = DialogHelper.showConfirmDialog(getAppCompat(), deviceName, "您确定要删除该设备吗？", getString(R.string.ok), getString(R.string.cancel));
        dialog.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                presenter.deleteAlarmDevice(itemId);
                // Returning false lets the dialog close after the click.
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
    public void refreshAlarms() {
        reload();
    }

    @Override
    public void loadAlarms(List<DeviceAlarm> alarms) {
        onDataLoaded(alarms);
    }

    @Override
    public void onDeleteAlarmDeviceFailed(String s, String s1) {
        // Only the second argument, the error text, is shown; the first is ignored.
        showToast(s1);
    }

    @Override
    public void onRebootAlarmDeviceFailed(String s, String s1) {
        showToast(s1);
    }

    @Override
    public void onAlarmDeviceRebooted() {
        showToast("重启指令发送成功");
    }

    /**
     * Same confirm flow as confirmDelete, but for a reboot request. Success arrives in
     * onAlarmDeviceRebooted and failure in onRebootAlarmDeviceFailed.
     */
    private void confirmRestart(String deviceName, Long itemId) {
        MessageDialog dialog = DialogHelper.showConfirmDialog(getAppCompat(), deviceName, "您确定要重启该设备吗？", getString(R.string.ok), getString(R.string.cancel));
        dialog.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                presenter.rebootAlarmDevice(itemId);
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
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        Intent intent = getIntent();
        hasWritePermission = intent.getBooleanExtra("hasDeviceWritePermission", false);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Registration lets onDeviceAlarmListRefreshEvent receive events. onDestroy unregisters
        // the same instance.
        EventBus.getDefault().register(this);
        // The presenter keeps this activity as its AlarmCallback, so results flow back into the
        // methods above.
        presenter = new DeviceSubmitPresenter(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Counterpart of the EventBus register call in onInitView. Both calls pass this activity.
        EventBus.getDefault().unregister(this);
        // The null guard covers the case where the presenter was never created.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAlarmListRefreshEvent(DeviceAlarmRefreshEvent e) {
        reload();
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null supplies no divider between rows.
        return null;
    }

    @Override
    protected String getSearchHint() {
        return "请输入设备名称或序列号";
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Starts with an empty list; rows are added later through onDataLoaded.
        BaseQuickAdapter<DeviceAlarm, BaseViewHolder> adapter = new DeviceAlarmListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the clicked child view's id to pick the action for that row.
                DeviceAlarm item = (DeviceAlarm) adapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.btn_edit) {
                    // Opens the shared modify screen with the whole alarm object and the alarm
                    // device type, so that screen knows which kind of device it is editing.
                    ARouter.getInstance().build("/DeviceManage/ActivityModify")
                            .withSerializable("data", item)
                            .withInt("type", DeviceTypeEm.Alarm.getIntVal())
                            .navigation();
                } else if (viewId == R.id.btn_delete) {
                    confirmDelete(item.getName(), item.getId());
                } else if (viewId == R.id.btn_restart) {
                    confirmRestart(item.getName(), item.getId());
                } else if (viewId == R.id.ll_sn) {
                    ClipboardUtils.copyText(item.getSn());
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }
        });
        return adapter;
    }

    @Override
    public void loadData(int page, String keywords) {
        // The page number and keyword from the base screen go straight to the presenter; results
        // come back through loadAlarms or onListAlarmDevicesFailed.
        presenter.listAlarmDevices(page, keywords, false);
    }
}
