/*
 * Searches the visitor devices by keyword and shows the results with the same row adapter and row
 * actions as the list screen. Paging, the search box and the result display come from
 * BaseSearchActivity, which calls loadData with a page and a keyword. The presenter's answers are
 * forwarded to the base methods onDataLoaded and onLoadFailed, and refreshes go to reload. The
 * write flag is read from the intent in onBeforeInitView. A DeviceVisitorListRefreshEvent or a
 * refreshVisitors callback reruns the current search.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.callback.SelectCallback;
import app.device.callback.VisitorCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceVisitor;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceVisitorListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import app.device.presenter.RecordPresenter;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import event.DeviceVisitorListRefreshEvent;
import com.meltevel.community.common.dialog.DialogHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 自助访客机搜索
 *
 */
@Route(path = "/DeviceManage/ActivityVisitorSearch")
public class DeviceVisitorSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements VisitorCallback {
    /**
     * Created in onInitView with this activity as the callback. loadData and confirmDelete both
     * use it.
     */
    private SelectCallback visitorPresenter;
    private boolean hasWritePermission;
    private PermissionService permissionService;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Defaults to false when the extra is missing, and the adapter is then built with false.
        hasWritePermission = getIntent().getBooleanExtra("hasDeviceWritePermission", false);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Registered after the base initialisation and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        visitorPresenter = new RecordPresenter(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Returns null, so no item decoration is supplied for the result rows.
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Same adapter class as the list screen, built with the write flag taken from the intent.
        BaseQuickAdapter<DeviceVisitor, BaseViewHolder> adapter = new DeviceVisitorListAdapter(new ArrayList<>(), hasWritePermission);
        // Mirrors the list screen: edit opens the modify screen with the row, delete asks for
        // confirmation, and the serial-number area copies the serial and shows a toast.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceVisitor item = (DeviceVisitor) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.edit) {
                    ARouter.getInstance().build("/DeviceManage/ActivityModify")
                            .withSerializable("data", item)
                            .withInt("type", DeviceTypeEm.Visitor.getIntVal())
                            .navigation();
                } else if (id == R.id.delete) {
                    confirmDelete(item.getName(), item.getId());
                } else if (id == R.id.snLayout) {
                    ClipboardUtils.copyText(item.getSn());
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }
        });

        return adapter;
    }

    private void confirmDelete(String name, int id) {
        DialogHelper.showMessageDialog(getAppCompat(), name, "您确定要删除该设备吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // A failed delete is reported through onDeleteVisitorDeviceFailed.
                        visitorPresenter.deleteVisitorDevice(id);
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    @Override
    public void loadData(int page, String keyword) {
        // page and keyword come from the base search screen. false asks the presenter for no
        // progress display.
        visitorPresenter.listVisitorDevices(page, keyword, false);
    }

    @Override
    protected String getSearchHint() {
        return "请输入自助访客机名称或序列号";
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onListVisitorDevicesFailed(String code, String message) {
        // Leaves the failure display and paging rollback to the base class.
        onLoadFailed(message);
    }

    @Override
    public void onDeleteVisitorDeviceFailed(String code, String message) {
        showToast(message);
    }

    @Override
    public void refreshVisitors() {
        reload();
    }

    @Override
    public void loadVisitors(List<DeviceVisitor> visitors) {
        // Results are handed unchanged to the base class's onDataLoaded.
        onDataLoaded(visitors);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers a destroy that happens before onInitView created the presenter.
        if (visitorPresenter != null) {
            visitorPresenter.onDestroy();
        }
    }

    /**
     * Runs on the main thread. The same event that reloads the list screen also reruns this search
     * while the screen is alive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceVisitorListRefreshEvent(DeviceVisitorListRefreshEvent event) {
        reload();
    }
}
