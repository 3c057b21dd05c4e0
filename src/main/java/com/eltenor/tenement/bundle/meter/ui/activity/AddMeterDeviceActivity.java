/*
 * Collects the fields for a new meter, checks them, and hands them to a presenter. On success it
 * posts an EmptyMarker event and closes. Intent extras seed the channel, the room id and name, and
 * the meter type, which onBeforeInitView stores before the update methods in onInitView read them.
 * The room is then chosen on the room-select screen and returned through ActivityResultHelper. The
 * meter type is chosen from a bottom menu. The presenter reports back through the MeterDetailView
 * callbacks showAddMeterError and showMeterAdded.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.databinding.MeterActivityDeviceEditBinding;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.model.EmptyMarker;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import app.meter.view.MeterChannelInputView;
import app.meter.view.MeterDetailView;

import app.meter.presenter.MeterChannelSubmitPresenter;

@Route(path = "/Meter/ActivityAddDevice")
public class AddMeterDeviceActivity extends BaseActivity2<MeterActivityDeviceEditBinding> implements MeterDetailView {

    /**
     * Decides two things: which field group updateChannelViews shows, and whether validateInput
     * demands a room.
     */
    private MeterChannelEm channel;
    /**
     * Room id as a string, taken from the intent or from the room picker's long result. It is only
     * required when the channel is Private.
     */
    private String burId;
    private String burName;
    /**
     * Starts as Water when the intent carries no meterType, so the null check in validateInput
     * only matters if MeterTypeEm.valueOf yields null.
     */
    private MeterTypeEm meterType;

    /**
     * Declared by its interface but built as a MeterChannelSubmitPresenter in initPresenter. It is
     * released in onDestroy.
     */
    private MeterChannelInputView presenter;

    /**
     * Checks in a fixed order and stops at the first failure with a toast. Rate is required and
     * must parse as an int, so "1.5" fails parseInt and shows the rate error. Initial and peak
     * values may be blank, but when filled they must parse as doubles.
     */
    private boolean validateInput() {
        if (channel == MeterChannelEm.Private && StringUtils.isEmpty(burId)) {
            showToast("请选择房间");
            return false;
        }

        if (StringUtils.isEmpty(viewBinding.etName.getText().toString())) {
            showToast("请填写仪表名称");
            return false;
        }

        if (meterType == null) {
            showToast("请选择仪表类型");
            return false;
        }

        if (StringUtils.isEmpty(viewBinding.etRate.getText().toString())) {
            showToast("请填写倍率");
            return false;
        } else {
            try {
                Integer.parseInt(viewBinding.etRate.getText().toString());
            } catch (Exception e) {
                showToast("倍率不合法");
                return false;
            }
        }

        if (!StringUtils.isEmpty(viewBinding.etInitialValue.getText().toString())) {
            try {
                Double.parseDouble(viewBinding.etInitialValue.getText().toString());
            } catch (Exception e) {
                showToast("初始值不合法");
                return false;
            }
        }

        if (!StringUtils.isEmpty(viewBinding.etMaximumValue.getText().toString())) {
            try {
                Double.parseDouble(viewBinding.etMaximumValue.getText().toString());
            } catch (Exception e) {
                showToast("峰值不合法");
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // A missing extra falls back to the Public channel's int value before it is mapped back to
        // the enum.
        channel = MeterChannelEm.valueOf(getIntent().getIntExtra("meterChannel", MeterChannelEm.Public.getVal()));
        burId = getIntent().getStringExtra("burId");
        burName = getIntent().getStringExtra("burName");
        meterType = MeterTypeEm.valueOf(getIntent().getIntExtra("meterType", MeterTypeEm.Water.getVal()));
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        initPresenter();

        updateChannelViews();
        updateMeterTypeText();
        updateBurNameText();

        // Prefilling "1" lets the required rate field pass validation unless the user changes it.
        viewBinding.etRate.setText("1");
    }

    private void initPresenter() {
        presenter = new MeterChannelSubmitPresenter(this);
    }

    private void updateChannelViews() {
        // Showing sllRoom and showing llLocation and llArea are mutually exclusive, and the choice
        // depends only on channel.
        if (channel == MeterChannelEm.Private) {
            viewBinding.sllRoom.setVisibility(View.VISIBLE);
            viewBinding.llLocation.setVisibility(View.GONE);
            viewBinding.llArea.setVisibility(View.GONE);
        } else {
            viewBinding.sllRoom.setVisibility(View.GONE);
            viewBinding.llLocation.setVisibility(View.VISIBLE);
            viewBinding.llArea.setVisibility(View.VISIBLE);
        }
    }

    private void updateMeterTypeText() {
        if (meterType != null) {
            viewBinding.tvType.setText(meterType.getStr());
        } else {
            viewBinding.tvType.setText("");
        }
    }

    private void updateBurNameText() {
        viewBinding.tvRoom.setText(burName);
    }

    private void initViewListener() {
        viewBinding.llRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LogisticsCenter.completion must run before getDestination() and getExtras() are read.
                // The intent is built by hand so the result can come back through
                // ActivityResultHelper.
                Postcard postcard = ARouter.getInstance().build("/Room/ActivitySelect");
                // Without completion the postcard has no destination class or extras to copy into
                // the intent.
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getContext(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // A cancelled or failed pick leaves the previous room untouched.
                        if (resultCode != Activity.RESULT_OK) {
                            return;
                        }

                        // A missing burId extra yields "0". That string is non-empty, so it still
                        // passes the Private-channel room check.
                        burId = String.valueOf(data.getLongExtra("burId", 0L));
                        burName = data.getStringExtra("houseInfo");
                        updateBurNameText();
                    }
                });
            }
        });

        viewBinding.llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomMenu.showStringList("请选择仪表类型", null, MeterTypeEm.getStringList(), new OnMenuItemClickListener<BottomMenu>() {

                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence menuText, int index) {
                        // The menu index is used directly as an ordinal, so
                        // MeterTypeEm.getStringList must list the types in values() order.
                        AddMeterDeviceActivity.this.meterType = MeterTypeEm.values()[index];
                        updateMeterTypeText();
                        return false;
                    }
                }).setCancelButton(R.string.close);
            }
        });

        viewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput()) {
                    String meterName = viewBinding.etName.getText().toString();
                    String code = viewBinding.etIden.getText().toString();
                    // These parses cannot throw here because validateInput already ran them on the
                    // same text. Blank optional values are sent as null.
                    Integer multiplyingPower = Integer.parseInt(viewBinding.etRate.getText().toString());
                    Double initValue = StringUtils.isEmpty(viewBinding.etInitialValue.getText().toString()) ? null : Double.parseDouble(viewBinding.etInitialValue.getText().toString());
                    Double peakValue = StringUtils.isEmpty(viewBinding.etMaximumValue.getText().toString()) ? null : Double.parseDouble(viewBinding.etMaximumValue.getText().toString());
                    String region = viewBinding.etLocation.getText().toString();
                    String pos = viewBinding.etArea.getText().toString();
                    String remark = viewBinding.etRemark.getText().toString();
                    // meterType is non-null at this point because validateInput rejects null.
                    presenter.addMeterDevice(channel, burId, meterName, meterType.getVal(), code, multiplyingPower, region, pos, remark, initValue, peakValue);
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.srlMain);
        getTitleBar().setTitle("新增仪表");
    }

    @Override
    public void showAddMeterError(String title, String error) {
        showToast(error);
    }

    @Override
    public void showMeterAdded() {
        showToast("添加成功");
        // The event carries no data. It signals subscribers that a meter was added before this
        // screen finishes.
        EventBus.getDefault().post(new EmptyMarker());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers destruction before initPresenter has run.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
