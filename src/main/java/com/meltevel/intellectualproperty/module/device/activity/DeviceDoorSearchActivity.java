/*
 * Shows a searchable, paged list of door devices and lets the user act on each row.
 * BaseSearchActivity drives paging through loadData, which hands the page index and keyword to
 * DeviceDoorPresenter. The presenter answers through the DeviceDoorView callbacks, which feed
 * onDataLoaded, onLoadFailed, reload or toasts. Row buttons either open another route through
 * ARouter, some only from inside a PermissionRequester action, or ask for confirmation and then
 * call the presenter to delete or restart. The presenter is created in initData, the write flag
 * and EventBus registration come from onAfterCreate, and onDestroy undoes both registrations.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.lib.dialog.DialogHelper;
import com.meltevel.community.lib.permission.PermissionRequester;
import com.meltevel.community.lib.action.Action;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.device.DeviceDoor;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceDoorPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceDoorView;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearchActivity;
import com.meltevel.intellectualproperty.module.device.adapter.DeviceDoorAdapter;
import com.meltevel.intellectualproperty.permission.action.GuardNetworkAction;
import com.meltevel.intellectualproperty.permission.action.TransferBlockAction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/Device/DoorSearch")
public class DeviceDoorSearchActivity extends BaseSearchActivity implements DeviceDoorView {

    /**
     * Built in initData and detached in onDestroy; every delete, restart and page load goes
     * through it.
     */
    private DeviceDoorPresenter presenter;
    /**
     * Read from the intent extra hasDeviceWritePermission, false when absent, and handed to the
     * adapter, so createAdapter only sees the real value if the base class calls it after
     * onAfterCreate.
     */
    private boolean hasWritePermission;

    /**
     * Asks for confirmation with the door name. Only the listener passed to s1 calls
     * presenter.delete; the listener passed to m1 does nothing. The outcome comes back through the
     * view callbacks.
     */
    private void showDeleteDialog(String doorName, int id) {
        DialogHelper.showConfirmDialog(getAppCompatActivity(), doorName,  getString(R.string.del_note), getString(R.string.ok), getString(R.string.cancel))
                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        presenter.delete(id);
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                return false;
            }
        });
    }

    /**
     * Same confirmation flow as showDeleteDialog, but it calls presenter.restart, and success is
     * reported through onRestartSuccess.
     */
    private void showRestartDialog(String doorName, int id) {
        DialogHelper.showConfirmDialog(getAppCompatActivity(), doorName,  getString(R.string.restart_note), getString(R.string.ok), getString(R.string.cancel))
                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        presenter.restart(id);
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                return false;
            }
        });
    }

    /**
     * Lets the presenter ask for the list to be fetched again through the base class's reload.
     */
    @Override
    public void reloadList() {
        reload();
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new DeviceDoorPresenter(this, this);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        hasWritePermission = getIntent().getBooleanExtra("hasDeviceWritePermission", false);
        EventBus.getDefault().register(this);
    }

    /**
     * Only hides the loading indicator; no further page is requested from here.
     */
    @Override
    public void onLoadMore() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showToast4(message);
    }

    @Override
    public void showToastMessage(String message) {
        showToast(message);
    }

    /**
     * Shows a fixed text rather than a message supplied by the presenter.
     */
    @Override
    public void onRestartSuccess() {
        showToast("重启指令发送成功");
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter starts with a new empty list; rows arrive later through onDataLoaded.
        BaseQuickAdapter<DeviceDoor, BaseViewHolder> adapter = new DeviceDoorAdapter(new ArrayList<>(), hasWritePermission);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem is cast to DeviceDoor because the listener receives the raw adapter
                // type.
                DeviceDoor door = (DeviceDoor) adapter.getItem(position);
                switch (view.getId()) {
                    // Network setup here and transfer-block settings below navigate only from
                    // inside the Action handed to PermissionRequester, so navigation happens only
                    // when that action's execute runs. Both pass the door's serial number under
                    // the key mac.
                    case R.id.connectNetwork:
                        new PermissionRequester(getAppCompatActivity())
                                .request(new GuardNetworkAction(new Action() {
                            @Override
                            public void execute() {
                                ARouter.getInstance().build("/Common/GuardNetWork")
                                        .withString("mac", door.getSn())
                                        .navigation();
                            }
                        }));
                        break;
                    case R.id.delete:
                        showDeleteDialog(door.getDcName(), door.getId());
                        break;
                    // Opens the shared modify route; the type extra marks the serialized data as a
                    // door.
                    case R.id.edit:
                        ARouter.getInstance().build("/Device/Modify")
                                .withSerializable("data", door)
                                .withInt("type", DeviceTypeEm.Door.getValue())
                                .navigation();
                        break;
                    case R.id.restart:
                        showRestartDialog(door.getDcName(), door.getId());
                        break;
                    case R.id.setting:
                        new PermissionRequester(getAppCompatActivity())
                                .request(new TransferBlockAction(new Action() {
                            @Override
                            public void execute() {
                                ARouter.getInstance().build("/Common/TransferBlock")
                                        .withString("mac", door.getSn())
                                        .navigation();
                            }
                        }));
                        break;
                    default:
                        break;
                }

            }
        });
        return adapter;
    }


    /**
     * Delivered on the main thread so that reload can update the list. Any poster of
     * DOOR_LIST_REFRESH makes this list reload; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        switch (baseEvent.getEvent()) {
            case DOOR_LIST_REFRESH:
               reload();
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters from EventBus to match the registration in onAfterCreate. The presenter may be
     * null if initData never ran, hence the check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    /**
     * An empty or failed result is shown through the base class's failed-load state.
     */
    @Override
    public void showEmptyMessage(String message) {
        onLoadFailed(message);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerViewDivider(getActivity(), 1,
                R.drawable.divider_transparent);
    }

    /**
     * Always passes false as the third argument; pageIndex and keyword come from the base class's
     * search and paging.
     */
    @Override
    public void loadData(int pageIndex, String keyword) {
        this.presenter.loadData(pageIndex, keyword, false);
    }

    @Override
    public void showDoorList(List<DeviceDoor> lists) {
        onDataLoaded(lists);
    }

    @Override
    protected String getSearchHint() {
        return "请输入智能门禁/梯控序列号";
    }

    /**
     * Returning true turns on the base class's refresh option for this list.
     */
    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }
}
