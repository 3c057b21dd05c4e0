/*
 * Search screen for meter collectors: it pages through results by keyword and lets the user copy a
 * serial number, edit a row or delete it. The base search activity calls loadData with a page
 * number and keyword. The presenter answers through the CollectorCallback methods, which pass rows
 * or errors back to the base class. A delete goes through a confirmation dialog and then the
 * presenter. On success a DeviceCollectorRefreshEvent is posted, and since this activity
 * subscribes to that event too, its own results reload.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.callback.CollectorCallback;
import app.device.callback.ItemCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceCollector;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceCollectorListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import app.device.presenter.DeviceCollectorPresenter;

import event.DeviceCollectorRefreshEvent;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import com.meltevel.community.common.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/DeviceManage/ActivityCollectorSearch")
public class DeviceCollectorSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements
        CollectorCallback {

    /**
     * Created in onInitView as a DeviceCollectorPresenter. It serves both list and delete
     * requests, and onDestroy releases it.
     */
    private ItemCallback presenter;
    private PermissionService permissionService;
    /**
     * Passed to the adapter as the write flag. If the launching screen did not send
     * hasDeviceWritePermission, it defaults to false.
     */
    private boolean hasWritePermission;

    @Override
    protected String getSearchHint() {
        return "请输入采集器名称或序列号";
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        hasWritePermission = getIntent().getBooleanExtra("hasDeviceWritePermission", false);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        presenter = new DeviceCollectorPresenter(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceCollectorListRefreshEvent(DeviceCollectorRefreshEvent event) {
        // Each posted refresh event, including the one this screen sends after its own delete,
        // reloads the search results.
        reload();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        DeviceCollectorListAdapter adapter = new DeviceCollectorListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child view decides the action: delete asks for confirmation, edit
                // opens the modify page with the collector and the MeterCollector type value, and
                // the serial number area copies the serial.
                DeviceCollector item = (DeviceCollector) adapter.getItem(position);
                if (view.getId() == R.id.delete) {
                    confirmDelete(item.getName(), item.getId());
                } else if (view.getId() == R.id.edit) {
                    ARouter.getInstance().build("/DeviceManage/ActivityModify").withSerializable("data", item)
                            .withInt("type", DeviceTypeEm.MeterCollector.getIntVal()).navigation();
                } else if (view.getId() == R.id.snLayout) {
                    ClipboardUtils.copyText(item.getSn());
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void loadData(int pageNo, String keyword) {
        // The showLoading flag is passed as false for every page, including the first.
        presenter.listCollectors(pageNo, keyword, false);
    }

    @Override
    public void onListCollectorsFailed(String code, String message) {
        // List errors go to the base class so it can end its loading state; delete errors below
        // only show a toast.
        onLoadFailed(message);
    }

    @Override
    public void onDeleteCollectorFailed(String code, String message) {
        showToast(message);
    }

    @Override
    public void loadCollectors(List<DeviceCollector> list) {
        onDataLoaded(list);
    }

    @Override
    public void refreshCollectors() {
        showToast("删除成功");
        // This event is received by this activity's own subscriber, which reloads, and by any
        // other registered subscriber.
        EventBus.getDefault().post(new DeviceCollectorRefreshEvent());
    }

    private void confirmDelete(String name, Long id) {
        DialogHelper.showMessageDialog(getAppCompat(),
                name,
                "您确定要删除该设备吗？",
                getString(R.string.ok),
                getString(R.string.cancel)).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                // The collector id captured from the tapped row is sent only when the user
                // confirms.
                presenter.deleteItem(id);
                // Returning false lets the dialog close after the click. The result arrives in
                // refreshCollectors or onDeleteCollectorFailed.
                return false;
            }
        }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }
}
