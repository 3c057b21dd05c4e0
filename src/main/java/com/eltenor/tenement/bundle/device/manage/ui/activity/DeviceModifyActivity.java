/*
 * Edits one existing device of one of nine kinds. The kind comes from the int extra "type" and the
 * device bean from the Serializable extra "data". onBeforeInitView resolves the kind; onInitView
 * then styles the screen, wires the clicks, creates the presenter, fills the fields from the bean
 * and shows the SN. The fields sn and burId hold the values the user can change through the SN and
 * room pickers, and submit reads them together with the name field. This activity is the
 * presenter's ActionCallback, so each update success posts a refresh event on EventBus and
 * finishes, and each failure shows its message as a toast.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import event.DeviceCollectorRefreshEvent;
import event.DeviceVisitorListRefreshEvent;
import app.model.DeviceFtmListRefreshEvent;
import app.model.ActivityResultEvent;
import event.DeviceDoorRefreshEvent;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;

import app.device.callback.ActionCallback;
import app.device.callback.ChangeCallback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAd;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAlarm;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceCollector;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceDoor;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceExtension;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceFtm;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceMeter;
import com.eltenor.tenement.bundle.device.manage.bean.DevicePcm;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceVisitor;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityEditBinding;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.device.presenter.DeviceOperationPresenter;

import app.model.DeviceAlarmRefreshEvent;
import app.model.DevicePcmRefreshEvent;
import app.model.EmptyBean;
import app.model.MeterRefreshEvent;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备编辑
 */
@Route(path = "/DeviceManage/ActivityModify")
public class DeviceModifyActivity extends BaseActivity2<DeviceManageActivityEditBinding> implements ActionCallback {

    /**
     * Declared as ChangeCallback but built as a DeviceOperationPresenter with this activity as its
     * callback. It is assigned only in onInitView, so it is null before then, and onDestroy checks
     * for that.
     */
    private ChangeCallback presenter;

    /**
     * Set once in onBeforeInitView. The title, layout, data load and submit code each switch on
     * it, with one case per device kind.
     */
    private DeviceTypeEm deviceType;

    /**
     * Of these nine beans, loadDeviceData fills only the one matching deviceType and the rest stay
     * null. The submit switch reads only the matching bean, so it never touches a null one.
     */
    private DeviceDoor deviceDoor;

    private DeviceExtension deviceExtension;

    private DeviceFtm deviceFtm;

    private DeviceVisitor deviceVisitor;

    private DevicePcm devicePcm;

    private DeviceMeter deviceMeter;

    private DeviceCollector deviceCollector;

    private DeviceAlarm deviceAlarm;

    private DeviceAd deviceAd;

    /**
     * Seeded from the bean and replaced by the SN screen's result. validateInput blocks submit
     * while it is empty, whatever the kind.
     */
    private String sn;

    /**
     * Used only for meters. It is seeded from the bean, replaced by the room picker and sent to
     * updateMeter, and a null value blocks submit.
     */
    private Long burId;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // If the "type" extra is missing, getIntExtra falls back to Door's int value, so the
        // screen then edits the bean as a door.
        deviceType = DeviceTypeEm.getOfVal(getIntent().getIntExtra("type", DeviceTypeEm.Door.getIntVal()));
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();

        presenter = new DeviceOperationPresenter(this);
        loadDeviceData();
        // Runs after loadDeviceData because sn is first assigned there; any earlier and the SN row
        // would show empty.
        updateSnView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because presenter is assigned only in onInitView, so it can still be null here.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or non-OK result leaves sn and the SN row unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 100:
                // Request code 100 is the one used when opening the SN screen from row llSn. On
                // RESULT_OK the returned data is used without a null check.
                this.sn = data.getStringExtra("sn");
                updateSnView();
                break;
        }
    }

    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.srlMain);

        updateTitle();
        // Runs on every launch before loadDeviceData fills the fields, so the fields are shown or
        // hidden by kind before any text is set.
        applyViewsByType();
    }

    /**
     * The caller must pass in "data" a bean of the class that matches "type". A bean of another
     * class fails the cast, and a missing extra gives null, which fails at the first getter.
     */
    private void loadDeviceData() {
        switch (deviceType) {
            case Door:
                deviceDoor = (DeviceDoor) getIntent().getSerializableExtra("data");
                sn = deviceDoor.getSn();
                viewBinding.etName.setText(deviceDoor.getDname());
                viewBinding.tvChannel.setText(deviceDoor.getDcName());
                break;

            case Extension:
                deviceExtension = (DeviceExtension) getIntent().getSerializableExtra("data");
                sn = deviceExtension.getSn();
                viewBinding.etName.setText(deviceExtension.getName());
                viewBinding.tvExtensionRoom.setText(deviceExtension.getBurName());
                // A sort value of 1 turns the priority-call switch on, and any other value leaves
                // it off. On submit the switch state goes to updateIndoor as a boolean.
                viewBinding.svPriorityCallExtension.setOpened(deviceExtension.getSort() == 1);
                break;

            case Ftm:
                deviceFtm = (DeviceFtm) getIntent().getSerializableExtra("data");
                sn = deviceFtm.getSn();
                viewBinding.etName.setText(deviceFtm.getName());
                break;

            case Visitor:
                deviceVisitor = (DeviceVisitor) getIntent().getSerializableExtra("data");
                sn = deviceVisitor.getSn();
                viewBinding.etName.setText(deviceVisitor.getName());
                break;

            case Pcm:
                devicePcm = (DevicePcm) getIntent().getSerializableExtra("data");
                sn = devicePcm.getSn();
                viewBinding.etName.setText(devicePcm.getName());
                break;

            case Meter:
                deviceMeter = (DeviceMeter) getIntent().getSerializableExtra("data");
                sn = deviceMeter.getSn();
                viewBinding.etName.setText(deviceMeter.getName());
                // burId may stay null here if the meter has none. Choosing a room from row llMeterRoom
                // replaces it.
                burId = deviceMeter.getBurId();
                viewBinding.tvMeterRoom.setText(deviceMeter.getHouseInfo());
                viewBinding.tvMeterCollector.setText(deviceMeter.getCollectorName());
                break;

            case MeterCollector:
                deviceCollector = (DeviceCollector) getIntent().getSerializableExtra("data");
                sn = deviceCollector.getSn();
                viewBinding.etName.setText(deviceCollector.getName());
                // The IoT card number is shown for reference only: applyViewsByType disables the
                // field, and submit does not send it.
                viewBinding.etCollectorIotCardNo.setText(deviceCollector.getIbNotCardNo());
                break;

            case Alarm:
                deviceAlarm = (DeviceAlarm) getIntent().getSerializableExtra("data");
                sn = deviceAlarm.getSn();
                viewBinding.etName.setText(deviceAlarm.getName());
                break;

            case Ad:
                deviceAd = (DeviceAd) getIntent().getSerializableExtra("data");
                sn = deviceAd.getSn();
                viewBinding.etName.setText(deviceAd.getName());
                break;

        }

    }

    /**
     * 根据设备类型设置控件样式
     */
    private void applyViewsByType() {
        // Hides the optional sections first so that only the section for this kind is shown. Ftm,
        // Visitor, Pcm, Alarm and Ad show none of these sections.
        viewBinding.sllPatrolTop.setVisibility(View.GONE);
        viewBinding.sllPatrolBottom.setVisibility(View.GONE);
        viewBinding.sllExtension.setVisibility(View.GONE);
        viewBinding.sllDoor.setVisibility(View.GONE);
        viewBinding.sllMeter.setVisibility(View.GONE);

        switch (deviceType) {
            case Door:
                viewBinding.sllDoor.setVisibility(View.VISIBLE);

                // Door is the only type whose SN row llSn stays enabled. Every other type disables it
                // and greys the SN text.
                viewBinding.llChannel.setEnabled(false);
                // The channel row becomes read-only: the label changes, the value text is greyed
                // and its compound drawables are removed, so it no longer looks tappable.
                viewBinding.tvChannelLabel.setText("绑定通道");
                viewBinding.tvChannel.setTextColor(getColorOfRes(R.color.item_label));
                viewBinding.tvChannel.setCompoundDrawables(null, null, null, null);
                viewBinding.tvChannel.setCompoundDrawablePadding(0);
                break;

            case Extension:
                viewBinding.sllExtension.setVisibility(View.VISIBLE);

                viewBinding.llSn.setEnabled(false);
                viewBinding.tvSn.setTextColor(ContextCompat.getColor(this, R.color.item_label));
                viewBinding.tvSn.setCompoundDrawables(null, null, null, null);
                viewBinding.tvSn.setCompoundDrawablePadding(0);

                // The type row and the room row are disabled for extensions, so the room cannot be
                // changed here, and updateIndoor receives no room.
                viewBinding.llType.setEnabled(false);

                viewBinding.llExtensionRoom.setEnabled(false);

                viewBinding.tvExtensionRoomLabel.setText("绑定房间");
                viewBinding.tvExtensionRoom.setTextColor(getColorOfRes(R.color.item_label));
                viewBinding.tvExtensionRoom.setCompoundDrawables(null, null, null, null);
                viewBinding.tvExtensionRoom.setCompoundDrawablePadding(0);
                break;

            case Ftm:
            case Visitor:
            case Pcm:
            case Alarm:
            case Ad:
                viewBinding.llSn.setEnabled(false);
                viewBinding.tvSn.setTextColor(ContextCompat.getColor(this, R.color.item_label));
                viewBinding.tvSn.setCompoundDrawables(null, null, null, null);
                viewBinding.tvSn.setCompoundDrawablePadding(0);
                break;

            case Meter:
                viewBinding.sllMeter.setVisibility(View.VISIBLE);

                viewBinding.llSn.setEnabled(false);
                viewBinding.tvSn.setTextColor(ContextCompat.getColor(this, R.color.item_label));
                viewBinding.tvSn.setCompoundDrawables(null, null, null, null);
                viewBinding.tvSn.setCompoundDrawablePadding(0);

                // The collector row is read-only for meters, so llMeterRoom is the only meter row
                // left that can change a value (burId).
                viewBinding.llMeterCollector.setEnabled(false);

                viewBinding.tvMeterCollector.setHint("");
                viewBinding.tvMeterCollectorLabel.setText("绑定采集器");
                viewBinding.tvMeterCollector.setTextColor(getColorOfRes(R.color.item_label));
                viewBinding.tvMeterCollector.setCompoundDrawables(null, null, null, null);
                viewBinding.tvMeterCollector.setCompoundDrawablePadding(0);
                break;

            case MeterCollector:
                viewBinding.sllCollector.setVisibility(View.VISIBLE);

                viewBinding.llSn.setEnabled(false);
                viewBinding.tvSn.setTextColor(ContextCompat.getColor(this, R.color.item_label));
                viewBinding.tvSn.setCompoundDrawables(null, null, null, null);
                viewBinding.tvSn.setCompoundDrawablePadding(0);

                // The card number cannot be edited, and clearing the hint leaves an empty field
                // blank instead of prompting for input.
                viewBinding.etCollectorIotCardNo.setEnabled(false);
                viewBinding.etCollectorIotCardNo.setHint("");
                break;

        }

    }

    private void updateTitle() {
        // Stays empty if the kind matches no case, so the title bar is then blank.
        String title = "";
        switch (deviceType) {
            case Door:
                title = "编辑" + getString(R.string.device_door);
                break;

            case Extension:
                title = "编辑" + getString(R.string.device_extension);
                break;

            case Ftm:
                title = "编辑" + getString(R.string.device_ftm);
                break;

            case Visitor:
                title = "编辑" + getString(R.string.device_visitor);
                break;

            case Pcm:
                title = "编辑" + getString(R.string.device_pcm);
                break;

            case Meter:
                title = "编辑" + getString(R.string.device_meter);
                break;

            case MeterCollector:
                title = "编辑" + getString(R.string.device_meter_collector);
                break;

            case Alarm:
                title = "编辑" + getString(R.string.device_alarm);
                break;

            case Ad:
                title = "编辑" + getString(R.string.device_ad);
                break;

        }

        getTitleBar().setTitle(title);
    }

    private void updateSnView() {
        // A null or empty sn shows as empty text instead of the word "null".
        viewBinding.tvSn.setText(!StringUtils.isEmpty(sn) ? sn : "");
    }

    private void initViewListener() {
        viewBinding.llSn.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Passes the device kind to the SN screen. The request code 100 routes its result
                // back to onActivityResult, which stores the returned "sn".
                ARouter.getInstance()
                        .build("/DeviceManage/ActivitySetSn")
                        .withInt("type", deviceType.getIntVal())
                        .navigation(getActivity(), 100);
            }
        });

        viewBinding.llMeterRoom.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Builds the room-picker route, with "houseInfoSeparator" set to an empty string,
                // and calls LogisticsCenter.completion so that getDestination holds the target
                // class. It then starts an explicit Intent through ActivityResultHelper, so the
                // result reaches this callback instead of onActivityResult.
                Postcard postcard = ARouter.getInstance()
                        .build("/Room/ActivitySelect")
                        .withString("houseInfoSeparator", "");
                LogisticsCenter.completion(postcard);

                Intent intent = new Intent(getAppCompat(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());

                ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode != Activity.RESULT_OK) {
                            return;
                        }

                        // If the result has no "burId", getLongExtra gives 0. That value is not
                        // null, so the room check in validateInput passes and 0 is sent to
                        // updateMeter.
                        burId = data.getLongExtra("burId", 0L);
                        viewBinding.tvMeterRoom.setText(data.getStringExtra("houseInfo"));
                    }
                });

            }
        });

        viewBinding.tvSubmit.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Validation runs first, so no presenter call is made while the name, SN or meter
                // room is missing.
                if (!validateInput()) {
                    return;
                }

                String dname = viewBinding.etName.getText().toString();
                switch (deviceType) {
                    case Door:
                        presenter.updateDoor(deviceDoor.getId(), dname, sn);
                        break;

                    case Extension:
                        // Extensions send their indoor id, the name and the priority flag. No SN
                        // is sent, although validateInput still requires one.
                        boolean sort = viewBinding.svPriorityCallExtension.isOpened();
                        presenter.updateIndoor(deviceExtension.getIndoorId(), dname, sort);
                        break;

                    case Ftm:
                        presenter.updateFtmDevice(deviceFtm.getId(), dname, sn);
                        break;

                    case Visitor:
                        presenter.updateVisitorDevice(deviceVisitor.getId(), dname, sn);
                        break;

                    case Pcm:
                        presenter.updatePcm(devicePcm.getId(), dname, sn);
                        break;

                    case Meter:
                        // Meters send burId where most kinds send sn; the SN row is disabled for
                        // meters, so sn stays the bean's value.
                        presenter.updateMeter(deviceMeter.getId(), dname, burId);
                        break;

                    case MeterCollector:
                        // Collectors send only their id and the name.
                        presenter.updateCollector(deviceCollector.getId(), dname);
                        break;

                    case Alarm:
                        presenter.updateAlarmDevice(deviceAlarm.getId(), dname, sn);
                        break;

                    case Ad:
                        presenter.updateAdDevice(deviceAd.getId(), dname, sn);
                        break;

                }

            }
        });

    }

    @Override
    public void onUpdateIndoorFailed(String code, String msg) {
        // Each update failure shows the server message and ignores the code; the screen stays
        // open, so the user can correct the input and submit again.
        showToast(msg);
    }

    @Override
    public void onUpdateVisitorDeviceFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onUpdateAlarmDeviceFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onCollectorUpdated() {
        // Each success callback posts the refresh event for its own device kind before finish()
        // closes the screen, so the list behind it can reload.
        EventBus.getDefault().post(new DeviceCollectorRefreshEvent());
        finish();
    }

    @Override
    public void onAdDeviceUpdated() {
        // Ad devices post a plain EmptyBean as their refresh event.
        EventBus.getDefault().post(new EmptyBean());
        finish();
    }

    @Override
    public void onMeterUpdated() {
        EventBus.getDefault().post(new MeterRefreshEvent());
        finish();
    }

    @Override
    public void onUpdatePcmFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onUpdateCollectorFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onIndoorUpdated() {
        // Extensions signal success with an ActivityResultEvent instead of a device-specific
        // refresh event.
        EventBus.getDefault().post(new ActivityResultEvent());
        finish();
    }

    @Override
    public void onUpdateFtmDeviceFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onDoorUpdated() {
        // Door is the only kind whose success also shows a toast before the event is posted and
        // the screen closes.
        showToast("保存成功");
        EventBus.getDefault().post(new DeviceDoorRefreshEvent());
        finish();
    }

    @Override
    public void onFtmDeviceUpdated() {
        EventBus.getDefault().post(new DeviceFtmListRefreshEvent());
        finish();
    }

    @Override
    public void onPcmUpdated() {
        EventBus.getDefault().post(new DevicePcmRefreshEvent());
        finish();
    }

    @Override
    public void onAlarmDeviceUpdated() {
        EventBus.getDefault().post(new DeviceAlarmRefreshEvent());
        finish();
    }

    @Override
    public void onUpdateDoorFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onUpdateMeterFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onUpdateAdDeviceFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onVisitorDeviceUpdated() {
        EventBus.getDefault().post(new DeviceVisitorListRefreshEvent());
        finish();
    }

    private boolean validateInput() {
        // Checks run in order: name, then SN, then the meter room. The first one that fails shows
        // its hint and stops the rest.
        if (StringUtils.isEmpty(viewBinding.etName.getText())) {
            showToast(getString(R.string.device_manage_hint_please_enter_device_name));
            return false;
        }

        // Applies to every kind, including MeterCollector, whose update call does not take an SN.
        if (StringUtils.isEmpty(sn)) {
            showToast(getString(R.string.device_manage_hint_please_choose_device_sn));
            return false;
        }

        if (deviceType == DeviceTypeEm.Meter) {
            // Only a null burId blocks submit. A meter bean with no room stays null until a room
            // is picked, whereas a picked room, even one returned as 0, passes.
            if (burId == null) {
                showToast(getString(R.string.device_manage_hint_please_choose_device_room));
                return false;
            }
        }

        return true;
    }

}
