/*
 * Shows a form for adding one device whose kind comes from the int type extra, with only the input
 * groups that kind needs made visible. Values the form cannot edit directly (serial number, device
 * type, room, channel) are picked on other screens started for result, and onActivityResult stores
 * them in fields according to request codes 100 to 104. On save, validateInput checks the fields
 * that kind requires, and then the matching presenter add call runs. The view callbacks such as
 * onDoorSaved post a list-refresh event and close the screen; the meter callback also opens a
 * register screen with the new id.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.device.DeviceMeter;
import com.meltevel.intellectualproperty.bean.device.DeviceType;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRegion;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceAddPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceAddView;
import com.meltevel.intellectualproperty.module.elvovio.adapter.ElvoVioRegionAdapter;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.SwitchView;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Device/Add")
public class DeviceAddActivity extends BaseMvpActivity<DeviceAddView, DeviceAddPresenter, BaseEvent> implements DeviceAddView {
    @BindView(R.id.name)
    EditText mNameEdit;
    @BindView(R.id.type)
    TextView mTypeText;
    @BindView(R.id.sn)
    TextView mSnText;
    @BindView(R.id.unit)
    TextView mUnitText;
    @BindView(R.id.room)
    TextView mRoomText;
    @BindView(R.id.regionName)
    TextView mRegionNameText;
    @BindView(R.id.position)
    EditText mPositionEdit;
    @BindView(R.id.photoNeed)
    SwitchView mPhotoNeedSwitch;
    @BindView(R.id.doorEditLayout)
    LinearLayout mDoorEditLayout;
    @BindView(R.id.extensionEditLayout)
    LinearLayout mExtensionEditLayout;
    @BindView(R.id.patrolEditLayout)
    LinearLayout mPatrolEditLayout;
    @BindView(R.id.typeEditLayout)
    LinearLayout mTypeEditLayout;
    @BindView(R.id.priorityCallExtensionLayout)
    LinearLayout mPriorityCallExtensionLayout;
    @BindView(R.id.priorityCallExtension)
    SwitchView mPriorityCallExtensionSwitch;
    @BindView(R.id.snContainerLayout)
    LinearLayout snContainerLayout;

    /**
     * Filled by showDeviceTypes and handed to the type picker; stays null until a list has been
     * delivered.
     */
    private List<DeviceType> deviceTypes;
    private DeviceType selectedDeviceType;
    /**
     * sn, snType and model all come from the SN screen result (request 100); model is sent by the
     * extension and parking saves, and snType by the parking save only.
     */
    private String sn;
    private String snType;
    private String model;

    /**
     * Device kind from the launching intent, compared against DeviceTypeEm values throughout to
     * choose layouts, checks and the save call.
     */
    private int typeValue;
    /**
     * The ids below start at -1, meaning nothing has been chosen yet; validateInput treats -1 as
     * missing for the channel and room ids.
     */
    private int fentaToId = -1;
    private int parkChannelId = -1;
    private int roomId = -1;
    private int regionId = -1;
    /**
     * Value from the SN screen, -1 when that result does not supply it; only the patrol save sends
     * it.
     */
    private int electricity = -1;

    /**
     * Checks run in order and stop at the first failure, each with its own toast; the name is
     * required for every kind, and the remaining checks depend on typeValue. For example, an
     * extension with an SN but no room picked (roomId -1) passes the SN check and fails on the
     * room check.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(mNameEdit.getText().toString())) {
            showToast(getString(R.string.please_enter_device_name));
            return false;
        }

        if (typeValue == DeviceTypeEm.Patrol.getValue() && selectedDeviceType == null) {
            showToast(getString(R.string.please_choose_device_type));
            return false;
        }

        if (typeValue == DeviceTypeEm.Door.getValue()) {
            if (StringUtils2.isEmpty(sn)) {
                showToast(getString(R.string.please_choose_device_sn));
                return false;
            }
            if (fentaToId == -1) {
                showToast(getString(R.string.please_choose_device_channel));
                return false;
            }
        }

        if (typeValue == DeviceTypeEm.Extension.getValue()) {
            if (StringUtils2.isEmpty(sn)) {
                showToast(getString(R.string.please_choose_device_sn));
                return false;
            }
            if (roomId == -1) {
                showToast(getString(R.string.please_choose_device_room));
                return false;
            }
        }

        // selectedDeviceType is not null here for patrol, because the patrol check above already
        // returned in that case; only Bluetooth patrol points need an SN.
        if (typeValue == DeviceTypeEm.Patrol.getValue() && selectedDeviceType.isBluetoothOfPatrol()) {
            if (StringUtils2.isEmpty(sn)) {
                showToast(getString(R.string.please_choose_device_sn));
                return false;
            }
        }

        if (typeValue == DeviceTypeEm.Meter.getValue()) {
            if (roomId == -1) {
                showToast(getString(R.string.please_choose_device_room));
                return false;
            }
        }

        // Parking needs both an SN and a park channel, like the door rules but with its own
        // channel id.
        if (typeValue == DeviceTypeEm.Parking.getValue()) {
            if (StringUtils2.isEmpty(sn)) {
                showToast(getString(R.string.please_choose_device_sn));
                return false;
            }

            if (parkChannelId == -1) {
                showToast(getString(R.string.please_choose_device_channel));
                return false;
            }
        }

        if (typeValue == DeviceTypeEm.Ftm.getValue()) {
            if (StringUtils2.isEmpty(sn)) {
                showToast(getString(R.string.please_choose_device_sn));
                return false;
            }
        }

        return true;
    }

    private void updateTypeView() {
        if (selectedDeviceType != null) {
            mTypeText.setText(selectedDeviceType.getName());

            // QR-code patrol types hide the SN row, and every other combination shows it, so
            // switching from a QR type to another type brings the row back.
            snContainerLayout.setVisibility(typeValue == DeviceTypeEm.Patrol.getValue() && selectedDeviceType.isQRCodeOfPatrol() ? View.GONE : View.VISIBLE);
        } else {
            mTypeText.setText("");
        }
    }

    private void updateSnView() {
        if (StringUtils2.isNotEmpty(sn)) {
            mSnText.setText(sn);
        } else {
            mSnText.setText("");
        }
    }

    /**
     * All four groups are hidden first, so only the groups for the current kind end up visible;
     * meter reuses the extension group without the priority-call row, parking reuses the door
     * group, and FTM shows none of the four.
     */
    private void updateEditLayouts() {
        mDoorEditLayout.setVisibility(View.GONE);
        mExtensionEditLayout.setVisibility(View.GONE);
        mPatrolEditLayout.setVisibility(View.GONE);
        mTypeEditLayout.setVisibility(View.GONE);
        if (typeValue == DeviceTypeEm.Door.getValue()) {
            mDoorEditLayout.setVisibility(View.VISIBLE);
        } else if (typeValue == DeviceTypeEm.Extension.getValue()) {
            mExtensionEditLayout.setVisibility(View.VISIBLE);
            mPriorityCallExtensionLayout.setVisibility(View.VISIBLE);
        } else if (typeValue == DeviceTypeEm.Patrol.getValue()) {
            mPatrolEditLayout.setVisibility(View.VISIBLE);
            mTypeEditLayout.setVisibility(View.VISIBLE);
        } else if (typeValue == DeviceTypeEm.Meter.getValue()) {
            mExtensionEditLayout.setVisibility(View.VISIBLE);
            mPriorityCallExtensionLayout.setVisibility(View.GONE);
        } else if (typeValue == DeviceTypeEm.Parking.getValue()) {
            mDoorEditLayout.setVisibility(View.VISIBLE);
        } else if (typeValue == DeviceTypeEm.Ftm.getValue()) {
        }
    }

    @Override
    protected DeviceAddPresenter createPresenter() {
        return new DeviceAddPresenter(DeviceAddActivity.this, this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra falls back to the door kind.
        typeValue = intent.getIntExtra("type", DeviceTypeEm.Door.getValue());
        // The title is a fixed prefix plus the kind's label, with a generic title when the value
        // matches no listed kind.
        setTitleCenterText(
                typeValue == DeviceTypeEm.Door.getValue() ? "新增" + getString(R.string.device_door) :
                typeValue == DeviceTypeEm.Extension.getValue() ? "新增" + getString(R.string.device_extension) :
                typeValue == DeviceTypeEm.Patrol.getValue() ? "新增" + getString(R.string.device_patrol) :
                typeValue == DeviceTypeEm.Meter.getValue() ? "新增" + getString(R.string.device_meter) :
                typeValue == DeviceTypeEm.Parking.getValue() ? "新增" + getString(R.string.device_parking) :
                typeValue == DeviceTypeEm.Ftm.getValue() ? "新增" + getString(R.string.device_ftm) :
                "新增设备"
        );
        updateEditLayouts();
        updateSnView();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every field as it was; each request code matches the picker
        // started in onViewClicked.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100: {
                    // A new SN result replaces all four values, so electricity goes back to -1
                    // when this result leaves it out.
                    sn = data.getStringExtra("sn");
                    model = data.getStringExtra("model");
                    electricity = data.getIntExtra("electricity", -1);
                    snType = data.getStringExtra("type");
                    updateSnView();
                    break;
                }

                case 101: {
                    // The type picker returns a DeviceType object; updateTypeView then refreshes
                    // the shown name and the SN row visibility.
                    selectedDeviceType = (DeviceType) data.getSerializableExtra("deviceType");
                    updateTypeView();
                    break;
                }

                case 102: {
                    mRoomText.setText(data.getStringExtra("name"));
                    // The room picker sends its id under burId; a missing id leaves roomId at -1,
                    // which validateInput rejects for extensions and meters.
                    roomId = data.getIntExtra("burId", -1);
                    break;
                }

                // Door and parking channels share the unit text view but fill separate ids, and
                // save only checks the one that matches typeValue.
                case 103: {
                    mUnitText.setText(data.getStringExtra("name"));
                    fentaToId = data.getIntExtra("dchId", -1);
                    break;
                }

                case 104: {
                    mUnitText.setText(data.getStringExtra("name"));
                    parkChannelId = data.getIntExtra("dchId", -1);
                    break;
                }
            }
        }
    }

    @Override
    protected void initData2() {
        // Converts the int kind back to its enum and asks the presenter to load data for that
        // kind.
        DeviceTypeEm deviceTypeEm = DeviceTypeEm.ofValue(typeValue);
        presenter.loadDeviceInfo(deviceTypeEm);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_device_edit;
    }

    @Override
    public void showDeviceTypes(List<DeviceType> deviceTypes) {
        this.deviceTypes = deviceTypes;
        // Every kind except door gets the first type preselected, so a patrol form can pass
        // validation without opening the type picker; an empty list leaves the selection
        // unchanged.
        if (typeValue != DeviceTypeEm.Door.getValue() && deviceTypes.size() > 0) {
            selectedDeviceType = deviceTypes.get(0);
            updateTypeView();
        }
    }

    /**
     * Each save callback posts the refresh event for its own list before closing, so that list can
     * reload.
     */
    @Override
    public void onDoorSaved() {
        EventBus.getDefault().post(new BaseEvent(Event.DOOR_LIST_REFRESH));
        finish();
    }

    @Override
    public void onExtensionSaved() {
        EventBus.getDefault().post(new BaseEvent(Event.EXTENSION_LIST_REFRESH));
        finish();
    }

    @Override
    public void onPatrolPointSaved() {
        EventBus.getDefault().post(new BaseEvent(Event.PATROL_POINT_LIST_REFRESH));
        finish();
    }

    @Override
    public void onFtmSaved() {
        EventBus.getDefault().post(new BaseEvent(Event.FTM_LIST_REFRESH));
        finish();
    }

    /**
     * The new meter is passed to the register screen as a DeviceMeter built from the form's
     * current text, including the shown SN and room name, before the refresh event is posted and
     * the screen closes.
     */
    @Override
    public void onMeterIdReceived(int id) {
        DeviceMeter deviceMeter = new DeviceMeter();
        deviceMeter.setId(id);
        deviceMeter.setAlias(mNameEdit.getText().toString());
        deviceMeter.setSn(mSnText.getText().toString());
        deviceMeter.setBrName(mRoomText.getText().toString());
        ARouter.getInstance()
                .build("/Device/MeterRegister")
                .withSerializable("data", deviceMeter)
                .navigation();
        EventBus.getDefault().post(new BaseEvent(Event.METER_LIST_REFRESH));
        finish();
    }

    @Override
    public void onParkingSaved() {
        EventBus.getDefault().post(new BaseEvent(Event.PARKING_LIST_REFRESH));
        finish();
    }

    @Override
    public void showRegionPicker(final List<ElvoVioRegion> regions) {
        // The keyboard is hidden first so it does not cover the bottom menu.
        hideSoftInput();
        ElvoVioRegionAdapter adapter = new ElvoVioRegionAdapter(DeviceAddActivity.this, regions, R.layout.item_sheet_label);
        // The clicked index is used directly on regions, so the menu labels must be in the same
        // order as that list.
        BottomMenu.r1(getString(R.string.please_choose_option), null, ElvoVioRegion.toList(regions), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                ElvoVioRegion data = regions.get(which);
                DeviceAddActivity.this.regionId = data.getId();
                // The shown name joins the parent name and the region name with nothing between
                // them.
                DeviceAddActivity.this.mRegionNameText.setText(data.getpName() + data.getName());
                return false;
            }
        }).k1(R.string.close);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void hideLoading() {
        dismissMessage();
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showMessage(String msg) {
        showToast2(msg);
    }

    /**
     * Each picker uses its own request code (100 SN, 101 type, 102 room, 103 door channel, 104
     * park channel), and onActivityResult handles the result under that code.
     */
    @OnClick({R.id.snLayout, R.id.typeLayout, R.id.save, R.id.roomLayout, R.id.unitLayout, R.id.regionNameLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.roomLayout: {
                ARouter.getInstance()
                        .build("/Common/ChooseHouse")
                        .withString("source", "chooseHouse")
                        .navigation(getActivity(), 102);
                break;
            }

            // Only door and parking have a channel picker; for any other kind a tap here does
            // nothing.
            case R.id.unitLayout: {
                if (typeValue == DeviceTypeEm.Door.getValue()) {
                    ARouter.getInstance()
                            .build("/Common/ChooseChannel")
                            .navigation(getActivity(), 103);
                } else if (typeValue == DeviceTypeEm.Parking.getValue()) {
                    ARouter.getInstance()
                            .build("/Common/ChooseParkChannel")
                            .navigation(getActivity(), 104);
                }
                break;
            }

            case R.id.regionNameLayout: {
                // Regions are requested again on every tap; the menu itself is shown by
                // showRegionPicker.
                presenter.requestRegions();
                break;
            }

            case R.id.snLayout: {
                ARouter.getInstance()
                        .build("/Common/SetSn")
                        .withInt("type", typeValue)
                        .navigation(getActivity(), 100);
                break;
            }

            case R.id.typeLayout: {
                // Passes whatever list showDeviceTypes stored; the chosen type comes back under
                // request 101.
                ARouter.getInstance()
                        .build("/Common/DeviceType")
                        .withSerializable("list", (Serializable) deviceTypes)
                        .navigation(getActivity(), 101);
                break;
            }

            case R.id.save: {
                // Nothing is sent unless validateInput passes, and each kind calls its own
                // presenter method with only the fields it uses.
                if (validateInput()) {
                    String name = mNameEdit.getText().toString();
                    if (typeValue == DeviceTypeEm.Door.getValue()) {
                        presenter.addDoor(name, sn, fentaToId);
                    } else if (typeValue == DeviceTypeEm.Extension.getValue()) {
                        presenter.addExtension(
                                name,
                                sn,
                                model,
                                roomId,
                                mPriorityCallExtensionSwitch.isChecked()
                        );
                    } else if (typeValue == DeviceTypeEm.Patrol.getValue()) {
                        String position = mPositionEdit.getText().toString();
                        boolean photoNeeded = mPhotoNeedSwitch.isChecked();
                        // The selected type's code is a string parsed to int here, so it must be
                        // numeric; regionId may still be -1, since no check requires a region.
                        presenter.addPatrol(Integer.parseInt(selectedDeviceType.getType()), name, sn, regionId, position, photoNeeded, electricity);
                    } else if (typeValue == DeviceTypeEm.Meter.getValue()) {
                        presenter.addMeter(name, sn, roomId);
                    } else if (typeValue == DeviceTypeEm.Parking.getValue()) {
                        presenter.addParking(name, sn, snType, model, parkChannelId);
                    } else if (typeValue == DeviceTypeEm.Ftm.getValue()) {
                        presenter.addFtm(name, sn);
                    }
                }
                break;
            }
        }
    }

    /**
     * The activity itself acts as the lifecycle owner for the view contract.
     */
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
