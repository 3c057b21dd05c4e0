/*
 * A search-and-manage screen for meters: the base search activity calls loadData with a page index
 * and keyword, and DeviceSettingPresenter2 answers through the MeterCallback methods, which pass
 * rows to onDataLoaded or an error to onLoadFailed. Each list row can open edit or read-record
 * screens, copy its serial number, or start delete, read, open-valve and close-valve commands,
 * most behind a confirm dialog. Each successful command posts a MeterRefreshEvent, which this
 * activity also receives while registered, so the list reloads. The presenter and the EventBus
 * registration are created in onInitView and released in onDestroy.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.callback.MeterCallback;
import app.device.callback.RecordIdCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceMeter;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceMeterListAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;

import com.meltevel.community.common.dialog.DialogHelper;

import app.device.presenter.DeviceSettingPresenter2;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import app.model.MeterRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/DeviceManage/ActivityMeterSearch")
public class DeviceMeterSearchActivity  extends BaseSearchActivity<SearchActivityBinding>  implements MeterCallback {
    /**
     * Looked up through ARouter in onInitView.
     */
    private PermissionService permissionService;
    /**
     * Created in onInitView, so loadData and every menu or dialog action depend on onInitView
     * having run first.
     */
    private RecordIdCallback presenter;
    @Override
    protected String getSearchHint() {
        return "请输入水电表名称或序列号";
    }
    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null supplies no item decoration from this activity.
        return null;
    }
    @Override
    public BaseQuickAdapter createAdapter() {
        // The write-permission flag is copied into the adapter when the adapter is built, so a
        // later change to the field does not reach an adapter that already exists.
        BaseQuickAdapter<DeviceMeter, BaseViewHolder> adapter = new DeviceMeterListAdapter(new ArrayList<>(), hasWritePermission);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the clicked row, and the view id below picks the action
                // for that row.
                DeviceMeter item = (DeviceMeter) adapter.getItem(position);

                if(view.getId() == R.id.delete) {
                    showDeleteConfirm(item.getName(), item.getId());
                } else if (view.getId() == R.id.edit) {
                    // The edit screen gets the meter as a Serializable extra plus the meter type
                    // value, while the read-record route gets the same item as a Parcelable under
                    // the same "data" key.
                    ARouter.getInstance().build("/DeviceManage/ActivityModify")
                            .withSerializable("data", item)
                            .withInt("type", DeviceTypeEm.Meter.getIntVal())
                            .navigation();
                } else if (view.getId() == R.id.record) {
                    ARouter.getInstance().build("/DeviceManage/ActivityMeterReadRecord").withParcelable("data", item)
                            .navigation();
                }else if (view.getId() == R.id.opt) {
                    // Opens the read/open-valve/close-valve menu for this meter.
                    showMeterOptionMenu(item);
                }else if (view.getId() == R.id.snLayout) {
                    // Tapping the serial-number area copies only the serial number and confirms
                    // with a short toast.
                    ClipboardUtils.copyText(item.getSn());
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }
        });
        return adapter;
    }

    private void showMeterOptionMenu(DeviceMeter meter) {
        // The order of these entries fixes the "which" indexes checked in the click handler: 0
        // reads, 1 opens and 2 closes the valve.
        List<String> items = new ArrayList<>();
        items.add("读表");
        items.add("开阀");
        items.add("关阀");

        BottomMenu.show(meter.getName(), null, new ArrayList<CharSequence>(items), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                if(which == 0) {
                    // Reading is sent at once with no confirm step, unlike the valve and delete
                    // actions.
                    presenter.readMeter(meter.getId());
                } else if(which == 1)
                    showOpenValveConfirm(meter.getName(), meter.getId());
                else if(which == 2) {
                    showCloseValveConfirm(meter.getName(), meter.getId());
                }
              return false;
            }
        }).setCancelButton(R.string.cancel);

    }
    private void showCloseValveConfirm(String name, Long id) {
        // Confirming sends the close command through the presenter; the result comes back through
        // onValveClosed or onCloseValveFailed.
        DialogHelper.showMessageDialog(getAppCompat(), name,
                "您确认要关阀吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        presenter.closeValve(id);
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
    private void showOpenValveConfirm(String name, Long id) {
        // Confirming sends the open command; the outcome arrives through onValveOpened or
        // onOpenValveFailed.
        DialogHelper.showMessageDialog(getAppCompat(), name,
                "您确认要开阀吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        presenter.openValve(id);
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

    private void showDeleteConfirm(String name, Long id) {
        // The dialog title is the meter name; only the OK button reaches deleteMeter, and cancel
        // does nothing beyond its listener.
        DialogHelper.showMessageDialog(getAppCompat(), name,
                "您确定要删除该设备吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        presenter.deleteMeter(id);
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
        // Defaults to false when the launching intent lacks the extra, so the flag handed to the
        // adapter stays false unless the caller sets it.
        hasWritePermission = getIntent().getBooleanExtra("hasDeviceWritePermission", false);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onInitView so the destroyed activity stops receiving
        // refresh events.
        EventBus.getDefault().unregister(this);
        // The null check covers a destroy that happens before onInitView has created the
        // presenter.
        if(presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void loadData(int pageIndex, String keyWord) {
        // Forwards the page and keyword from the base class; the third argument is always false
        // from this screen.
        presenter.listMeters(pageIndex, keyWord, false);
    }

    private boolean hasWritePermission;



    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Registration has to come before any command succeeds, because the success callbacks post
        // the event that this activity listens for.
        EventBus.getDefault().register(this);
        presenter = new DeviceSettingPresenter2(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain")
                .navigation();
    }
    /**
     * Runs on the main thread because reload touches the list UI; it fires for events posted by
     * this screen and by any other poster of MeterRefreshEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceMeterListRefreshEvent(MeterRefreshEvent event) {
       reload();
    }


    @Override
    public void onDeleteMeterFailed(String meterId, String meterName) {
        // The message shown is whatever the presenter passes as the second argument; the same
        // holds for the other failure callbacks below.
        showToast(meterName);
    }

    @Override
    public void onCloseValveFailed(String meterId, String meterName) {
        showToast(meterName);
    }

    @Override
    public void onOpenValveFailed(String meterId, String meterName) {
        showToast(meterName);
    }

    @Override
    public void onReadMeterFailed(String meterId, String meterName) {
        showToast(meterName);
    }

    @Override
    public void onListMetersFailed(String meterId, String meterName) {
        // A list failure goes to the base class's load-failure handling rather than a toast, with
        // the second argument as its message.
        onLoadFailed(meterName);
    }

    @Override
    public void loadMeters(List<DeviceMeter> list) {
        // Hands the page of meters to the base class, which owns paging and adapter updates.
        onDataLoaded(list);
    }

    @Override
    public void onMeterRead() {
        showToast("读表指令发送成功");
        // The posted event comes back to onDeviceMeterListRefreshEvent, so the list reloads after
        // the read command is sent.
        EventBus.getDefault().post(new MeterRefreshEvent());
    }

    /**
     * Success callback for the close-valve command sent through closeValve.
     */
    @Override
    public void onValveClosed() {
        showToast("关阀指令发送成功");
        EventBus.getDefault().post(new MeterRefreshEvent());
    }

    /**
     * Success callback for the open-valve command sent through openValve.
     */
    @Override
    public void onValveOpened() {
        showToast("开阀指令发送成功");
        EventBus.getDefault().post(new MeterRefreshEvent());
    }

    /**
     * Success callback for deletion through deleteMeter. The posted event makes the list
     * reload without the removed meter.
     */
    @Override
    public void onMeterDeleted() {
        showToast("删除成功");
        EventBus.getDefault().post(new MeterRefreshEvent());
    }


}
