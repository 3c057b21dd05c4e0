/*
 * Shows a searchable, paged list of Ftm devices on top of BaseSearchActivity. loadData passes the
 * page number and keywords to an ItemPresenter that is built with this activity as its
 * FtmCallback, and loadFtms and onListFtmDevicesFailed hand the outcome to the base class through
 * onDataLoaded and onLoadFailed. Each row can be edited, deleted after a confirmation dialog, or
 * have its serial number copied. Both the refreshFtms callback and any DeviceFtmListRefreshEvent
 * posted on the default EventBus end in reload(). The write-permission flag read from the
 * launching intent is passed to the row adapter.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.callback.FtmCallback;
import app.device.callback.StatusCallback;
import app.device.presenter.ItemPresenter;
import app.model.DeviceFtmListRefreshEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceFtm;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceFtmListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import com.meltevel.community.common.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * ActivityFtmSearch
 *
 */
@Route(path = "/DeviceManage/ActivityFtmSearch")
public class DeviceFtmSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements FtmCallback {

    /**
     * Created in onInitView. loadData dereferences it without a check, so no page may be requested
     * before onInitView has run.
     */
    private StatusCallback presenter;
    /**
     * Comes from the "hasDeviceWritePermission" extra and defaults to false when the extra is
     * absent. The adapter gets whatever value it holds when createAdapter runs.
     */
    private boolean hasWritePermission;
    private PermissionService permissionService;

    /**
     * Asks for confirmation before deleting. Only the listener passed to setOkButtonClickListener
     * calls presenter.deleteFtmDevice with the captured id. The listener passed to
     * setCancelButtonClickListener does nothing more.
     */
    private void confirmDelete(String name, final int id) {
        // The dialog title is the device name, and the buttons use the ok and cancel string
        // resources.
        DialogHelper.showConfirmDialog(getAppCompat(), name, "您确定要删除该设备吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog messageDialog, View v) {
                        presenter.deleteFtmDevice(id);
                        // In DialogX, returning false from a button listener lets the dialog close
                        // after the click. The delete request is sent before the dialog closes,
                        // and its failure comes back through onDeleteFtmDeviceFailed.
                        return false;
                    }
                })
                .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog messageDialog, View v) {
                        return false;
                    }
                });
    }

    @Override
    public void onListFtmDevicesFailed(String code, String message) {
        // The error code is ignored. Only the message reaches the base class.
        onLoadFailed(message);
    }

    @Override
    public void loadFtms(List<DeviceFtm> objects) {
        // The presenter delivers each page here, and onDataLoaded in the base class applies it to
        // the list.
        onDataLoaded(objects);
    }

    @Override
    public void onDeleteFtmDeviceFailed(String code, String message) {
        // A failed delete only shows a toast. The list is not reloaded and keeps its current rows.
        showToast(message);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Read before onInitView so the flag is set before the adapter is built, assuming the base
        // class calls createAdapter afterwards.
        hasWritePermission = getIntent().getBooleanExtra("hasDeviceWritePermission", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with EventBus.getDefault().register(this) in onInitView. presenter is null-checked because it is
        // only assigned in onInitView.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * MAIN delivers the event on the UI thread whichever thread posted it, so reload() can touch
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceFtmListRefreshEvent(DeviceFtmListRefreshEvent event) {
        reload();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Registration must come before any event is posted or the refresh is missed. It is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new ItemPresenter(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
    }

    @Override
    public void refreshFtms() {
        reload();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        DeviceFtmListAdapter adapter = new DeviceFtmListAdapter(new ArrayList<DeviceFtm>(), hasWritePermission);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every branch reads item, and the edit branch passes it on as a Serializable
                // under "data".
                DeviceFtm item = (DeviceFtm) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.edit) {
                    ARouter.getInstance().build("/DeviceManage/ActivityModify")
                            .withSerializable("data", item)
                            .withInt("type", DeviceTypeEm.Ftm.getIntVal())
                            .navigation();
                } else if (id == R.id.delete) {
                    confirmDelete(item.getName(), item.getId() );
                } else if (id == R.id.snLayout) {
                    ClipboardUtils.copyText(item.getSn());
                    // The toast confirms that the serial number was copied. Taps on any other
                    // child view fall through and do nothing.
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }
        });
        return adapter;
    }

    @Override
    public void loadData(int pageNum, String keywords) {
        // pageNum and keywords come from the base class, and results arrive through loadFtms or
        // onListFtmDevicesFailed.
        presenter.listFtmDevices(pageNum, keywords, false);
    }

    @Override
    protected String getSearchHint() {
        return "请输入人脸测温仪名称或序列号";
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // No ItemDecoration is supplied, so rows get no extra divider from this screen.
        return null;
    }
}
