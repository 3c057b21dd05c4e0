/*
 * Searches extension devices by a typed key, reusing the list adapter and the same edit, delete
 * and serial-copy actions as the list screen. BaseSearchActivity drives the search: loadData
 * forwards its page and key to the presenter. The ExtensionCallback answers are handed back
 * through onDataLoaded, onLoadFailed and reload. The write flag comes from the launching intent,
 * and an ActivityResultEvent on the EventBus reruns the search.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.callback.ExtensionCallback;
import app.device.callback.ResultCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceExtension;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 室内机
 */

@Route(path = "/DeviceManage/ActivityExtensionSearch")
public class DeviceExtensionSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements ExtensionCallback {
    /**
     * Created in onInitView after the base setup; loadData and the delete dialog both use it.
     */
    private ResultCallback presenter;
    private PermissionService permissionService;

    /**
     * Taken from the launching intent instead of being recomputed, so the adapter gets the same
     * flag the list screen worked out.
     */
    private boolean hasWritePermission;

    private void confirmDelete(String name, int id) {
        DialogHelper.showConfirmDialog(getAppCompat(), name, "您确定要删除该设备吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Deletes by indoor id; a failure comes back through onDeleteIndoorFailed
                        // as a toast.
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
    public void onDeleteIndoorFailed(String code, String Message) {
        showToast(Message);
    }

    @Override
    public void loadExtensions(List<DeviceExtension> list) {
        // The raw page goes straight to onDataLoaded; this class keeps no page number or refresh
        // state of its own.
        onDataLoaded(list);
    }

    @Override
    public void onListIndoorsFailed(String code, String message) {
        onLoadFailed(message);
    }

    @Override
    public void refreshExtensions() {
        // A presenter request and an ActivityResultEvent both rerun the search through the same
        // reload call.
        reload();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Defaults to false when the launcher leaves the extra out.
        hasWritePermission = getIntent().getBooleanExtra("hasDeviceWritePermission", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onInitView; the presenter is released only if it was
        // created.
        EventBus.getDefault().unregister(this);
        if(presenter != null) {
            presenter.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceExtensionListRefreshEvent(ActivityResultEvent resultEvent) {
        reload();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Registers for ActivityResultEvent, handled by onDeviceExtensionListRefreshEvent.
        EventBus.getDefault().register(this);
        presenter = new DeviceSavePresenter(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Built with the intent's write flag. The click handling matches the list screen: edit
        // sends the item with the extension type code, delete goes through confirmDelete, and the
        // serial row copies getSn.
        BaseQuickAdapter<DeviceExtension, BaseViewHolder> adapter = new DeviceExtensionListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceExtension deviceExtension = (DeviceExtension) adapter.getItem(position);
                int id = view.getId();

                if(id == R.id.edit) {
                    ARouter.getInstance().build("/DeviceManage/ActivityModify")
                            .withSerializable("data", deviceExtension)
                            .withInt("type", DeviceTypeEm.Extension.getIntVal())
                            .navigation();
                } else if(id == R.id.delete) {
                    confirmDelete(deviceExtension.getName(), deviceExtension.getIndoorId());
                } else if(id == R.id.snLayout) {
                    ClipboardUtils.copyText(deviceExtension.getSn());
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }
        });
        return adapter;
    }

    @Override
    public void loadData(int pageNo, String key) {
        // Unlike the list screen, this passes the typed key and never asks the presenter to show
        // its loading indicator.
        presenter.listIndoors(pageNo, key, false);
    }

    @Override
    protected String getSearchHint() {
        return "请输入室内分机序列号";
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }
}
