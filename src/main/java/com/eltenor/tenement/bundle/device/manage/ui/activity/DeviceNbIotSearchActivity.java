/*
 * Searches NB-IoT devices by keyword on top of the shared search screen base, which drives paging
 * and reloads through loadData, onDataLoaded, onLoadFailed and reload. Page and keyword go to the
 * same presenter as the list screen, and its callbacks are forwarded to the base class rather than
 * tracking pages here. Row actions match the list screen: delete after confirmation and IMEI copy,
 * with the write permission passed in the intent. A DeviceAddSuccessEvent on the event bus reloads
 * the current search.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.callback.NbIotDeviceCallback;
import app.device.callback.ValueCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIot;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceNbIotListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import presenter.DeviceNbIotPresenter;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import app.model.DeviceAddSuccessEvent;

import com.meltevel.community.common.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/DeviceManage/ActivityNbIotSearch")
public class DeviceNbIotSearchActivity extends BaseSearchActivity<SearchActivityBinding>
        implements NbIotDeviceCallback {
    private ValueCallback presenter;
    private PermissionService permissionService;
    private boolean hasWritePermission;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        Intent intent = getIntent();
        // Set by the list screen's search button; without that extra the flag is false and the
        // adapter receives false.
        hasWritePermission = intent.getBooleanExtra("hasDeviceWritePermission", false);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        EventBus.getDefault().register(this);

        presenter = new DeviceNbIotPresenter(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Receives the write flag read from the intent in onBeforeInitView.
        BaseQuickAdapter<DeviceNbIot, BaseViewHolder> adapter = new DeviceNbIotListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceNbIot item = (DeviceNbIot) adapter.getItem(position);
                if (view.getId() == R.id.delete) {
                    confirmDelete(item.getName(), item.getId());
                } else if (view.getId() == R.id.snLayout) {
                    ClipboardUtils.copyText(item.getImei());
                    ToastUtils.showShort("IMEI已复制到剪贴板");
                }
            }
        });
        return adapter;
    }


    @Override
    public void loadData(int page, String keywords) {
        // Page and keywords come from the base class; false is the loading flag that the list
        // screen passes as true only on its own first load.
        presenter.listNbIotDevices(page, keywords, false);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    protected String getSearchHint() {
        return "请输入设备名称";
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Unlike the list screen, which enables load-more only after data arrives, paging is on
        // here from the start.
        return true;
    }

    @Override
    public void onListNbIotDevicesFailed(String code, String deviceName) {
        // Hands the message to the base class, which deals with the failed page.
        onLoadFailed(deviceName);
    }

    @Override
    public void refreshNbIotDevices() {
        // Restarts the current search through the base class instead of resetting page state here.
        reload();
    }

    @Override
    public void onDeleteNbIotDeviceFailed(String code, String message) {
        showToast(message);
    }

    /**
     * Same dialog as on the list screen: confirming sends the device id to
     * presenter.deleteNbIotDevice.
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
        // Passes the page of rows, null included, to the base class, which decides how to append
        // or replace them.
        onDataLoaded(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in onInitView; the presenter is released afterwards.
        EventBus.getDefault().unregister(this);

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNbIotListRefreshEvent(DeviceAddSuccessEvent event) {
        reload();
    }
}
