/*
 * Shows the brakes or the doors of one monitoring video in a list and sends commands for them
 * through MonitoringDevicePresenter. The device type and the video arrive in the arguments built
 * by newArguments. onCreate reads them before onCreateView builds the one matching adapter and
 * fills it from the video. Row button taps come back through onItemChildClick, which calls the
 * presenter. The presenter reports back through the MonitoringDeviceView callbacks, which show
 * toasts and the loading dialog.
 */
package com.meltevel.intellectualproperty.module.monitoring.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.base.ui.LoadingDialogHelper;
import com.meltevel.community.base.ui.ToastUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.device.DeviceBrake;
import com.meltevel.intellectualproperty.bean.device.DeviceDoor;
import com.meltevel.intellectualproperty.bean.monitoring.MonitoringVideo;
import com.meltevel.intellectualproperty.config.RefreshLayoutConfig;
import com.meltevel.intellectualproperty.mvp.monitoring.contract.MonitoringDevicePresenter;
import com.meltevel.intellectualproperty.mvp.monitoring.contract.MonitoringDeviceView;
import com.meltevel.intellectualproperty.mvp.monitoring.presenter.MonitoringDevicePresenterImpl;
import com.meltevel.intellectualproperty.module.monitoring.adapter.MonitoringBrakeAdapter;
import com.meltevel.intellectualproperty.module.monitoring.adapter.MonitoringDoorAdapter;
import com.meltevel.intellectualproperty.module.monitoring.type.MonitoringDeviceType;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;

public class MonitoringDeviceFragment extends Fragment implements MonitoringDeviceView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Ordinal of MonitoringDeviceType. Only BRAKE and DOOR select an adapter; any other value
     * leaves the list without one.
     */
    private int deviceType;
    private View rootView;
    Unbinder unbinder;
    private MonitoringDevicePresenter presenter;
    /**
     * Source of both the rows and the record-plate flag. initRecyclerView and initData dereference
     * it, so the arguments must carry it.
     */
    private MonitoringVideo video;
    private MonitoringBrakeAdapter brakeAdapter;
    private MonitoringDoorAdapter doorAdapter;
    /**
     * Kept in a field so the confirm callback can dismiss the dialog it belongs to; each
     * record-plate tap replaces it.
     */
    private RecordCarPlateDialogFragment recordPlateDialog;

    /**
     * Builds the arguments that onCreate reads: the type under "type" and the video under "data".
     * For example, passing MonitoringDeviceType.DOOR.ordinal() makes the page list
     * video.getDoors().
     */
    public static Bundle newArguments(int type, MonitoringVideo video) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("data", video);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.monitoring_fragment_device, null);
        unbinder = ButterKnife.bind(this, rootView);
        initRecyclerView();
        initData();
        MonitoringDeviceType.BRAKE.ordinal();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to BRAKE when no type was stored.
            deviceType = getArguments().getInt("type", MonitoringDeviceType.BRAKE.ordinal());
            video = (MonitoringVideo) getArguments().getSerializable("data");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields once the view is gone. unbind throws
        // IllegalStateException if it is called a second time.
        unbinder.unbind();
    }

    private void initRecyclerView() {
        RefreshLayoutConfig.setup(getActivity(), mRefreshLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_item));

        // Only the adapter matching deviceType is created, and the other field stays null.
        // initData and onItemChildClick branch on the same test, so they touch only the adapter
        // that exists.
        if (deviceType == MonitoringDeviceType.BRAKE.ordinal()) {
            brakeAdapter = new MonitoringBrakeAdapter(new ArrayList<DeviceBrake>(), video.isSupportRecordCarPlate());
            brakeAdapter.setOnItemChildClickListener(this);
            // The adapter is bound first because setEmptyView(int) inflates the empty layout
            // against the bound RecyclerView.
            brakeAdapter.bindToRecyclerView(mRecyclerView);
            brakeAdapter.setEmptyView(R.layout.data_empty_view);
        } else if (deviceType == MonitoringDeviceType.DOOR.ordinal()) {
            doorAdapter = new MonitoringDoorAdapter(new ArrayList<DeviceDoor>());
            doorAdapter.setOnItemChildClickListener(this);
            doorAdapter.bindToRecyclerView(mRecyclerView);
            doorAdapter.setEmptyView(R.layout.data_empty_view);
        }
    }

    private void initData() {
        // Must run after initRecyclerView, since it fills the adapter created there. The presenter
        // receives this fragment as its view.
        presenter = new MonitoringDevicePresenterImpl(this);
        if (deviceType == MonitoringDeviceType.BRAKE.ordinal()) {
            brakeAdapter.setNewData(video.getChannels());
        } else if (deviceType == MonitoringDeviceType.DOOR.ordinal()) {
            doorAdapter.setNewData(video.getDoors());
        }
    }

    @Override
    public void onRecordPlateFailed(boolean success, String msg) {
        showMessage(msg);
    }

    @Override
    public void onOpenDoorSuccess(String msg) {
        showMessage("开门指令发送成功");
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void hideLoading() {
        LoadingDialogHelper.hide();
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialogHelper.show(msg);
    }

    @Override
    public void onRestartFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onBrakeCommandFailed(boolean success, String msg) {
        showMessage(msg);
    }

    @Override
    public void onRecordPlateSuccess(boolean success, String msg) {
        showMessage("录入成功");
    }

    @Override
    public void onOpenDoorFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public void onBrakeCommandSuccess(boolean isStartGate, String msg) {
        // isStartGate picks between the open-gate and the close-gate confirmation text.
        if (isStartGate) {
            showMessage("开闸指令发送成功");
        } else {
            showMessage("关闸指令发送成功");
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Dispatches first on deviceType and then on the tapped view id. The item is cast to the
        // row type of the adapter built for that deviceType.
        if (deviceType == MonitoringDeviceType.BRAKE.ordinal()) {
            final DeviceBrake brake = (DeviceBrake) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.openBrake:
                    presenter.switchBrake(true, brake.getId());
                    break;
                case R.id.closeBrake:
                    presenter.switchBrake(false, brake.getId());
                    break;
                case R.id.recordPlate:
                    // Creates a new dialog per tap. The listener captures this row's brake, so the
                    // plate is recorded with that brake's isIn flag and id.
                    recordPlateDialog = new RecordCarPlateDialogFragment();
                    recordPlateDialog.setOnConfirmListener(new RecordCarPlateDialogFragment.OnConfirmListener() {
                        @Override
                        public void onConfirm(String carPlate) {
                            presenter.recordCarPlate(brake.isIn(), brake.getId(), carPlate);
                            // The presenter call comes first and the dialog is closed after it,
                            // because the dialog leaves dismissal to its listener when one is set.
                            if (recordPlateDialog != null) {
                                recordPlateDialog.dismiss();
                            }
                        }
                    });
                    recordPlateDialog.show(getFragmentManager(), "RecordCarPlateDialogFragment");
                    break;
            }
        } else if (deviceType == MonitoringDeviceType.DOOR.ordinal()) {
            DeviceDoor door = (DeviceDoor) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.openDoor:
                    // Opening a door addresses it by its serial number getSn, while restart uses
                    // getId.
                    presenter.openDoor(door.getSn(), 0);
                    break;
                case R.id.restart:
                    presenter.restartDevice(door.getId());
                    break;
            }
        }
    }

    @Override
    public void onRestartSuccess(String msg) {
        // Shows the fixed confirmation text and then the presenter's message.
        showMessage("重启指令发送成功");
        showMessage(msg);
    }

}
