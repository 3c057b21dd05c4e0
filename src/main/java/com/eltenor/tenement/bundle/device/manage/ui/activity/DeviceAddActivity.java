/*
 * Screen for adding one device of the kind named by the incoming "type" extra, which defaults to
 * Door when absent. That kind decides the title, which form sections show, and which checks
 * validateInput applies. Pickers fill fields such as sn, chosenDeviceType, channelId, roomId,
 * regionId and collector, some through request codes handled in onActivityResult and others
 * through inline result callbacks or bottom menus. On submit the form is checked, then the
 * matching add call goes to the presenter, which answers through the DeviceTypeCallback methods: a
 * success posts an EventBus refresh event and closes the screen, and a failure shows the error
 * text and leaves the form open for another try.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import app.model.ActivityResultEvent;
import event.RefreshEvent;
import event.DeviceCollectorRefreshEvent;
import event.DeviceVisitorListRefreshEvent;
import app.model.DeviceFtmListRefreshEvent;
import event.DeviceDoorRefreshEvent;
import java.util.ArrayList;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.device.callback.DeviceOperationCallback;
import app.device.callback.DeviceTypeCallback;
import app.device.presenter.DeviceManagePresenter;

import app.model.DeviceAlarmRefreshEvent;
import app.model.DevicePcmRefreshEvent;
import app.model.EmptyBean;
import app.model.MeterRefreshEvent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceCollector;
import com.eltenor.tenement.bundle.device.manage.bean.DevicePatrolRegion;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceType;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityEditBinding;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.List;

/**
 * Callers open this screen through ARouter with an int "type" extra holding a DeviceTypeEm value.
 */
@Route(path = "/DeviceManage/ActivityAdd")
public class DeviceAddActivity extends BaseActivity2<DeviceManageActivityEditBinding>
        implements DeviceTypeCallback {
    /**
     * Kind of device being added, read once in onBeforeInitView; every switch on this screen
     * branches on it.
     */
    private DeviceTypeEm deviceType;
    /**
     * Created in onInitView, so it is still null if the screen is destroyed before that, hence the
     * null check in onDestroy.
     */
    private DeviceOperationCallback presenter;
    /**
     * Type list delivered by loadDeviceTypes and passed on to the type picker; it stays null until
     * the presenter answers.
     */
    private List<DeviceType> deviceTypes;
    /**
     * Preset to the first loaded type, or replaced by the picker result under request code 101;
     * validateInput requires it only for Patrol.
     */
    private DeviceType chosenDeviceType;
    /**
     * Set only from the patrol region menu and sent as is, so a patrol point may be submitted with
     * a null region.
     */
    private Integer regionId;

    /**
     * Filled from the SN picker result under request code 100, together with model, electricity
     * and typeName.
     */
    private String sn;
    private String model;
    private String typeName;
    /**
     * Holds -1 when the SN picker result carries no "electricity" extra.
     */
    private Integer electricity;
    /**
     * Shared by the meter and extension room pickers; only one of those sections is visible for a
     * given kind, and it holds 0 if a result lacks "burId".
     */
    private Long roomId;
    /**
     * Holds -1 if the channel picker result lacks "dchId"; null means no channel was picked yet.
     */
    private Integer channelId;
    /**
     * Optional for meters: the submit step sends a null collector id when none was picked.
     */
    private DeviceCollector collector;

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one toast and returns
     * false. The order is device type for Patrol, then name, then SN, then channel for Door, then
     * room for Extension and Meter.
     */
    private boolean validateInput() {
        if (deviceType == DeviceTypeEm.Patrol && chosenDeviceType == null) {
            showToast(getString(R.string.device_manage_hint_please_choose_device_type));
            return false;
        }
        // The toast reuses the field's hint, which initViewStyle sets to either the collector or
        // the device wording.
        if (StringUtils.isEmpty(viewBinding.etName.getText())) {
            showToast(viewBinding.etName.getHint().toString());
            return false;
        }
        // SN is skipped only for a Patrol whose chosen type is a QR-code type. For example, Door
        // gives true here, so an empty sn fails; Patrol with a QR-code type gives false, so sn may
        // stay empty.
        final boolean needChooseSN = deviceType != DeviceTypeEm.Patrol
                || chosenDeviceType == null
                || !chosenDeviceType.isQRCodeOfPatrol();
        if (needChooseSN && StringUtils.isEmpty(sn)) {
            showToast(getString(R.string.device_manage_hint_please_choose_device_sn));
            return false;
        }
        // These checks make the later channelId and roomId.intValue() uses in the submit handler
        // non-null.
        if (deviceType == DeviceTypeEm.Door && channelId == null) {
            showToast(getString(R.string.device_manage_hint_please_choose_device_channel));
            return false;
        }
        if ((deviceType == DeviceTypeEm.Extension
                || deviceType == DeviceTypeEm.Meter)
                && roomId == null) {
            showToast(getString(R.string.device_manage_hint_please_choose_device_room));
            return false;
        }
        return true;
    }

    /**
     * Hides all six optional sections first, so only the one for the current kind ends up visible.
     */
    private void updateTypeViews() {
        viewBinding.sllPatrolTop.setVisibility(View.GONE);
        viewBinding.sllPatrolBottom.setVisibility(View.GONE);
        viewBinding.sllExtension.setVisibility(View.GONE);
        viewBinding.sllDoor.setVisibility(View.GONE);
        viewBinding.sllMeter.setVisibility(View.GONE);
        viewBinding.sllCollector.setVisibility(View.GONE);
        // Ftm, Visitor, Pcm, Alarm and Ad have no case, so they show only the common fields.
        switch (deviceType) {
            case Patrol:
                viewBinding.sllPatrolTop.setVisibility(View.VISIBLE);
                viewBinding.sllPatrolBottom.setVisibility(View.VISIBLE);
                break;
            case Extension:
                viewBinding.sllExtension.setVisibility(View.VISIBLE);
                break;
            case Door:
                viewBinding.sllDoor.setVisibility(View.VISIBLE);
                break;
            case Meter:
                viewBinding.sllMeter.setVisibility(View.VISIBLE);
                break;
            case MeterCollector:
                viewBinding.sllCollector.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds the title from a fixed prefix plus the kind's string resource; a kind with no case
     * leaves it empty.
     */
    private void updateTitle() {
        String title = "";
        switch (deviceType) {
            case Patrol:
                title = "新增" + getString(R.string.device_patrol);
                break;
            case Extension:
                title = "新增" + getString(R.string.device_extension);
                break;
            case Door:
                title = "新增" + getString(R.string.device_door);
                break;
            case Ftm:
                title = "新增" + getString(R.string.device_ftm);
                break;
            case Visitor:
                title = "新增" + getString(R.string.device_visitor);
                break;
            case Pcm:
                title = "新增" + getString(R.string.device_pcm);
                break;
            case Meter:
                title = "新增" + getString(R.string.device_meter);
                break;
            case MeterCollector:
                title = "新增" + getString(R.string.device_meter_collector);
                break;
            case Alarm:
                title = "新增" + getString(R.string.device_alarm);
                break;
            case Ad:
                title = "新增" + getString(R.string.device_ad);
                break;
        }
        getTitleBar().setTitle(title);
    }

    /**
     * Clears the label when no type is chosen, for example after an empty type list.
     */
    private void updateDeviceTypeName() {
        viewBinding.tvType.setText(chosenDeviceType != null
                ? chosenDeviceType.getName() : "");
    }

    /**
     * Hides the SN row and its divider for QR-code patrol types, matching the rule in
     * validateInput so the user is never asked for an SN that is not checked.
     */
    private void updateSnView() {
        viewBinding.tvSn.setText(!StringUtils.isEmpty(sn) ? sn : "");
        if (deviceType == DeviceTypeEm.Patrol
                && chosenDeviceType != null
                && chosenDeviceType.isQRCodeOfPatrol()) {
            viewBinding.llSn.setVisibility(View.GONE);
            viewBinding.vNameDivider.setVisibility(View.GONE);
        } else {
            viewBinding.llSn.setVisibility(View.VISIBLE);
            viewBinding.vNameDivider.setVisibility(View.VISIBLE);
        }
    }

    private void initViewListener() {
        // 选择类型
        viewBinding.llType.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The picker result comes back to onActivityResult under request code 101. The
                // list is null if the types have not loaded yet.
                ARouter.getInstance().build("/App/ActivityCommonDeviceType")
                        .withSerializable("list", (Serializable) deviceTypes)
                        .navigation(getActivity(), 101);
            }
        });
        // 选择SN
        viewBinding.llSn.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Passes the kind as an int so the SN picker can adapt; its result is read under
                // request code 100.
                ARouter.getInstance().build("/DeviceManage/ActivitySetSn")
                        .withInt("type", deviceType.getIntVal())
                        .navigation(getActivity(), 100);
            }
        });
        // 选择通道号
        viewBinding.llChannel.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Result is read under request code 103, which sets both the label and channelId.
                ARouter.getInstance().build("/App/ActivityCommonChooseChannel")
                        .withBoolean("supportAdd", true)
                        .navigation(getActivity(), 103);
            }
        });
        // 选择房间
        viewBinding.llMeterRoom.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Resolves the route to its destination class by hand so a plain Intent can be
                // started through ActivityResultHelper; the result arrives in this callback, not
                // in onActivityResult.
                Postcard postcard = ARouter.getInstance().build("/Room/ActivitySelect")
                        .withString("houseInfoSeparator", "");
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getContext(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode != RESULT_OK) return;
                        // Writes the shared roomId; a missing "burId" gives 0, which passes the
                        // null check in validateInput.
                        roomId = data.getLongExtra("burId", 0);
                        viewBinding.tvMeterRoom.setText(
                                data.getStringExtra("houseInfo"));
                    }
                });
            }
        });
        // 选择房间
        viewBinding.llExtensionRoom.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                Postcard postcard = ARouter.getInstance().build("/Room/ActivitySelect")
                        .withString("houseInfoSeparator", "");
                LogisticsCenter.completion(postcard);
                // Same flow as the meter room picker, except that the room label goes to the
                // extension section.
                Intent intent = new Intent(getAppCompat(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode != RESULT_OK) return;
                        roomId = data.getLongExtra("burId", 0);
                        viewBinding.tvExtensionRoom.setText(
                                data.getStringExtra("houseInfo"));
                    }
                });
            }
        });
        viewBinding.llMeterCollector.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The answer arrives in loadCollectors, which opens the choice menu, or in
                // onListCollectorsFailed.
                presenter.listCollectors();
            }
        });
        viewBinding.llRegion.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Hides the keyboard, likely still up from the name or position field, before the
                // region menu is shown.
                KeyboardUtils.hideSoftInput(getActivity());
                presenter.listPatrolRegions();
            }
        });
        // 提交按钮
        viewBinding.tvSubmit.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Validation first guarantees the non-null values that each case below depends on.
                if (!validateInput()) return;
                final String name = viewBinding.etName.getText().toString();
                switch (deviceType) {
                    case Patrol:
                        String position = viewBinding.etPosition.getText().toString();
                        boolean patrolPhotoRequired = viewBinding.svPhotoNeed.isOpened();
                        // chosenDeviceType is non-null here because validateInput rejects Patrol
                        // without it; regionId and electricity may still be null.
                        presenter.addPatrolPoint(
                                chosenDeviceType.getType(),
                                name,
                                sn,
                                regionId,
                                position,
                                patrolPhotoRequired,
                                electricity
                        );
                        break;
                    case Extension:
                        boolean extensionPriority = viewBinding.svPriorityCallExtension.isOpened();
                        // roomId is non-null for Extension after validation; its long value is
                        // narrowed to int for this call.
                        presenter.addIndoor(name, sn, model, roomId.intValue(), extensionPriority);
                        break;
                    case Door:
                        presenter.addDoor(name, sn, channelId);
                        break;
                    case Ftm:
                        presenter.addFtmDevice(name, sn);
                        break;
                    case Visitor:
                        presenter.addVisitorDevice(name, sn);
                        break;
                    case Pcm:
                        presenter.addPcm(name, sn);
                        break;
                    case Meter:
                        // The collector is optional, so a meter without one is sent with a null
                        // collector id.
                        Long collectorId = collector != null ? collector.getId() : null;
                        presenter.addMeter(name, sn, collectorId, roomId);
                        break;
                    case MeterCollector:
                        // For collectors the name field holds the installation place, as the label
                        // set in initViewStyle shows.
                        String cardNO = viewBinding.etCollectorIotCardNo.getText().toString();
                        presenter.addCollector(name, sn, cardNO);
                        break;
                    case Alarm:
                        presenter.addAlarmDevice(name, sn);
                        break;
                    case Ad:
                        presenter.addAdDevice(name, sn);
                        break;
                }
            }
        });
    }

    /**
     * Depends on deviceType already being set; it switches the name label and hint between the
     * collector wording and the device wording.
     */
    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.srlMain);
        updateTitle();
        updateTypeViews();
        if (deviceType == DeviceTypeEm.MeterCollector) {
            viewBinding.tvNameLabel.setText("安装位置 *");
            viewBinding.etName.setHint(R.string.device_manage_hint_please_enter_collector_name);
        } else {
            viewBinding.tvNameLabel.setText("设备名称 *");
            viewBinding.etName.setHint(R.string.device_manage_hint_please_enter_device_name);
        }
    }

    /**
     * Indoor extensions post the general ActivityResultEvent rather than a device-specific refresh
     * event.
     */
    @Override
    public void onIndoorAdded() {
        EventBus.getDefault().post(new ActivityResultEvent());
        finish();
    }

    /**
     * Each failure callback only shows the server message and keeps the form open with its values,
     * so the user can correct them and submit again.
     */
    @Override
    public void onAddPcmFailed(String code, String error) {
        showToast(error);
    }

    /**
     * Posts the door refresh event so listeners can reload the door list before this screen
     * closes.
     */
    @Override
    public void onDoorAdded() {
        EventBus.getDefault().post(new DeviceDoorRefreshEvent());
        finish();
    }

    @Override
    public void onPcmAdded() {
        EventBus.getDefault().post(new DevicePcmRefreshEvent());
        finish();
    }

    @Override
    public void onCollectorAdded() {
        EventBus.getDefault().post(new DeviceCollectorRefreshEvent());
        finish();
    }

    @Override
    public void onAddVisitorDeviceFailed(String code, String error) {
        showToast(error);
    }

    @Override
    public void onAddMeterFailed(String code, String error) {
        showToast(error);
    }

    @Override
    public void onAlarmDeviceAdded() {
        EventBus.getDefault().post(new DeviceAlarmRefreshEvent());
        finish();
    }

    /**
     * Stores the list for the type picker and, unless the kind is Door, preselects its first
     * entry. An empty list leaves chosenDeviceType null, so Patrol validation then asks for a
     * type.
     */
    @Override
    public void loadDeviceTypes(List<DeviceType> deviceTypes) {
        this.deviceTypes = deviceTypes;
        if (deviceType != DeviceTypeEm.Door && deviceTypes.size() > 0) {
            chosenDeviceType = deviceTypes.get(0);
            // Refreshes the SN row too, because the preselected type may be a QR-code patrol type
            // that hides it.
            updateDeviceTypeName();
            updateSnView();
        }
    }

    @Override
    public void onAddDoorFailed(String code, String error) {
        showToast(error);
    }

    @Override
    public void onListCollectorsFailed(String code, String error) {
        showToast(error);
    }

    /**
     * Ad devices post an EmptyBean as their refresh signal.
     */
    @Override
    public void onAdDeviceAdded() {
        EventBus.getDefault().post(new EmptyBean());
        finish();
    }

    @Override
    public void onAddCollectorFailed(String code, String error) {
        showToast(error);
    }

    @Override
    public void onAddAdDeviceFailed(String code, String error) {
        showToast(error);
    }

    @Override
    public void onAddIndoorFailed(String code, String error) {
        showToast(error);
    }

    @Override
    public void onPatrolPointAdded() {
        EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    @Override
    public void onListPatrolRegionsFailed(String code, String error) {
        showToast(error);
    }

    @Override
    public void onAddFtmDeviceFailed(String code, String error) {
        showToast(error);
    }

    @Override
    public void onAddPatrolPointFailed(String code, String error) {
        showToast(error);
    }

    /**
     * Shows the regions as a bottom menu; the chosen index is mapped back into regions, which
     * relies on the labels being built in the same order.
     */
    @Override
    public void loadPatrolRegions(List<DevicePatrolRegion> regions) {
        BottomMenu.show(
                getString(R.string.please_choose_option),
                null,
                new ArrayList<CharSequence>(DevicePatrolRegion.toStringList(regions)),
                new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                DevicePatrolRegion region = regions.get(index);
                regionId = region.getId();
                // Joins the region's parent name and its own name without a separator to form the
                // label.
                viewBinding.tvRegion.setText(region.getPname() + region.getName());
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    /**
     * Collector labels come from toNameList, and the picked index is read back from the same list.
     */
    @Override
    public void loadCollectors(List<DeviceCollector> collectors) {
        BottomMenu.show(
                "请选择采集器",
                null,
                new ArrayList<CharSequence>(DeviceCollector.toNameList(collectors)),
                new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        collector = collectors.get(index);
                        viewBinding.tvMeterCollector.setText(collector.getName());
                        return false;
                    }
                }
        ).setCancelButton(R.string.close);
    }

    /**
     * Handles the three ARouter pickers by request code. A cancelled or failed result changes
     * nothing, and codes other than 100, 101 and 103 are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 100:
                sn = data.getStringExtra("sn");
                model = data.getStringExtra("model");
                // Stores -1 when the extra is absent, so electricity is never null once an SN has
                // been picked.
                electricity = data.getIntExtra("electricity", -1);
                typeName = data.getStringExtra("type");
                updateSnView();
                break;
            case 101:
                // Replaces any preselected type; the SN row is refreshed because the new type may
                // change whether an SN is needed.
                chosenDeviceType = (DeviceType) data.getSerializableExtra("deviceType");
                updateDeviceTypeName();
                updateSnView();
                break;
            case 103:
                viewBinding.tvChannel.setText(data.getStringExtra("name"));
                // Holds -1 when "dchId" is absent; that still counts as chosen in validateInput.
                channelId = data.getIntExtra("dchId", -1);
                break;
        }
    }

    /**
     * Must run before onInitView, because the title, the sections and the type request all read
     * deviceType. A missing "type" extra falls back to Door.
     */
    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        int type = getIntent().getIntExtra("type", DeviceTypeEm.Door.getIntVal());
        deviceType = DeviceTypeEm.getOfVal(type);
    }

    /**
     * Releases the presenter only if onInitView created one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    /**
     * The views and listeners are set up before the presenter exists; the type list is then
     * requested at once, and its answer comes back in loadDeviceTypes or onListDeviceTypesFailed.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        presenter = new DeviceManagePresenter(this);
        presenter.listDeviceTypes(deviceType);
    }

    @Override
    public void onMeterAdded() {
        EventBus.getDefault().post(new MeterRefreshEvent());
        finish();
    }

    @Override
    public void onFtmDeviceAdded() {
        EventBus.getDefault().post(new DeviceFtmListRefreshEvent());
        finish();
    }

    @Override
    public void onAddAlarmDeviceFailed(String code, String error) {
        showToast(error);
    }

    /**
     * Posts the visitor device list refresh event, then closes like the other success callbacks.
     */
    @Override
    public void onVisitorDeviceAdded() {
        EventBus.getDefault().post(new DeviceVisitorListRefreshEvent());
        finish();
    }

    @Override
    public void onListDeviceTypesFailed(String code, String error) {
        showToast(error);
    }
}
