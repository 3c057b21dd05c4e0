/*
 * Provides a searchable, paged list of DevicePcm records on top of BaseSearchActivity. The base
 * class calls loadData with a size and a filter. DeviceRecordPresenter fetches the data and
 * answers through the DevicePcmCallback methods, which pass results, failures or reload requests
 * back to the base class. Each row offers three actions: edit, which opens the modify screen;
 * delete, after a confirmation dialog; and copying the serial number. An EventBus subscription
 * lets other screens trigger a reload. It is registered in onInitView and removed in onDestroy.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.callback.DevicePcmCallback;
import app.device.callback.ProgressCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DevicePcm;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DevicePcmListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import app.device.presenter.DeviceRecordPresenter;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import app.model.DevicePcmRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 中心管理机查询
 */
@Route(path = "/DeviceManage/ActivityPcmSearch")
public class DevicePcmSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements DevicePcmCallback {
    /**
     * Declared as ProgressCallback but built as a DeviceRecordPresenter with this activity as its
     * callback target. listPcms and deletePcm are sent through it, and its onDestroy runs when the
     * activity ends.
     */
    private ProgressCallback presenter;
    /**
     * Read from the launching intent and false when the extra is absent. It reaches the adapter by
     * value at construction, so later changes are not seen there.
     */
    private boolean hasWritePermission;
    private PermissionService permissionService;

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null adds no divider between rows.
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter starts empty and rows arrive later through onDataLoaded. The permission flag
        // is copied here, so onBeforeInitView must already have set it.
        BaseQuickAdapter<DevicePcm, BaseViewHolder> adapter = new DevicePcmListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DevicePcm info = (DevicePcm) adapter.getItem(position);

                int id = view.getId();
                // Dispatches on the id of the tapped child view; taps on any other child are
                // ignored.
                if (id == R.id.edit) {
                    // Passes the record and the Pcm type code to the shared modify screen.
                    ARouter.getInstance().build("/DeviceManage/ActivityModify")
                            .withSerializable("data", info)
                            .withInt("type", DeviceTypeEm.Pcm.getIntVal())
                            .navigation();

                } else if (id == R.id.delete) {
                    confirmDelete(info.getName(), info.getId());

                } else if (id == R.id.snLayout) {
                    ClipboardUtils.copyText(info.getSn());
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }

            }
        });

        return adapter;
    }

    /**
     * The dialog is titled with the device name. Only the OK handler sends deletePcm for the id; a
     * failed delete comes back through onDeletePcmFailed.
     */
    private void confirmDelete(String name, int id) {
        DialogHelper.showConfirmDialog(getAppCompat(), name, "您确定要删除该设备吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        presenter.deletePcm(id);
                        return false;
                    }
                })
                .setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        return false;
                    }
                });
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        hasWritePermission = getIntent().getBooleanExtra("hasDeviceWritePermission", false);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Paired with the unregister in onDestroy; without registration the @Subscribe method
        // receives no refresh events.
        EventBus.getDefault().register(this);
        presenter = new DeviceRecordPresenter(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Covers an activity that is destroyed before onInitView created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void loadData(int loadSize, String filter) {
        // The filter is the search text supplied by the base class. Results return through
        // loadDevicePcm or onListPcmsFailed.
        presenter.listPcms(loadSize, filter, false);
    }

    @Override
    protected String getSearchHint() {
        return "请输入中心管理机名称或序列号";
    }

    @Override
    public void loadDevicePcm(List<DevicePcm> dbDataArray) {
        onDataLoaded(dbDataArray);
    }

    @Override
    public void refreshDevicePcm() {
        // When the presenter asks for a refresh, the list is reloaded through the base class.
        reload();
    }

    @Override
    public void onListPcmsFailed(String code, String message) {
        onLoadFailed(message);
    }

    @Override
    public void onDeletePcmFailed(String code, String message) {
        // A failed delete only shows the message and leaves the list as it was.
        showToast(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDevicePcmListRefreshEvent(DevicePcmRefreshEvent event) {
        reload();
    }

}
