/*
 * Lists patrol devices in a searchable, refreshable list built on BaseSearchActivity, and lets the
 * user delete a device after confirming in a dialog. The base class asks for pages through
 * loadData, which passes the page and keyword to DevicePatrolPresenter. The presenter answers
 * through the DevicePatrolView callbacks, and showDevices hands the results back to the base list.
 * A successful delete and the PATROL_POINT_LIST_REFRESH event both end in reload, so the list is
 * fetched again rather than edited in place.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolDeviceInfo;
import com.meltevel.intellectualproperty.mvp.device.presenter.DevicePatrolPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DevicePatrolView;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearchActivity;
import com.meltevel.intellectualproperty.module.device.adapter.DevicePatrolAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other screens open it by route string rather than by
 * class.
 */
@Route(path = "/Device/PatrolSearch")
public class DevicePatrolSearchActivity extends BaseSearchActivity implements DevicePatrolView {

    /**
     * Created in initData and detached in onDestroy; this activity acts as its view for loading
     * and deleting.
     */
    private DevicePatrolPresenter presenter;

    /**
     * Read from the hasDeviceWritePermission extra in onAfterCreate and false when that extra is
     * absent. It is used only when the adapter is built, so the adapter gets whatever value the
     * field holds when createAdapter runs.
     */
    private boolean hasWritePermission;

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerViewDivider(getActivity(), 1, R.drawable.divider_transparent);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new DevicePatrolPresenter(this, this);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        hasWritePermission = getIntent().getBooleanExtra("hasDeviceWritePermission", false);
        EventBus.getDefault().o(this);
    }

    @Override
    protected String getSearchHint() {
        return "请输入巡航基站名称";
    }

    @Override
    public void loadData(int page, String keyword) {
        presenter.getPatrolDeviceList(page, keyword, false);
    }

    @Override
    public void showLoading(String msg) {
        showToast4(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void showDevices(List<PatrolDeviceInfo> deviceInfos) {
        onDataLoaded(deviceInfos);
    }

    @Override
    public void showSearchKeyword(String keyword) {
        onLoadFailed(keyword);
    }

    @Override
    public void onRetry() {
        dismissLoading();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter starts empty and rows arrive later through showDevices; the permission flag
        // is handed to it as the field stands at this moment.
        DevicePatrolAdapter adapter = new DevicePatrolAdapter(new ArrayList<PatrolDeviceInfo>(), hasWritePermission);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read at click time, so the id and position captured for the dialog
                // belong to the row that was tapped.
                final PatrolDeviceInfo patrolDevice = (PatrolDeviceInfo) adapter.getItem(position);
                switch (view.getId()) {
                    // Only clicks on the child view with id delete are handled; clicks on other
                    // child views fall through and do nothing.
                    case R.id.delete:
                        // The dialog shows the device name and the del_note text, with ok and
                        // cancel labels.
                        DialogHelper.showConfirm(getAppCompatActivity(), patrolDevice.getName(), getString(R.string.del_note),
                                getString(R.string.ok), getString(R.string.cancel))
                                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        // The presenter receives both the device id and the
                                        // adapter position.
                                        presenter.deletePatrolDevice(patrolDevice.getId(), position);
                                        return false;
                                    }
                                })
                                .m1(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        return false;
                                    }
                                });
                        break;
                }
            }
        });
        return adapter;
    }

    @Override
    public void onDeleteSuccess(int positon) {
        reload();
    }

    /**
     * The annotation makes this run on the main thread, so reload can touch views directly. Events
     * other than PATROL_POINT_LIST_REFRESH are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        switch (baseEvent.getEvent()) {
            case PATROL_POINT_LIST_REFRESH:
                reload();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().q(this);
        // The null check covers the case where the activity is destroyed before initData has
        // created the presenter.
        if (presenter != null)
            presenter.detachView();
    }
}
