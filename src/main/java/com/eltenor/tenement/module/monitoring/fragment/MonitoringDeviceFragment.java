/*
 * Lists the barrier gates or the doors carried by one monitoring channel, picking one adapter by
 * the device type passed in the arguments, and turns row button presses into commands on
 * ControlCommandPresenter. The presenter reports back through the view callbacks, each of which
 * only shows a toast. Arguments must be built with createArguments so initArguments can read the
 * type and channel before initViews builds the list from them.
 */
package com.eltenor.tenement.module.monitoring.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringDeviceBrake;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringDeviceDoor;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringVideo;
import com.eltenor.tenement.databinding.MonitoringFragmentDeviceBinding;
import com.eltenor.tenement.module.monitoring.adapter.MonitoringBrakeAdapter;
import com.eltenor.tenement.module.monitoring.adapter.MonitoringDoorAdapter;
import com.eltenor.tenement.module.monitoring.type.MonitoringDeviceType;

import java.util.ArrayList;

import ui.monitoring.DeviceControlView;
import ui.monitoring.MonitoringControlView;

import app.monitor.ControlCommandPresenter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

public class MonitoringDeviceFragment extends BaseMvpFragment2<MonitoringFragmentDeviceBinding, DeviceControlView>
        implements MonitoringControlView, BaseQuickAdapter.OnItemChildClickListener {
    private int deviceType;
    private MonitoringVideo video;

    private MonitoringDoorAdapter doorAdapter;
    private MonitoringBrakeAdapter brakeAdapter;

    private RecordCarPlateDialogFragment recordPlateDialog;

    /**
     * The keys "type" and "data" must stay in step with initArguments; the type is an ordinal of
     * MonitoringDeviceType.
     */
    public static Bundle createArguments(int deviceType, MonitoringVideo video) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", deviceType);
        bundle.putSerializable("data", video);
        return bundle;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (getArguments() != null) {
            // A missing type key falls back to the brake list; with no arguments at all the
            // channel stays null.
            deviceType = getArguments().getInt("type", MonitoringDeviceType.BRAKE.ordinal());
            video = (MonitoringVideo) getArguments().getSerializable("data");
        }
    }

    @Override
    protected void initViews() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompat(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_item));
        // The channel must be non-null for either branch; a type matching neither ordinal builds
        // no adapter, so the list stays empty without even the empty view.
        if (deviceType == MonitoringDeviceType.BRAKE.ordinal()) {
            brakeAdapter = new MonitoringBrakeAdapter(new ArrayList<>(), video.isSupportRecordCarPlate());
            brakeAdapter.setOnItemChildClickListener(this);
            brakeAdapter.bindToRecyclerView(viewBinding.recyclerView);
            // setEmptyView with a layout id inflates into the bound RecyclerView, so it has to
            // follow bindToRecyclerView.
            brakeAdapter.setEmptyView(R.layout.data_empty_view);
            brakeAdapter.setNewData(video.getChannels());
        } else if (deviceType == MonitoringDeviceType.DOOR.ordinal()) {
            doorAdapter = new MonitoringDoorAdapter(new ArrayList<>());
            doorAdapter.setOnItemChildClickListener(this);
            doorAdapter.bindToRecyclerView(viewBinding.recyclerView);
            doorAdapter.setEmptyView(R.layout.data_empty_view);
            doorAdapter.setNewData(video.getDoors());
        }
    }

    @Override
    public void showDeviceName(String name) {
        onShowToast(name);
    }

    @Override
    public void showMessage(String message) {
        // The message from the presenter is ignored; a fixed door-open success text is always
        // shown.
        onShowToast("开门指令发送成功");
    }

    @Override
    public void showError(String error) {
        onShowToast(error);
    }

    @Override
    public void showRestartResult(String message) {
        // Shows two toasts: a fixed restart-sent text, then the presenter's message.
        onShowToast("重启指令发送成功");
        onShowToast(message);
    }

    @Override
    protected DeviceControlView createPresenter() {
        return new ControlCommandPresenter(this);
    }

    @Override
    public void onLightResult(boolean result, String desc) {
        onShowToast(desc);
    }

    @Override
    public void onAlarmResult(boolean result, String desc) {
        // Neither result nor desc is used; the same fixed entry-success text appears either way.
        onShowToast("录入成功");
    }

    @Override
    public void onVoiceResult(boolean result, String desc) {
        onShowToast(desc);
    }

    @Override
    public void onPowerResult(boolean result, String desc) {
        // The flag only chooses between the open-gate and close-gate sent texts; desc is not
        // shown.
        onShowToast(result ? "开闸指令发送成功" : "关闸指令发送成功");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (deviceType == MonitoringDeviceType.BRAKE.ordinal()) {
            MonitoringDeviceBrake brake = (MonitoringDeviceBrake) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.closeBrake:
                    // onModeChanged takes true for open and false for close, plus the gate id.
                    presenter.onModeChanged(false, brake.getId());
                    break;
                case R.id.openBrake:
                    presenter.onModeChanged(true, brake.getId());
                    break;
                case R.id.recordPlate:
                    // A new dialog is made per click and replaces the field, which the confirm
                    // callback uses to dismiss it because the dialog leaves dismissal to its
                    // listener.
                    recordPlateDialog = new RecordCarPlateDialogFragment();
                    recordPlateDialog.setOnConfirmListener(new RecordCarPlateDialogFragment.OnConfirmListener() {
                        @Override
                        public void onConfirm(String plateNumber) {
                            // The gate's isIn flag and id are sent together with the entered
                            // plate.
                            presenter.onControlResult(brake.isIn(), brake.getId(), plateNumber);
                            if (recordPlateDialog != null) {
                                recordPlateDialog.dismiss();
                            }
                        }
                    });
                    recordPlateDialog.show(getChildFragmentManager(), "RecordCarPlateDialogFragment");
                    break;
            }
        } else if (deviceType == MonitoringDeviceType.DOOR.ordinal()) {
            MonitoringDeviceDoor door = (MonitoringDeviceDoor) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.openDoor:
                    // Opening a door is keyed by its serial number with a fixed 0, while restart
                    // below uses the door id instead.
                    presenter.onSwitchResult(door.getSn(), 0);
                    break;
                case R.id.restart:
                    presenter.onStatusChanged(door.getId());
                    break;
            }
        }
    }

}
