/*
 * Edit form for a single meter device, opened with id, state, meterChannel and meterType extras.
 * onInitView sets up views, the submit listener and the presenter, then asks for the device
 * detail. The MeterDeviceEditView callbacks fill the form, switch the LoadService pages, or report
 * how a save went. Submit validates and parses the fields, then sends an update that also carries
 * the state received from the caller. On success the screen posts an EmptyMarker so listening
 * lists reload, then closes. The room row appears only for private meters; room and type are shown
 * as labels and are not edited here.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDevice;
import com.eltenor.tenement.bundle.meter.databinding.MeterActivityDeviceEditBinding;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.StringUtils;

import app.model.EmptyMarker;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import app.meter.view.MeterChannelFeeView;
import app.meter.view.MeterDeviceEditView;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import app.meter.presenter.MeterDevicePresenter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Meter/ActivityModifyDevice")
public class ModifyMeterDeviceActivity extends BaseActivity2<MeterActivityDeviceEditBinding> implements MeterDeviceEditView {
    /**
     * Taken from the "id" extra, 0 when missing; used for both loading and saving.
     */
    private Long deviceId;
    /**
     * Never shown or edited; passed back unchanged with every update.
     */
    private Integer state;
    /**
     * Set when the detail arrives; showBurInfo reads it to fill the room label.
     */
    private MeterDevice device;
    private MeterTypeEm meterType;
    private MeterChannelFeeView presenter;
    private MeterChannelEm meterChannel;
    private LoadService loadService;

    @Override
    public void showDeviceFailure(String title, String message) {
        // The error page shows the presenter's message in its message_text view; retry from that
        // page requests the detail again.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tipTv = view.findViewById(R.id.message_text);
                tipTv.setText(message);
            }
        });
    }

    @Override
    public void showLoadingPage() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showDeviceSuccess() {
        // After the success toast, the post makes MeterDeviceSearchActivity reload its list, and
        // finish returns to it.
        showToast("保存成功");
        EventBus.getDefault().post(new EmptyMarker());
        finish();
    }

    @Override
    public void showDeviceError(String title, String message) {
        // Save errors only show a toast, leaving the form filled in so the user can correct it and
        // resubmit.
        showToast(message);
    }

    @Override
    public void showDeviceDetail(MeterDevice item) {
        // Stored before showBurInfo, which reads the field rather than the parameter.
        device = item;
        showBurInfo();
        viewBinding.etName.setText(item.getName());
        viewBinding.etIden.setText(item.getIden());

        showMeterType();

        // A rate of zero or less shows as an empty field. For example, rate 3 shows "3", while
        // rate 0 shows "", so validation makes the user enter a rate again.
        viewBinding.etRate.setText(item.getRate().intValue() > 0 ? item.getRate() + "" : "");
        viewBinding.etInitialValue.setText(!StringUtils.isEmpty(item.getInitialValue()) ? item.getInitialValue() : "");
        viewBinding.etMaximumValue.setText(!StringUtils.isEmpty(item.getMaximumValue()) ? item.getMaximumValue() : "");
        viewBinding.etRemark.setText(item.getRemark());
        // The action bar is hidden in initViewStyle and only shown here, so nothing can be
        // submitted before the device has loaded.
        viewBinding.clOpt.setVisibility(View.VISIBLE);

        loadService.showSuccess();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        // The missing-extra defaults are id 0, Public channel, state 0 and Water type.
        deviceId = getIntent().getLongExtra("id", 0L);
        meterChannel = MeterChannelEm.valueOf(getIntent().getIntExtra("meterChannel", MeterChannelEm.Public.getVal()));
        state = getIntent().getIntExtra("state", 0);

        meterType = MeterTypeEm.valueOf(getIntent().getIntExtra("meterType", MeterTypeEm.Water.getVal()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initViewStyle must come first because it creates loadService, which presenter callbacks
        // use. The presenter must exist before the detail request at the end.
        initViewStyle();
        initViewListener();
        initPresenter();

        updatePrivateFieldVisibility();
        // The type label comes from the intent extra, not from the loaded device, so it is filled
        // in before the detail arrives.
        showMeterType();

        presenter.loadMeterDeviceDetail(meterChannel, deviceId);
    }

    private void updatePrivateFieldVisibility() {
        if (meterChannel == MeterChannelEm.Private) {
            // 私表
            viewBinding.sllRoom.setVisibility(View.VISIBLE);
        } else {
            // 公表
            viewBinding.sllRoom.setVisibility(View.GONE);
        }
    }

    private void showMeterType() {
        if (meterType != null) {
            viewBinding.tvType.setText(meterType.getStr());
        } else {
            viewBinding.tvType.setText("");
        }
    }

    private void showBurInfo() {
        if (device != null) {
            viewBinding.tvRoom.setText(device.getBurInfo());
        } else {
            viewBinding.tvRoom.setText("");
        }
    }

    private void initViewListener() {
        viewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field reads below run only after validation passes, so parsing the rate
                // cannot throw here.
                if (!validateInput()) {
                    return;
                }
                // UI获取
                String name = viewBinding.etName.getText().toString();
                String iden = viewBinding.etIden.getText().toString();
                Integer rate = Integer.parseInt(viewBinding.etRate.getText().toString());
                // Optional numbers turn empty text into null. For example, "" sends null and
                // "12.5" sends 12.5.
                Double initialValue = !StringUtils.isEmpty(viewBinding.etInitialValue.getText().toString()) ? Double.valueOf(Double.parseDouble(viewBinding.etInitialValue.getText().toString())) : null;
                Double maximumValue = !StringUtils.isEmpty(viewBinding.etMaximumValue.getText().toString()) ? Double.valueOf(Double.parseDouble(viewBinding.etMaximumValue.getText().toString())) : null;
                String remark = viewBinding.etRemark.getText().toString();

                // 请求服务
                presenter.updateMeterDevice(
                        meterChannel,
                        deviceId,
                        name,
                        iden,
                        rate,
                        remark,
                        initialValue,
                        maximumValue,
                        state);
            }
        });
    }

    private void initViewStyle() {
        // Retry repeats the detail request. It can only be triggered from the error page, which
        // appears after the presenter exists.
        loadService = LoadSir.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadMeterDeviceDetail(meterChannel, deviceId);
            }
        });
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.srlMain);
        getTitleBar().setTitle("编辑仪表");

        // Cleared hints and the label colour make room and type look like read-only values instead
        // of inputs.
        viewBinding.tvRoom.setHint("");
        viewBinding.tvType.setHint("");

        viewBinding.tvRoom.setTextColor(getColorOfRes(R.color.item_label));
        viewBinding.tvType.setTextColor(getColorOfRes(R.color.item_label));

        // Hidden until showDeviceDetail shows it.
        viewBinding.clOpt.setVisibility(View.GONE);
    }

    /**
     * Checks run top to bottom, and the first failure shows its toast and returns false. Name and
     * rate are required, and the rate must parse as an int, so "2.5" is rejected. Initial and
     * maximum values may be empty, but if given they must parse as a double.
     */
    private boolean validateInput() {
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

    private void initPresenter() {
        presenter = new MeterDevicePresenter(this);
    }
}
