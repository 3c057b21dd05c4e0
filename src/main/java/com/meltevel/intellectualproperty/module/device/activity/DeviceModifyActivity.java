/*
 * Edits one device of five kinds, door, extension, meter, parking or Ftm, chosen by the "type"
 * intent extra. initData reads that type and calls updateEditLayout to show and lock the rows that
 * kind allows. bindDeviceData then copies the bean from the "data" extra into the fields, and the
 * serial number is displayed. Pickers for serial, room and parking channel return through
 * onActivityResult into sn, roomId and channelId. On save, checkInput gates a type-specific
 * DeviceModifyPresenter call, and each on*Saved callback builds the matching list refresh event
 * and closes the screen.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.device.DeviceDoor;
import com.meltevel.intellectualproperty.bean.device.DeviceExtension;
import com.meltevel.intellectualproperty.bean.device.DeviceFtm;
import com.meltevel.intellectualproperty.bean.device.DeviceMeter;
import com.meltevel.intellectualproperty.bean.device.DeviceParking;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceModifyPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceModifyView;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.SwitchView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Device/Modify")
public class DeviceModifyActivity extends BaseMvpActivity<DeviceModifyView, DeviceModifyPresenter, BaseEvent> implements DeviceModifyView {

    @BindView(R.id.name)
    EditText mNameEdit;
    @BindView(R.id.sn)
    TextView mSnText;
    @BindView(R.id.unit)
    TextView mUnitText;
    @BindView(R.id.doorEditLayout)
    LinearLayout mDoorEditLayout;
    @BindView(R.id.room)
    TextView mRoomText;
    @BindView(R.id.priorityCallExtensionLayout)
    LinearLayout mPriorityCallExtensionLayout;
    @BindView(R.id.priorityCallExtension)
    SwitchView mPriorityCallExtensionSwitch;
    @BindView(R.id.extensionEditLayout)
    LinearLayout mExtensionEditLayout;
    @BindView(R.id.snContainerLayout)
    LinearLayout snContainerLayout;
    /**
     * DeviceTypeEm value read once in initData. Every switch in this class branches on it, and it
     * is also passed to the serial picker.
     */
    private int deviceType;
    /**
     * Taken from the bean and replaced by a serial picker result. It must be non-empty to save,
     * for every device type.
     */
    private String sn;

    /**
     * Only the bean that matches deviceType is set; the other four stay null, and save reads only
     * the one for the current type.
     */
    private DeviceDoor door;
    private DeviceExtension extension;
    private DeviceMeter meter;
    private DeviceParking parking;
    private DeviceFtm ftm;

    /**
     * -1 means no room has been chosen. Meters start with the bean's room id. A room result
     * without "burId" resets it to -1, which then blocks saving a meter.
     */
    private int roomId = -1;
    /**
     * Uses the same -1 sentinel for the parking channel. It is prefilled from the parking bean and
     * checked only for parking devices.
     */
    private int channelId = -1;




    @Override
    protected DeviceModifyPresenter createPresenter() {
        return new DeviceModifyPresenter(this, this);
    }

    @Override
    public int getContentLayoutId() {

        return R.layout.activity_device_edit;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void initData() {
        // Without a "type" extra the device is treated as a door, so the "data" extra must then be
        // a DeviceDoor.
        deviceType = getIntent().getIntExtra("type", DeviceTypeEm.Door.getValue());

        updateEditLayout();
        bindDeviceData();
        // Must run after bindDeviceData, which is what fills sn.
        showSnText();
    }


    private void bindDeviceData() {
        switch (DeviceTypeEm.ofValue(deviceType)) {
            case Door:
                // The "data" extra must be the bean class for this type. A mismatched class fails
                // the cast, and a missing extra fails on the first getter.
                door = (DeviceDoor) getIntent().getSerializableExtra("data");

                sn = door.getSn();

                mNameEdit.setText(door.getDname());
                mUnitText.setText(door.getDcName());
                break;
            case Extension:
                extension = (DeviceExtension) getIntent().getSerializableExtra("data");

                sn = extension.getSn();

                mNameEdit.setText(extension.getName());
                mRoomText.setText(extension.getBurName());

                // A sort value of 1 shows the priority switch opened; any other value shows it
                // closed.
                boolean opened = extension.getSort() == 1;
                mPriorityCallExtensionSwitch.setOpened(opened);
                break;
            case Meter:
                meter = (DeviceMeter) getIntent().getSerializableExtra("data");

                sn = meter.getSn();
                // Prefilling roomId lets an unchanged meter pass checkInput without choosing a
                // room again.
                roomId = meter.getBrId();

                mNameEdit.setText(meter.getAlias());
                mRoomText.setText(meter.getBrName());
                break;
            case Parking:
                parking = (DeviceParking) getIntent().getSerializableExtra("data");

                sn = parking.getSn();
                channelId = parking.getChannelId();

                mNameEdit.setText(parking.getName());
                mUnitText.setText(parking.getChannelName());
                break;
            case Ftm:
                ftm = (DeviceFtm) getIntent().getSerializableExtra("data");

                sn = ftm.getSn();

                mNameEdit.setText(ftm.getName());
                break;
        }
    }

    private void showSnText() {
        // Shows blank text when StringUtils2 judges sn empty.
        if (StringUtils2.isNotEmpty(sn)) {
            mSnText.setText(sn);
        } else {
            mSnText.setText("");
        }
    }

    private void updateEditLayout() {
        // Both optional sections are hidden first, so each case only turns on what its type uses;
        // Ftm turns on neither.
        mDoorEditLayout.setVisibility(View.GONE);
        mExtensionEditLayout.setVisibility(View.GONE);

        switch (DeviceTypeEm.ofValue(deviceType)) {
            case Door:
                mDoorEditLayout.setVisibility(View.VISIBLE);
                // A door's unit row is disabled and greyed. Parking leaves it enabled so the
                // channel picker can be reached.
                findViewById(R.id.unitLayout).setEnabled(false);

                mUnitText.setTextColor(ContextCompat.getColor(this, R.color.item_label));
                break;
            case Extension:
                mExtensionEditLayout.setVisibility(View.VISIBLE);
                mPriorityCallExtensionLayout.setVisibility(View.VISIBLE);

                // Extensions lock the type, serial and room rows, so only the name and the
                // priority switch can change.
                findViewById(R.id.typeLayout).setEnabled(false);
                findViewById(R.id.snLayout).setEnabled(false);
                findViewById(R.id.roomLayout).setEnabled(false);

                mSnText.setTextColor(ContextCompat.getColor(this, R.color.item_label));
                mRoomText.setTextColor(ContextCompat.getColor(this, R.color.item_label));
                break;
            case Meter:
                // Meters reuse the extension section but hide the priority switch, and they keep
                // the room row enabled for the room picker.
                mExtensionEditLayout.setVisibility(View.VISIBLE);
                mPriorityCallExtensionLayout.setVisibility(View.GONE);

                findViewById(R.id.snLayout).setEnabled(false);
                findViewById(R.id.roomLayout).setEnabled(true);

                mSnText.setTextColor(ContextCompat.getColor(this, R.color.item_label));
                break;
            case Parking:
                mDoorEditLayout.setVisibility(View.VISIBLE);

                findViewById(R.id.snLayout).setEnabled(false);

                mSnText.setTextColor(ContextCompat.getColor(this, R.color.item_label));
                break;
            case Ftm:
              findViewById(R.id.snLayout).setEnabled(false);
              mSnText.setTextColor(ContextCompat.getColor(this, R.color.item_label));
              break;
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        setTitleCenterText("编辑设备");
    }

    @Override
    protected void initData2() {

    }

    @Override
    public void retry() {
        dismissMessage();

    }

    @Override
    public void onLoadFailed(String error) {
        showToast2(error);
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    /**
     * All three rows and the save button arrive here. Rows disabled in updateEditLayout do not
     * deliver clicks, so for example the serial picker opens only for doors.
     */
    @OnClick({R.id.snLayout, R.id.roomLayout, R.id.unitLayout, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.snLayout:
                ARouter.c()
                        .build("/Common/SetSn")
                        .withInt("type", deviceType)
                        .navigation(getActivity(), 100);
                break;
            case R.id.roomLayout:
                ARouter.c()
                        .build("/Common/ChooseHouse")
                        .withString("source", "chooseHouse")
                        .navigation(getActivity(), 102);
                break;
            case R.id.unitLayout:
                // Only parking devices open the channel picker; for other types a unit click does
                // nothing.
                if (deviceType == DeviceTypeEm.Parking.getValue()) {
                    ARouter.c()
                            .build("/Common/ChooseParkChannel")
                            .navigation(getActivity(), 103);
                }
                break;
            case R.id.save:
                // checkInput shows a toast for the first rule that fails and stops the save.
                if (checkInput()) {
                    String name = mNameEdit.getText().toString();

                    switch (DeviceTypeEm.ofValue(deviceType)) {
                        case Door:
                            mPresenter.modifyDoor(door.getId(), name, sn);
                            break;
                        case Extension:
                            // Extensions are saved by their indoor id rather than the bean id,
                            // together with the switch state; sn is not sent.
                            mPresenter.modifyExtension(extension.getIndoorId(), name, mPriorityCallExtensionSwitch.c());
                            break;
                        case Meter:
                            // Meters send roomId and parking sends channelId, while door and Ftm
                            // send the serial number instead.
                            mPresenter.modifyMeter(meter.getId(), name, roomId);
                            break;
                        case Parking:
                            mPresenter.modifyParking(parking.getId(), name, channelId);
                            break;
                        case Ftm:
                            mPresenter.modifyFtm(ftm.getId(), name, sn);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves sn, roomId and channelId unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 100: serial number, 102: room, 103: parking channel
            switch (requestCode) {
                case 100:
                    sn = data.getStringExtra("sn");
                    showSnText();
                    break;
                case 102:
                    mRoomText.setText(data.getStringExtra("name"));
                    // A result without "burId" yields -1, so for a meter checkInput asks for a
                    // room again.
                    roomId = data.getIntExtra("burId", -1);
                    break;
                case 103:
                    mUnitText.setText(data.getStringExtra("name"));
                    channelId = data.getIntExtra("dchId", -1);
                    break;
            }
        }
    }

    /**
     * Rules are checked in order and the first failure wins. For example, a meter with a name and
     * serial but roomId -1 gets the choose-room toast and no presenter call. The serial is
     * required for every type, including extensions whose serial row is locked, so their bean must
     * carry one.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(mNameEdit.getText().toString())) {
            showToast(getString(R.string.please_enter_device_name));

            return false;
        } else if (StringUtils2.isEmpty(sn)) {
            showToast(getString(R.string.please_choose_device_sn));

            return false;
        } else if (deviceType == DeviceTypeEm.Meter.getValue() && roomId == -1) {
            showToast(getString(R.string.please_choose_device_room));

            return false;
        } else if (deviceType == DeviceTypeEm.Parking.getValue() && channelId == -1) {
            showToast(getString(R.string.please_choose_device_channel));

            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onDoorSaved() {
        // Each saved callback builds the refresh event for its own device kind and then closes the
        // screen. The meter and parking search screens reload on METER_LIST_REFRESH and
        // PARKING_LIST_REFRESH.
        EventBus.c().k(new BaseEvent(Event.DOOR_LIST_REFRESH));

        finish();
    }

    @Override
    public void onExtensionSaved() {
        EventBus.c().k(new BaseEvent(Event.EXTENSION_LIST_REFRESH));

        finish();
    }

    @Override
    public void onMeterSaved() {
        EventBus.c().k(new BaseEvent(Event.METER_LIST_REFRESH));

        finish();
    }

  @Override
  public void onFtmSaved() {
    EventBus.c().k(new BaseEvent(Event.FTM_LIST_REFRESH));

    finish();
  }

  @Override
    public void onParkingSaved() {
        EventBus.c().k(new BaseEvent(Event.PARKING_LIST_REFRESH));

        finish();
    }
}
