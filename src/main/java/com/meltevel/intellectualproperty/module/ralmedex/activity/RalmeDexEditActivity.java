/*
 * Runs the meter-reading entry screen for one house, whose burId and houseInfo arrive as intent
 * extras. Changing the meter type, month or device leads to a presenter query, and the presenter
 * answers through onMeterDevicesLoaded and updateReadings. The chosen type and month are stored in
 * AuthManager, so the next visit starts with them. Saving goes through validateInput and then a
 * confirmation dialog, which calls presenter.saveReading, and a success answer opens a second
 * dialog. The shared state is the selected type, the month, the device list and the selected
 * device, and it must be set before any query is sent.
 */
package com.meltevel.intellectualproperty.module.ralmedex.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.d_2;
import com.kongzue.dialogx.interfaces.h_2;
import com.meltevel.community.lib.action.Action;
import com.meltevel.community.lib.dialog.DialogHelper;
import com.meltevel.community.lib.dialog.listener.OnDateSelectListener;
import com.meltevel.community.lib.permission.PermissionRequester;
import com.meltevel.community.common.util.FlashUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.ralmedex.MeterDevice;
import com.meltevel.intellectualproperty.em.ralmedex.RalmeDexTypeEm;
import com.meltevel.intellectualproperty.mvp.ralmedex.presenter.RalmeDexEditPresenter;
import com.meltevel.intellectualproperty.mvp.ralmedex.view.RalmeDexEditView;
import com.meltevel.intellectualproperty.permission.request.PermissionRequest;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.utils.NumberFormatUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/RalmeDex/Edit")
public class RalmeDexEditActivity extends BaseMvpActivity<RalmeDexEditView, RalmeDexEditPresenter, BaseEvent> implements RalmeDexEditView {
    @BindView(R.id.typeImage)
    ImageView mTypeImage;// 类型的图片
    @BindView(R.id.typeTitle)
    TextView mTypeTitleText;// 类型标题
    @BindView(R.id.type)
    TextView mTypeText;// 类型
    @BindView(R.id.date)
    TextView mDateText;// 选择的日期
    @BindView(R.id.meterDevice)
    TextView mMeterDeviceText;// 选择表计
    @BindView(R.id.preMonthReadings)
    TextView mPreMonthReadingsText;// 上月读数
    @BindView(R.id.currentReadings)
    EditText mCurrentReadingsEdit;// 本次读数
    @BindView(R.id.flashlightLayout)
    LinearLayout mFlashlightLayout;// 手电筒的布局
    @BindView(R.id.flashlightImage)
    ImageView mFlashlightImage;// 手电筒的图片
    @BindView(R.id.flashlightLabel)
    TextView mFlashlightLabelText;// 手电筒的标签
    @BindView(R.id.et_remark)
    EditText etRemark;// 备注信息

    private String burId;// 房屋burId
    private String houseInfo;// 房屋信息

    /**
     * Devices for the current type as the presenter returns them; null until they load and again
     * after each reset.
     */
    private List<MeterDevice> meterDevices;

    /**
     * Null means no device is chosen; queries and saves then send the id -1 and the label reads as
     * the placeholder.
     */
    private MeterDevice selectedMeterDevice;// 选择的仪表

    private RalmeDexTypeEm ralmeDexType;// 类型
    private Date date;// 日期

    /**
     * Holds the open confirmation dialog so that showSuccessDialog and its close button can act on
     * it later.
     */
    private CustomDialog dialog;// 编辑确认窗

    private PermissionRequester permissionHelper;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_meter_record_edit;
    }

    @Override
    protected void initData2() {
    }

    @Override
    protected RalmeDexEditPresenter createPresenter() {
        return new RalmeDexEditPresenter(this, this);
    }

    @Override
    public void initData() {
        // Both extras are read once here and sent with every query, save and history navigation; a
        // missing extra stays null.
        burId = getIntent().getStringExtra("burId");
        houseInfo = getIntent().getStringExtra("houseInfo");
        presenter = new RalmeDexEditPresenter(this, this);

        // 更新手电筒状态
        updateFlashlightState();
        // 初始化类型
        initRalmeDexType();
        // 更新类型视图
        updateTypeView();
        // 初始化日期
        initDate();
        // 刷新日期
        refreshDateText();
        // 更新仪表设备文本
        updateMeterDeviceText();
        // 重置仪表设备选择
        resetMeterDeviceSelection();
    }

    @Override
    public void initListener() {
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the history route with this house's burId and passes houseInfo as its
                // "title" extra.
                com.alibaba.android.arouter.b.a.c().a("/RalmeDex/History")
                        .withString("burId", burId)
                        .withString("title", houseInfo)
                        .navigation();
            }
        });
    }

    @Override
    public void hideLoading() {
        dismissMessage();
    }

    @Override
    public void showLoading(String content) {
        // The loading content is shown through showToast2, and hideLoading removes it through
        // dismissMessage.
        showToast2(content);
    }

    @Override
    public void showToast16(String msg) {
        showToast(msg);

    }

    @Override
    public void initView() {
        setTitleCenterText(getString(R.string.meter_record));

        addTitleRightView(R.layout.layout_header_blue_btn_right);
        TextView info = (TextView) mTitleRightLayout.findViewById(R.id.info);
        info.setText(R.string.meter_record_history);

        // Created in initView, so it exists before the flashlight click handler needs it.
        permissionHelper = new PermissionRequester(getAppCompatActivity());
    }

    @Override
    public void onMeterDevicesLoaded(List<MeterDevice> meterDevices) {
        // An empty or null list leaves selectedMeterDevice null, and the readings query then goes
        // out with mid -1.
        this.meterDevices = meterDevices;
        if (meterDevices != null && meterDevices.size() > 0) {
            // The first device is picked by default, so readings always load for a concrete device
            // when there is one.
            selectedMeterDevice = this.meterDevices.get(0);
            updateMeterDeviceText();
        }

        // Runs even when no device came back, so the readings for the default (no-device) case are
        // still queried.
        loadReadings(true);
    }

    @Override
    public void updateReadings(Double preMonthReadings, Double currentReadings, String remark, boolean isShowCurrent) {
        // An unknown previous reading shows as an empty field rather than "0".
        mPreMonthReadingsText.setText(preMonthReadings != null ? NumberFormatUtils.format(preMonthReadings) : "");

        if (isShowCurrent) {
            // A reading of zero counts as none, so 0.0 leaves the field empty for input while 12.5
            // shows as "12.5".
            if (currentReadings == null || currentReadings == 0) {
                mCurrentReadingsEdit.setText("");
            } else {
                mCurrentReadingsEdit.setText(String.valueOf(currentReadings));
                // Moves the cursor to the end of the filled value so the user can keep typing.
                mCurrentReadingsEdit.setSelection(mCurrentReadingsEdit.getText().length());
            }

            // A null remark leaves the field as loadReadings cleared it, so no old remark remains.
            if (remark != null) {
                etRemark.setText(remark);
            }
        }
    }

    @Override
    public void showSuccessDialog() {
        // The confirmation dialog held in the field is handled first, before the success layout
        // opens.
        if (dialog != null) {
            dialog.c0();
        }

        // Inside this callback the parameter dialog hides the field of the same name, so each
        // button acts on the success dialog.
        CustomDialog.b0(new d_2<CustomDialog>(R.layout.meter_dialog_success) {
            @Override
            public void e(CustomDialog dialog, View root) {
                TextView title = (TextView) root.findViewById(R.id.title);
                title.setText(houseInfo);

                root.findViewById(R.id.continueEdit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.c0();
                    }
                });

                root.findViewById(R.id.nextEdit).setOnClickListener(new ViewUtils.ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        dialog.c0();

                        // Only "nextEdit" leaves the screen; "continueEdit" and "close" keep it
                        // open for another entry.
                        finish();
                    }
                });

                root.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.c0();
                    }
                });
            }
        }).k0(Color.parseColor("#4D000000")).m0();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy so the flashlight is given up whenever the screen is
        // destroyed, including while it is on.
        FlashUtils.release();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @OnClick({R.id.flashlightLayout, R.id.typeLayout, R.id.dateLayout, R.id.meterDeviceLayout, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flashlightLayout:// 手电筒
                // The toggle runs only inside the permission request's action, and the icon and
                // label are refreshed right after the state flips.
                permissionHelper.request(new PermissionRequest(new Action() {
                    @Override
                    public void execute() {
                        FlashUtils.setOn(!FlashUtils.isOn());

                        updateFlashlightState();
                    }
                }));
                break;
            case R.id.typeLayout:// 类型布局
                hideSoftInput();
                // The tapped menu index is used as a position in this array, so it relies on
                // getLabels using the same order as values().
                final RalmeDexTypeEm[] types = RalmeDexTypeEm.values();
                BottomMenu
                        .r1("选择抄表类型", null, RalmeDexTypeEm.getLabels(), new h_2<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                ralmeDexType = types[index];
                                // Stored in AuthManager so that initRalmeDexType starts the next
                                // visit with this type.
                                AuthManager.getInstance().setRalmeDexType(ralmeDexType);

                                // 更新类型视图
                                updateTypeView();
                                // 重置仪表设备选择
                                resetMeterDeviceSelection();
                                return false;
                            }
                        })
                        .k1(R.string.close);
                break;
            case R.id.dateLayout:// 日期布局
                hideSoftInput();
                DialogHelper.showDatePicker(getAppCompatActivity(), "选择时间", date, new Date(), new OnDateSelectListener() {
                    @Override
                    public void onSelect(Date d) {
                        date = d;

                        // Stored so that initDate reuses this month, and refreshDateText then
                        // reloads the readings for it.
                        AuthManager.getInstance().setRalmeDexDate(date);

                        refreshDateText();
                    }
                });
                break;
            case R.id.meterDeviceLayout:// 抄表设备布局
                hideSoftInput();
                if (meterDevices == null) {
                    // An empty list stands in for a missing one so the menu can still be built
                    // while devices have not loaded.
                    meterDevices = new ArrayList<>();
                }
                BottomMenu
                        .r1("选择仪表", null, MeterDevice.toList(meterDevices), new h_2<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                selectedMeterDevice = meterDevices.get(index);
                                updateMeterDeviceText();

                                // Each device change queries that device's readings for the
                                // current type and month.
                                loadReadings(true);
                                return false;
                            }
                        })
                        .k1(R.string.close);
                break;
            case R.id.save:// 提交数据保存
                if (validateInput()) {
                    // These texts are captured at tap time, so the dialog and the save use these
                    // values even if a field changes while the dialog is open.
                    final String readings = mCurrentReadingsEdit.getText().toString();
                    final String preMonth = mPreMonthReadingsText.getText().toString();
                    final String remark = etRemark.getText().toString();
                    dialog = CustomDialog.b0(new d_2<CustomDialog>(R.layout.meter_dialog_edit_confirm) {
                        @Override
                        public void e(CustomDialog dialog, View root) {
                            TextView titleText = (TextView) root.findViewById(R.id.title);
                            TextView currentReadingsText = (TextView) root.findViewById(R.id.currentReadings);
                            TextView preMonthReadingsText = (TextView) root.findViewById(R.id.preMonthReadings);
                            TextView type = (TextView) root.findViewById(R.id.type);
                            // This local TextView hides the date field, which is why the Date is
                            // reached through RalmeDexEditActivity.this.date.
                            TextView date = (TextView) root.findViewById(R.id.date);

                            titleText.setText(houseInfo);
                            currentReadingsText.setText(readings);
                            preMonthReadingsText.setText(preMonth);
                            type.setText(ralmeDexType.label + (selectedMeterDevice != null ? " - " + selectedMeterDevice.getDname() : ""));
                            date.setText(DateUtils.format(RalmeDexEditActivity.this.date, "yyyy-MM"));
                            // The remark row only appears when the remark has non-blank text.
                            root.findViewById(R.id.ll_remark).setVisibility(StringUtils.isNotBlank(remark) ? View.VISIBLE : View.GONE);
                            ((TextView) root.findViewById(R.id.tv_remark)).setText(remark);

                            root.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String dateText = DateUtils.format(RalmeDexEditActivity.this.date, "yyyy-MM");
                                    int mid = selectedMeterDevice != null ? selectedMeterDevice.getId() : -1;
                                    // validateInput already parsed readings, so Double.valueOf
                                    // does not throw here; month is sent as "yyyy-MM" and mid as
                                    // -1 without a device.
                                    presenter.saveReading(burId, dateText, ralmeDexType.value, Double.valueOf(readings), mid, remark);
                                }
                            });

                            root.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RalmeDexEditActivity.this.dialog.c0();
                                }
                            });
                        }
                    }).k0(Color.parseColor("#4D000000"));
                    dialog.m0();
                }
                break;
        }
    }

    /**
     * 校验输入
     *
     * @return 输入是否有效
     */
    private boolean validateInput() {
        // Checks run in order: type first, then an empty reading, then whether it parses; "abc"
        // fails the parse and shows the same toast as an empty field.
        String currentReadings = mCurrentReadingsEdit.getText().toString();

        // Checks that something was entered and that Double.valueOf can parse it later.
        if (ralmeDexType == null) {
            showToast(getString(R.string.please_choose_meter_record_type));
            return false;
        } else if (StringUtils2.isEmpty(currentReadings)) {
            showToast(getString(R.string.please_input_current_readings));
            return false;
        }

        try {
            Double.valueOf(currentReadings);
        } catch (NumberFormatException e) {
            showToast(getString(R.string.please_input_current_readings));
            return false;
        }

        return true;
    }

    /**
     * 初始化类型
     */
    private void initRalmeDexType() {
        // With no stored type the screen starts on Water, so ralmeDexType is never null after
        // this.
        RalmeDexTypeEm type = AuthManager.getInstance().getRalmeDexType();
        if (type != null) {
            ralmeDexType = type;
        } else {
            ralmeDexType = RalmeDexTypeEm.Water;
        }
    }

    /**
     * 更新类型视图
     */
    private void updateTypeView() {
        // Sets the picker text; the title below gets the same label after its icon and colour are
        // chosen.
        mTypeText.setText(ralmeDexType.label);
        // Types not listed here keep the previous icon and colour. ralmeDexType must be
        // non-null.
        switch (ralmeDexType) {
            case Water:
                mTypeImage.setImageResource(R.mipmap.ic_meter_record_water);
                mTypeTitleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.meter_record_water));
                break;
            case Electricity:
                mTypeImage.setImageResource(R.mipmap.ic_meter_record_electricity);
                mTypeTitleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.meter_record_electricity));
                break;
            case Gas:
                mTypeImage.setImageResource(R.mipmap.ic_meter_record_gas);
                mTypeTitleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.meter_record_gas));
                break;
        }
        mTypeTitleText.setText(ralmeDexType.label);
    }

    /**
     * 初始化日期
     */
    private void initDate() {
        // With no stored month the screen starts on the current date.
        Date d = AuthManager.getInstance().getRalmeDexDate();
        if (d != null) {
            date = d;
        } else {
            date = new Date();
        }
    }

    /**
     * 刷新日期文本
     */
    private void refreshDateText() {
        mDateText.setText(date != null ? DateUtils.format(date, "yyyy-MM") : "");
        // Any change of month also reloads readings, which is why the date-picker callback needs
        // no separate reload.
        loadReadings(true);
    }

    /**
     * 更新仪表设备文本
     */
    private void updateMeterDeviceText() {
        if (selectedMeterDevice != null) {
            mMeterDeviceText.setText(selectedMeterDevice.getDname());
        } else {
            // A fixed placeholder label is shown while no device is selected.
            mMeterDeviceText.setText("默认");
        }
    }

    /**
     * 重置仪表设备选择
     */
    private void resetMeterDeviceSelection() {
        // The old list and selection are cleared before the query so that, until the reply comes,
        // the picker and saves cannot use the previous type's devices.
        meterDevices = null;
        selectedMeterDevice = null;
        updateMeterDeviceText();

        // Requires ralmeDexType to be set; the reply arrives in onMeterDevicesLoaded.
        presenter.queryDevices(burId, ralmeDexType.value);
    }

    /**
     * 加载读数
     */
    private void loadReadings(boolean isShowCurrent) {
        // Before initRalmeDexType and initDate have run there is nothing to query, so the method
        // returns without changing the fields.
        if (ralmeDexType == null || date == null) {
            return;
        }

        // Clears all three fields first, so values from the previous selection don't stay visible
        // while the query is pending.
        mPreMonthReadingsText.setText("");
        mCurrentReadingsEdit.setText("");
        etRemark.setText("");
        // The month goes out as year and two-digit month ("yyyy-MM"), the same format saveReading
        // uses.
        String date = DateUtils.format(this.date, "yyyy-MM");
        int mid = selectedMeterDevice != null ? selectedMeterDevice.getId() : -1;
        presenter.queryReadings(burId, date, ralmeDexType.value, mid, isShowCurrent);
    }

    /**
     * 更新手电筒状态
     */
    private void updateFlashlightState() {
        // When no flashlight exists the screen always shows the closed icon and a fixed message,
        // and the on/off state is not read.
        if (!FlashUtils.isAvailable()) {
            mFlashlightImage.setImageResource(R.mipmap.ic_meter_record_flashlight_close);
            mFlashlightLabelText.setText("手电筒不可用");
            return;
        }

        // The label offers the opposite action: a lit flashlight shows the "close" text and a dark
        // one shows the "open" text.
        if (FlashUtils.isOn()) {
            mFlashlightImage.setImageResource(R.mipmap.ic_meter_record_flashlight_open);
            mFlashlightLabelText.setText(R.string.flashlight_close);
        } else {
            mFlashlightImage.setImageResource(R.mipmap.ic_meter_record_flashlight_close);
            mFlashlightLabelText.setText(R.string.flashlight_open);
        }
    }

}
