/*
 * Searches ad devices by name or serial number inside the shared search screen, reusing the list's
 * row adapter and dialogs. BaseSearchActivity supplies the page and search key through loadData.
 * The presenter's answers go back to it through onDataLoaded and onLoadFailed. The
 * write-permission flag comes from the intent and not from the auth config. An EventBus event or a
 * successful delete reruns the search through reload.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.callback.DeviceAdCallback;
import app.device.callback.MeterReadCallback;
import app.device.presenter.DeviceAdPresenterImpl;
import app.model.EmptyBean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAd;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceAdListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import com.meltevel.community.common.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/DeviceManage/ActivityAdSearch")
public class DeviceAdSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements DeviceAdCallback {

    /**
     * Created in onInitView after the base setup, and released in onDestroy.
     */
    private MeterReadCallback presenter;
    /**
     * Passed into the row adapter in createAdapter, where it decides whether editing is offered.
     */
    private boolean hasWritePermission;
    private PermissionService permissionService;

    private void showDeleteDialog(String name, Long id) {
        DialogHelper.showMessageDialog(getAppCompat(),
                        name,
                        "您确定要删除该设备吗？",
                        getString(R.string.ok),
                        getString(R.string.cancel)
                ).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {//确认
                        // Success comes back through onAdDeviceDeleted, which reruns the search.
                        // Failure shows the message through onDeleteAdDeviceFailed.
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
                        // Only a toast reports the result; the list is not reloaded after a
                        // restart.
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
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        Intent intent = getIntent();
        // The list screen sets this extra. If the screen is started without it, the flag is false.
        hasWritePermission = intent.getBooleanExtra("hasDeviceWritePermission", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onInitView. The null check on the presenter covers a
        // destroy that happens before onInitView created it.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAdListRefreshEvent(EmptyBean data) {
        // Any EmptyBean on EventBus makes the base class run the current search again.
        reload();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Registered after the base setup; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        presenter = new DeviceAdPresenterImpl(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
    }

    @Override
    public void onListAdDevicesFailed(String code, String msg) {
        // Failure handling is left to the base class's onLoadFailed.
        onLoadFailed(msg);
    }

    @Override
    public void onAdDeviceDeleted() {
        reload();
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Asks the base search screen to allow loading further pages.
        return true;
    }

    @Override
    protected String getSearchHint() {
        return "请输入设备名称或序列号";
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<DeviceAd, BaseViewHolder> adapter;
        // Uses the same row adapter as the list screen, with the permission flag taken from the
        // intent.
        adapter = new DeviceAdListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the row at the clicked position; the clicked child's view id then picks
                // the action, as on the list screen.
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
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Returns null instead of a divider decoration.
        return null;
    }

    @Override
    public void loadData(int pageIndex, String searchKey) {
        // clearData is always false here, unlike the list screen's first load.
        presenter.listAdDevices(pageIndex, searchKey, false);
    }

    @Override
    public void loadDeviceAds(List<DeviceAd> deviceAdList) {
        // Rows are handed to the base class unchanged, including a null list.
        onDataLoaded(deviceAdList);
    }
}
