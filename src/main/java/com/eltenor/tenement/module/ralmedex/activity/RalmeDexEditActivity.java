/*
 * Records one meter reading for a house. The user picks the record type, month and meter device,
 * sees the previous reading, enters the current reading and a remark, and submits through a
 * confirmation dialog. Type and month are read from and written back to the RalmeDexState
 * singleton, so the last choice is kept for the next time the screen opens. Changing the type
 * reloads the device list; showDevices then selects the first device and reloads the readings.
 * Changing the month or the device reloads the readings directly. A submit can lead to a reset
 * dialog (showReadingReset), a usage warning (showUsageConfirm) or a success dialog
 * (onMeterDataSubmitted), and each of the first two makes its own submit call.
 */
package com.eltenor.tenement.module.ralmedex.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.ralmedex.RalmeDexTypeEm;
import com.eltenor.tenement.base.architecture.utils.DateUtil;
import com.eltenor.tenement.base.architecture.utils.KeyboardUtil;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.ralmedex.MeterDevice;
import com.eltenor.tenement.databinding.ActivityRalmeDexEditBinding;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.FlashlightUtil;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.ViewUtils;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import app.ralmedex.view.RalmeDexSubmitPresenter;
import app.ralmedex.view.MeterDeviceView;

import app.presenter3.RalmeDexPresenter;

import ralmedex.RalmeDexState;

import com.meltevel.community.common.dialog.DialogHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.meltevel.community.common.dialog.listener.DateSelectListener;

@Route(path = "/App/ActivityRalmeDexEdit")
public class RalmeDexEditActivity extends BaseMvpActivity2<ActivityRalmeDexEditBinding, RalmeDexSubmitPresenter>
        implements MeterDeviceView {
    /**
     * Passed to every presenter call and to the history screen.
     */
    private String burId;
    private String houseInfo;

    /**
     * Never null once loadRecordType has run, because a missing stored type falls back to Water.
     */
    private RalmeDexTypeEm recordType;
    /**
     * Kept as a field so that onMeterDataSubmitted can close the confirmation dialog once the
     * record is saved.
     */
    private CustomDialog editDialog;
    private CustomDialog resetDialog;
    /**
     * Only the year and month are used: every use formats it as "yyyy-MM".
     */
    private Date readingDate;
    private List<MeterDevice> devices;
    /**
     * Null means no device is chosen. The label then shows "默认" and every presenter call gets
     * meterId -1.
     */
    private MeterDevice selectedDevice;
    private PermissionService permissionService;

    @Override
    protected void initContent(Bundle savedInstanceState) {

        // Looked up by route path. The flashlight button needs it, so it is set before the
        // listeners are attached.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain")
                .navigation();

        updateFlashlightState();
        // loadRecordType and loadReadingDate must run before updateTypeView and refreshDateText,
        // which read recordType and readingDate.
        loadRecordType();
        updateTypeView();
        loadReadingDate();
        // This first reading load runs with no device (meterId -1). reloadDevices then starts a
        // second load once showDevices receives the list.
        refreshDateText();
        updateDeviceText();
        initViewListener();

        reloadDevices();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        burId = getIntent().getStringExtra("burId");
        houseInfo = getIntent().getStringExtra("houseInfo");
    }

    private void loadRecordType() {
        RalmeDexTypeEm type = RalmeDexState.getInstance().getRalmeDexType();
        recordType = type == null ? RalmeDexTypeEm.Water : type;
    }

    private void loadReadingDate() {
        Date date = RalmeDexState.getInstance().getDate();
        readingDate = date == null ? new Date() : date;
    }

    private void refreshDateText() {
        // readingDate is never null after loadReadingDate, so the text shows the month, for
        // example "2024-03".
        viewBinding.date.setText(readingDate == null ? "" : DateUtil.formatDate(readingDate, "yyyy-MM"));

        // Every month change clears the form and queries the readings again.
        loadLastReading(true);
    }

    private void updateFlashlightState() {
        // If the device has no flashlight, the closed icon and an "unavailable" label are shown
        // and isOn is not checked.
        if (!FlashlightUtil.isSupported()) {
            viewBinding.flashlightImage.setImageResource(R.mipmap.ic_meter_record_flashlight_close);
            viewBinding.flashlightLabel.setText("手电筒不可用");
            return;
        }
        if (FlashlightUtil.isOn()) {
            viewBinding.flashlightImage.setImageResource(R.mipmap.ic_meter_record_flashlight_open);
            viewBinding.flashlightLabel.setText(R.string.flashlight_close);
        } else {
            viewBinding.flashlightImage.setImageResource(R.mipmap.ic_meter_record_flashlight_close);
            viewBinding.flashlightLabel.setText(R.string.flashlight_open);
        }
    }

    private void updateDeviceText() {
        if (selectedDevice != null) {
            viewBinding.meterDevice.setText(selectedDevice.getDname());
        } else {
            viewBinding.meterDevice.setText("默认");
        }
    }

    private void updateTypeView() {
        viewBinding.typeText.setText(recordType.str);

        // Only Water, Electricity and Gas change the icon and title colour. Any other value keeps
        // what was shown before.
        switch (recordType) {
            case Water:
                viewBinding.typeImage.setImageResource(R.mipmap.ic_meter_record_water);
                viewBinding.typeTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.meter_record_water));
                break;
            case Electricity:
                viewBinding.typeImage.setImageResource(R.mipmap.ic_meter_record_electricity);
                viewBinding.typeTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.meter_record_electricity));
                break;
            case Gas:
                viewBinding.typeImage.setImageResource(R.mipmap.ic_meter_record_gas);
                viewBinding.typeTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.meter_record_gas));
                break;
            default:
                break;
        }
        viewBinding.typeTitle.setText(recordType.str);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        // Opens the history screen with the house info as its title.
        ARouter.getInstance().build("/App/ActivityRalmeDexHistory").withString("burId", burId).withString("title",
                houseInfo).navigation();
    }

    @Override
    public void showDevices(List<MeterDevice> deviceList) {
        // Stored exactly as given, which may be null; showDeviceMenu replaces null with an empty
        // list.
        devices = deviceList;

        // An empty or null list leaves selectedDevice unchanged, and reloadDevices has already set
        // it to null.
        if (deviceList != null && deviceList.size() > 0) {
            selectedDevice = devices.get(0);
            updateDeviceText();
        }

        // Readings reload even without devices, so the form is refreshed for meterId -1.
        loadLastReading(true);
    }

    private void initViewListener() {
        viewBinding.typeLayout.setOnClickListener(this::onClickType);
        viewBinding.dateLayout.setOnClickListener(this::onClickDate);
        viewBinding.meterDeviceLayout.setOnClickListener(this::onClickDevice);
        viewBinding.flashlightLayout.setOnClickListener(this::onClickFlashlight);
        viewBinding.save.setOnClickListener(this::onClickSubmit);
    }

    private void onClickType(View v) {
        showTypeMenu();
    }

    private void onClickDate(View v) {
        showDatePicker();
    }

    private void onClickDevice(View v) {
        showDeviceMenu();
    }

    private void onClickFlashlight(View v) {
        requestFlashlightPermission();
    }

    private void onClickSubmit(View v) {
        showSubmitDialog();
    }

    private void toggleFlashlight() {
        // Flips whatever state the flashlight is in now and then updates the icon and label to
        // match.
        FlashlightUtil.setOn(!FlashlightUtil.isOn());
        updateFlashlightState();
    }

    private void showDatePicker() {
        KeyboardUtils.hideSoftInput(getActivity());

        DialogHelper.showDatePicker(getAppCompat(), "选择时间", readingDate, new Date(), new DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                readingDate = date;
                // Writing the month to the shared state lets loadReadingDate restore it the next
                // time the screen opens.
                RalmeDexState.getInstance().setDate(readingDate);
                refreshDateText();
            }
        });
    }

    private void requestFlashlightPermission() {

        // toggleFlashlight is handed to the camera permission request as its action, so a click
        // does not switch the light directly.
        permissionService.requestPermissions(getAppCompat(), new PermissionExtra(getString(R.string.request_permission),
                        getString(R.string.permission_flashlight_info),
                        getString(R.string.permission_flashlight_confirm), RalmeDexEditActivity.this::toggleFlashlight),
                new PermissionItem(getString(R.string.permission_item_camera_title),
                        getString(R.string.permission_item_camera_label), new String[]{"android.permission.CAMERA"}));

    }

    private void showDeviceMenu() {
        KeyboardUtils.hideSoftInput(getActivity());

        // Lets the menu open before any device list has arrived; it then has no entries.
        if (devices == null) {
            devices = new ArrayList<>();
        }

        BottomMenu.showStringList("选择仪表", null, MeterDevice.toList(devices), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                // The menu position indexes into devices, which relies on MeterDevice.toList
                // keeping the list order.
                selectedDevice = devices.get(index);
                updateDeviceText();
                loadLastReading(true);
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    private void showSubmitDialog() {
        // checkInput shows its own toast, so a failed check just returns.
        if (!checkInput()) {
            return;
        }

        // The values are taken when the button is pressed; the dialog shows and submits these
        // copies, not later edits.
        final String currentReadings = viewBinding.currentReadings.getText().toString();
        final String preMonthReadings = viewBinding.preMonthReadings.getText().toString();
        final String remark = viewBinding.remarkEdit.getText().toString();
        editDialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.meter_dialog_edit_confirm) {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        TextView title = v.findViewById(R.id.title);
                        TextView currentReadingsView = v.findViewById(R.id.currentReadings);
                        TextView preMonthReadingsView = v.findViewById(R.id.preMonthReadings);
                        TextView typeView = v.findViewById(R.id.type);
                        TextView dateView = v.findViewById(R.id.date);

                        title.setText(houseInfo);

                        currentReadingsView.setText(currentReadings);
                        preMonthReadingsView.setText(preMonthReadings);

                        typeView.setText(recordType.str
                                + (selectedDevice != null ? " - " + selectedDevice.getDname() : ""));
                        dateView.setText(DateUtil.formatDate(readingDate, "yyyy-MM"));
                        v.findViewById(R.id.ll_remark).setVisibility(StringUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
                        ((TextView) v.findViewById(R.id.tv_remark)).setText(remark);

                        ViewUtils.applyClickEffect(v.findViewById(R.id.save));
                        v.findViewById(R.id.save).setOnClickListener(this::submit);

                        v.findViewById(R.id.close).setOnClickListener(this::closeDialog);
                    }

                    private void submit(View v) {
                        final String month = DateUtil.formatDate(readingDate, "yyyy-MM");
                        // -1 is sent when no device is selected.
                        final int meterId = selectedDevice != null ? selectedDevice.getId() : -1;
                        // currentReadings was parsed once already in checkInput, so Double.valueOf
                        // gets text that has parsed.
                        presenter.submitRecordByMeter(burId, month, recordType.value, Double.valueOf(currentReadings),
                                meterId, remark);
                    }

                    private void closeDialog(View v) {
                        // Only closes the dialog; nothing is sent.
                        editDialog.dismiss();
                    }
                }).setMaskColor(Color.parseColor("#4D000000"));


        editDialog.show();

    }

    /**
     * 显示类型选择菜单
     */
    private void showTypeMenu() {
        KeyboardUtils.hideSoftInput(getActivity());

        // The types array is indexed by menu position, which relies on RalmeDexTypeEm.toList
        // following values() order.
        final RalmeDexTypeEm[] types = RalmeDexTypeEm.values();

        BottomMenu.showStringList("选择抄表类型", null, RalmeDexTypeEm.toList(), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                recordType = types[index];
                RalmeDexState.getInstance().setRalmeDexType(recordType);
                updateTypeView();
                // Devices belong to a record type (loadMeterDevices takes it), so switching, for
                // example, from Water to Gas resets the device to "默认" and fetches that type's
                // list.
                reloadDevices();
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    /**
     * 清空读数和备注，按当前类型、月份和仪表重新查询读数
     */
    private void loadLastReading(boolean pick) {
        // Returns before clearing anything if either value is missing.
        if (recordType == null || readingDate == null) {
            return;
        }

        // The fields are cleared first so that values from the previous type, month or device do
        // not stay when the answer has no reading.
        viewBinding.preMonthReadings.setText("");
        viewBinding.currentReadings.setText("");
        viewBinding.remarkEdit.setText("");

        String time = DateUtil.formatDate(readingDate, "yyyy-MM");
        int meterId = selectedDevice != null ? selectedDevice.getId() : -1;

        // The pick flag is passed through to showLastReadings, which fills the current reading and
        // remark only when it is true. Every call here passes true.
        presenter.loadLastMeterData(burId, time, recordType.value, meterId, pick);
    }

    private void reloadDevices() {
        // Cleared before the request, so until showDevices answers the label reads "默认" and any
        // submit uses meterId -1.
        devices = null;
        selectedDevice = null;
        updateDeviceText();

        presenter.loadMeterDevices(burId, recordType.value);
    }

    private boolean checkInput() {
        final String value = viewBinding.currentReadings.getText().toString();

        if (recordType == null) {
            showToast(getString(R.string.please_choose_meter_record_type));
            return false;
        }

        // Empty text and text that cannot be parsed get the same toast. For example, "12.5" passes
        // and "1.2.3" throws NumberFormatException and fails.
        if (StringUtils.isEmpty(value)) {
            showToast(getString(R.string.please_input_current_readings));
            return false;
        }

        try {
            Double.valueOf(value);
        } catch (NumberFormatException e) {
            showToast(getString(R.string.please_input_current_readings));
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // The flashlight is released before the base class finishes destruction.
        FlashlightUtil.release();
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLastReadings(Double location, Double lastReading, String remark, boolean pick) {
        // location fills the previous-month field, and null leaves it empty.
        viewBinding.preMonthReadings.setText(location != null ? KeyboardUtil.formatNumber(location) : "");

        if (pick) {
            // A stored 0 counts as no reading, so lastReading 0.0 leaves the current field empty
            // rather than showing "0.0".
            boolean hasReadings = lastReading != null && lastReading != 0;

            if (hasReadings) {
                // Shows the double's string form, so 125 appears as "125.0", and puts the cursor
                // at the end of the text.
                viewBinding.currentReadings.setText(String.valueOf(lastReading.doubleValue()));
                viewBinding.currentReadings.setSelection(viewBinding.currentReadings.getText().length());
            } else {
                viewBinding.currentReadings.setText("");
            }
            // A null remark leaves the remark field as it is.
            if (remark != null) {
                viewBinding.remarkEdit.setText(remark);
            }
        }
    }

    @Override
    public void showReadingReset(String failReason) {
        // The values are copied when the presenter asks for a reset. The reset dialog shows and
        // submits these copies.
        final String currentReadings = viewBinding.currentReadings.getText().toString();
        final String preMonthReadings = viewBinding.preMonthReadings.getText().toString();
        final String remark = viewBinding.remarkEdit.getText().toString();

        resetDialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.meter_dialog_reset) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                View tipLayout = v.findViewById(R.id.tip_layout);
                TextView tipText = v.findViewById(R.id.tip_text);

                // The tip row appears only when a non-empty failReason is given.
                if (StringUtils.isNotEmpty(failReason)) {
                    tipLayout.setVisibility(View.VISIBLE);
                    tipText.setText(failReason);
                } else {
                    tipLayout.setVisibility(View.GONE);
                }

                TextView title = v.findViewById(R.id.title);
                TextView currentReadingsView = v.findViewById(R.id.currentReadings);
                TextView preMonthReadingsView = v.findViewById(R.id.preMonthReadings);
                TextView typeView = v.findViewById(R.id.type);
                TextView dateView = v.findViewById(R.id.date);

                title.setText("翻表" + " " + houseInfo);

                currentReadingsView.setText(currentReadings);
                preMonthReadingsView.setText(preMonthReadings);

                typeView.setText(recordType.str
                        + (selectedDevice != null ? " - " + selectedDevice.getDname() : ""));
                dateView.setText(DateUtil.formatDate(readingDate, "yyyy-MM"));
                v.findViewById(R.id.ll_remark).setVisibility(StringUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
                ((TextView) v.findViewById(R.id.tv_remark)).setText(remark);

                final EditText remarkEdit = v.findViewById(R.id.et_reset_remark);

                ViewUtils.applyClickEffect(v.findViewById(R.id.save));
                v.findViewById(R.id.save).setOnClickListener(view -> submitReset(remarkEdit, view));

                v.findViewById(R.id.close).setOnClickListener(this::closeReset);
            }

            private void submitReset(EditText resetRemarkEdit, View v) {
                final String resetRemark = resetRemarkEdit.getText().toString();

                // A reset remark is required: if it is empty, a toast is shown and nothing is
                // sent.
                if (StringUtils.isEmpty(resetRemark)) {
                    showToast("请填写翻表备注");
                    return;
                }

                final String month = DateUtil.formatDate(readingDate, "yyyy-MM");
                final int meterId = selectedDevice != null ? selectedDevice.getId() : -1;
                // Sends both the form remark and the reset remark, together with the copied
                // current reading.
                presenter.submitRecordWithRemark(burId, month, recordType.value, Double.valueOf(currentReadings), meterId,
                        remark, resetRemark);
            }

            private void closeReset(View view) {
                resetDialog.dismiss();
            }
        }).setMaskColor(Color.parseColor("#4D000000"));
        resetDialog.show();
    }

    @Override
    public void showUsageConfirm(String failReason) {
        DialogHelper.showConfirmDialog(getAppCompat(), "确认抄表 " + houseInfo, "您本次抄表使用量可能存在异常，是否继续抄录？",
                        getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // Unlike the other dialogs, the values are read from the form when OK is
                        // pressed.
                        final String currentReadings = viewBinding.currentReadings.getText().toString();
                        final String remark = viewBinding.remarkEdit.getText().toString();
                        final String month = DateUtil.formatDate(readingDate, "yyyy-MM");
                        final int meterId = selectedDevice != null ? selectedDevice.getId() : -1;
                        // Goes through submitRecord, not submitRecordByMeter, which the first
                        // confirmation dialog uses.
                        presenter.submitRecord(burId, month, recordType.value, Double.valueOf(currentReadings), meterId,
                                remark);

                        return false;
                    }
                }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        return false;
                    }
                });
    }

    @Override
    public void onMeterDataSubmitted() {
        // Closes whichever confirmation dialog led to this save; a field is null when that dialog
        // was never built.
        if (editDialog != null) {
            editDialog.dismiss();
        }

        if (resetDialog != null) {
            resetDialog.dismiss();
        }

        CustomDialog.build(new OnBindView<CustomDialog>(R.layout.meter_dialog_success) {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        TextView title = v.findViewById(R.id.title);

                        title.setText(houseInfo);
                        // "Continue" and close only dismiss the dialog and leave the form open,
                        // while "next" also finishes the activity.
                        v.findViewById(R.id.continueEdit).setOnClickListener(view -> continueEdit(dialog, view));
                        v.findViewById(R.id.nextEdit).setOnClickListener(new ViewUtils.ClickListener() {
                            @Override
                            public void onViewClick(View v) {
                                dialog.dismiss();
                                RalmeDexEditActivity.this.finish();
                            }
                        });

                        v.findViewById(R.id.close).setOnClickListener(view -> closeDialog(dialog, view));
                    }

                    private void continueEdit(CustomDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    private void closeDialog(CustomDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setMaskColor(Color.parseColor("#4D000000"))
                .show();

    }

    @Override
    protected RalmeDexSubmitPresenter createPresenter() {
        // RalmeDexPresenter serves as the RalmeDexSubmitPresenter, with this activity as its
        // MeterDeviceView.
        return new RalmeDexPresenter(this);
    }
}
