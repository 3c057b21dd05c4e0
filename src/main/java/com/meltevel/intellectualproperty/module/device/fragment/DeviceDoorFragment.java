/*
 * Shows a paged list of door devices with pull-to-refresh, load-more and actions on each row.
 * initData sets up the refresh layout and adapter, then makes the first request. The two pull
 * handlers and the DOOR_LIST_REFRESH event each set pageNum and refreshState before loadData asks
 * the presenter for that page. The view callbacks showList and onError read refreshState to decide
 * whether a page replaces or extends the adapter data. They also clear the loading flag that stops
 * a second request while one is pending. Row buttons either route to other screens or open dialogs
 * whose first callback calls the presenter.
 */
package com.meltevel.intellectualproperty.module.device.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.d_2;
import com.kongzue.dialogx.interfaces.e_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.meltevel.community.core.callback.Action;
import com.meltevel.community.core.dialog.DialogHelper;
import com.meltevel.community.core.dialog.LoadingDialogUtil;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.fragment.BaseMvpTabFragment;
import com.meltevel.intellectualproperty.bean.device.DeviceDoor;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceDoorPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceDoorView;
import com.meltevel.intellectualproperty.module.device.activity.DeviceActivity;
import com.meltevel.intellectualproperty.module.device.adapter.DeviceDoorAdapter;
import com.meltevel.intellectualproperty.permission.action.GuardNetworkAction;
import com.meltevel.intellectualproperty.permission.action.TransferBlockAction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :  门禁设备列表
 */
public class DeviceDoorFragment extends BaseMvpTabFragment<DeviceDoorView, DeviceDoorPresenter> implements DeviceDoorView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private DeviceDoorAdapter adapter;
    /**
     * Records which kind of load the pending request is for; showList and onError read it, so it
     * must be set before loadData is called.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * One-based page index sent to the presenter: set to 1 for INIT and REFRESH loads and
     * incremented for MORE loads.
     */
    private int pageNum = 1;
    /**
     * True from loadData until showList or onError clears it; the pull handlers check it so that
     * only one request is pending at a time.
     */
    private boolean loading = false;

    /**
     * Returns an empty Bundle; initData reads no arguments.
     */
    public static Bundle newArguments() {
        Bundle args = new Bundle();
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_door;
    }

    @Override
    protected DeviceDoorPresenter createPresenter() {
        // The presenter is given the host activity and this fragment as its view, so results
        // arrive through the DeviceDoorView methods below.
        return new DeviceDoorPresenter(getActivity(), this);
    }

    @Override
    protected void initData() {
        // Hands this fragment to the default EventBus through o; onBaseEvent is its @Subscribe
        // method, and onDestroyView passes the fragment to q.
        EventBus.getDefault().o(this);
        // The cast requires the host to be a DeviceActivity, otherwise it throws
        // ClassCastException; editable is read once and given to the adapter.
        boolean editable = ((DeviceActivity)getActivity()).isEditable();
        RefreshConfig.setup(getActivity(), mRefreshLayout, true);
        mRefreshLayout.H(new com.scwang.smartrefresh.layout.b.d_2() {
            @Override
            public void c(@NonNull j refreshLayout) {
                if(!loading){
                    pageNum = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadData(false);
                } else{
                    mRefreshLayout.t(false);
                }
            }
        });
        mRefreshLayout.G(new com.scwang.smartrefresh.layout.b.b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // Load-more handler: with no request pending it asks for the next page as a MORE
                // load, for example pageNum 2 becomes 3; otherwise it only calls o(false).
                if(!loading){
                    // pageNum is decreased only when a request fails, so an empty MORE page still
                    // leaves it advanced.
                    pageNum ++;
                    refreshState = RefreshStateEm.MORE;
                    loadData(false);
                } else{
                    mRefreshLayout.o(false);
                }
            }
        });

        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(),
                LinearLayoutManager.VERTICAL, R.drawable.divider_transparent));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, replaced or appended pages appear without RecyclerView change
        // animations.
        mRecyclerView.setItemAnimator(null);
        // The adapter starts empty, and the first showList call fills it.
        adapter = new DeviceDoorAdapter(new ArrayList<>(), editable);
        adapter.o(mRecyclerView);
        // B and a both get false before any data arrives; showList later passes true or false to
        // them depending on the result.
        mRefreshLayout.B(false);
        mRefreshLayout.a(false);
        setItemClickListener();
        // First load is page 1 as INIT, with initLoad true passed on to the presenter.
        pageNum = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    private void setItemClickListener(){
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                // The DeviceDoor of the tapped row: its sn goes out as the mac extra, and its
                // dcName and id go to the delete and restart dialogs.
                final DeviceDoor door = (DeviceDoor)adapter.getItem(position);
                switch (view.getId()){
                    case R.id.connectNetwork:
                        ((DeviceActivity)getActivity()).getPermissionHelper().execute(new GuardNetworkAction(new Action() {
                            @Override
                            public void execute() {
                                ARouter.getInstance().build("/Common/GuardNetWork")
                                        .withString("mac", door.getSn())
                                        .navigation();
                            }
                        }));
                        break;
                    case R.id.setting:
                        ((DeviceActivity)getActivity()).getPermissionHelper().execute(new TransferBlockAction(new Action() {
                            @Override
                            public void execute() {
                                ARouter.getInstance().build("/Common/TransferBlock")
                                        .withString("mac", door.getSn())
                                        .navigation();
                            }
                        }));
                        break;
                    case R.id.edit:
                        // Edit is routed directly with no permission wrapper; the whole DeviceDoor
                        // goes as a Serializable under data, together with the Door type value.
                        ARouter.getInstance().build("/Device/Modify")
                                .withSerializable("data" , door)
                                .withInt("type", DeviceTypeEm.Door.getValue())
                                .navigation();
                        break;
                    case R.id.delete:
                        showDeleteDialog(door.getDcName(), door.getId());
                        break;
                    case R.id.restart:
                        showRestartDialog(door.getDcName(),door.getId());
                        break;
                }
            }
        });
    }

    /**
     * Message dialog titled with the device name: the callback given to s1 asks the presenter to
     * delete id, and the one given to m1 only returns false; a delete failure comes back through
     * onDeleteFail.
     */
    private void showDeleteDialog(String name, final int id){
        DialogHelper.showMessageDialog((AppCompatActivity) getActivity(), name, getString(R.string.del_note),
                getString(R.string.ok), getString(R.string.cancel))
                .s1(new e_2<d_2>() {
                    @Override
                    public boolean a(d_2 dialog, View v) {
                        presenter.deleteDevice(id);
                        return false;
                    }
                })
                .m1(new e_2<d_2>() {
                    @Override
                    public boolean a(d_2 dialog, View v) {
                        return false;
                    }
                });
    }

    /**
     * Same dialog shape as showDeleteDialog but with the restart note; the s1 callback asks the
     * presenter to restart id, and success is reported through onRestartSuccess.
     */
    private void showRestartDialog(String name, final int id){
        DialogHelper.showMessageDialog((AppCompatActivity) getActivity(), name, getString(R.string.restart_note),
                getString(R.string.ok), getString(R.string.cancel))
                .s1(new e_2<d_2>() {
                    @Override
                    public boolean a(d_2 dialog, View v) {
                        presenter.restartDevice(id);
                        return false;
                    }
                })
                .m1(new e_2<d_2>() {
                    @Override
                    public boolean a(d_2 dialog, View v) {
                        return false;
                    }
                });
    }

    /**
     * Callers must set pageNum and refreshState first; loading is set before the request so that
     * the pull handlers refuse another one until a callback clears it.
     */
    public void loadData(boolean initLoad) {
        loading = true;
        presenter.getDeviceList(pageNum, "", initLoad);
    }

    @Override
    public void reloadData() {
        pageNum = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void showLoading(String message) {
        LoadingDialogUtil.show(message);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
        if(loading){
            if(refreshState == RefreshStateEm.REFRESH){
                mRefreshLayout.t(false);
            } else if(refreshState == RefreshStateEm.MORE){
                pageNum --;
                mRefreshLayout.o(false);
            }
            loading = false;
        }
    }

    @Override
    public void onDeleteFail(String msg){
        showToast(msg);
    }

    @Override
    public void onRestartSuccess(){
        showToast("重启指令发送成功");
    }

    @Override
    public void showList(List<DeviceDoor> list) {
        List<DeviceDoor> data = list == null ? new ArrayList<DeviceDoor>() : list;
        switch (refreshState){
            case INIT:
                adapter.setNewData(data);
                adapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(data);
                mRefreshLayout.q();
                break;
            case MORE:
                boolean hasVal = data.size() > 0;
                if(hasVal){
                    adapter.h(data);
                    mRefreshLayout.l();
                } else{
                    mRefreshLayout.p();
                }
                break;
        }

        // A MORE load, or any load with at least one row, passes true to B and a. An INIT or
        // REFRESH returning zero rows passes false, for example a refresh with 0 devices leaves
        // both false until a later load returns rows.
        if(refreshState == RefreshStateEm.MORE || data.size() != 0){
            mRefreshLayout.B(true);
            mRefreshLayout.a(true);
        } else{
            mRefreshLayout.B(false);
            mRefreshLayout.a(false);
        }
        // loading is also written by loadData and onError.
        loading = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()){
            case DOOR_LIST_REFRESH:
                pageNum = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(true);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes this fragment to q on the default EventBus, matching the o call made in initData.
        EventBus.getDefault().q(this);
    }
}
