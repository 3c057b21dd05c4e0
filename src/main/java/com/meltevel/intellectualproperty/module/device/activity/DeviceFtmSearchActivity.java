/*
 * Lists DeviceFtm entries in a searchable, paged list with delete and edit on each row.
 * BaseSearchActivity calls loadData, DeviceFtmPresenter fetches a page, and the DeviceFtmView
 * callbacks pass results to onDataLoaded, failures to onLoadFailed and messages to toasts,
 * ignoring the first string of the two-argument callbacks. The activity also acts as the
 * presenter's LifecycleOwner. An FTM_LIST_REFRESH event reloads the list, and onDestroy
 * unregisters from EventBus and detaches the presenter.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.lib.dialog.DialogHelper;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.device.DeviceFtm;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceFtmPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceFtmView;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearchActivity;
import com.meltevel.intellectualproperty.module.device.adapter.DeviceFtmAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/Device/FtmSearch")
public class DeviceFtmSearchActivity extends BaseSearchActivity implements DeviceFtmView {

    private DeviceFtmPresenter presenter;
    private boolean hasWritePermission;

    /**
     * Only the listener given to s1 calls presenter.delete with the row's id; the other listener
     * does nothing.
     */
    private void showDeleteDialog(String ftmName, int ftmId) {
        DialogHelper.showConfirmDialog(getAppCompatActivity(), ftmName,  getString(R.string.del_note), getString(R.string.ok), getString(R.string.cancel))
                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        presenter.delete(ftmId);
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
     * The first argument is not used; only message is shown.
     */
    @Override
    public void showToastMessage(String s, String message) {
        showToast(message);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new DeviceFtmPresenter(this, this);
    }

    /**
     * As with showToastMessage, only the second argument reaches onLoadFailed.
     */
    @Override
    public void showEmptyMessage(String s, String message) {
        onLoadFailed(message);
    }

    /**
     * Reads the write flag from the intent extra, false by default, then registers for refresh
     * events; this registration is balanced by the unregister in onDestroy.
     */
    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        hasWritePermission = getIntent().getBooleanExtra("hasDeviceWritePermission", false);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLoadMore() {
        dismissLoading();
    }

    @Override
    public void showMessage(String s) {
        showToast4(s);
    }

    @Override
    public void showFtmList(List<DeviceFtm> lists) {
        onDataLoaded(lists);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The write flag is fixed into the adapter when it is created, so a later change to
        // hasWritePermission would not reach an adapter that already exists.
        BaseQuickAdapter<DeviceFtm, BaseViewHolder> adapter = new DeviceFtmAdapter(new ArrayList<>(), hasWritePermission);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceFtm ftm = (DeviceFtm) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.delete:
                        showDeleteDialog(ftm.getName(), ftm.getId());
                        break;
                    // DeviceTypeEm.Ftm marks the serialized row for the shared modify route.
                    case R.id.edit:
                        ARouter.getInstance().build("/Device/Modify")
                                .withSerializable("data", ftm)
                                .withInt("type", DeviceTypeEm.Ftm.getValue())
                                .navigation();
                        break;
                    default:
                        break;
                }

            }
        });
        return adapter;
    }


    /**
     * Only FTM_LIST_REFRESH triggers reload, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        switch (baseEvent.getEvent()) {
            case FTM_LIST_REFRESH:
                reload();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.detachView();
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerViewDivider(getActivity(), 1,
                R.drawable.divider_transparent);
    }

    /**
     * The third argument is always false; page index and keyword come from the base class.
     */
    @Override
    public void loadData(int pageIndex, String keyword) {
        this.presenter.loadData(pageIndex, keyword, false);
    }

    @Override
    public void reloadList() {
        reload();
    }

    @Override
    protected String getSearchHint() {
        return "请输入人脸测温仪名称或序列号";
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    /**
     * The activity is its own LifecycleOwner, so anything the presenter ties to it follows this
     * screen's lifecycle.
     */
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
