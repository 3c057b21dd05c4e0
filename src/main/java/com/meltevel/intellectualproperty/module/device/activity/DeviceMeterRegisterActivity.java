/*
 * Shows a meter device passed as the "data" intent extra and lets the user submit an initial value
 * for it. A click on btnCommit checks the typed value and hands the device id and the text to the
 * presenter. The presenter reports back through onRegisterFailed or onRegisterSuccess. On success
 * the screen posts a list-refresh event, opens the result screen and closes itself.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.device.DeviceMeter;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceMeterRegisterPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceMeterRegisterView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Device/MeterRegister")
public class DeviceMeterRegisterActivity extends BaseMvpActivity<DeviceMeterRegisterView, DeviceMeterRegisterPresenter,BaseEvent> implements DeviceMeterRegisterView {
    @BindView(R.id.tvBurName)
    TextView tvBurName;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSn)
    TextView tvSn;
    @BindView(R.id.etNum)
    EditText etNum;

    /**
     * Must be supplied by the launcher; showDeviceInfo and the submit click dereference it.
     */
    private DeviceMeter device;

    @Override
    protected DeviceMeterRegisterPresenter createPresenter() {
        return new DeviceMeterRegisterPresenter(this,this);
    }

    @Override
    protected void initData2() {

    }

    @Override
    public void initView() {
        setTitleCenterText("初始化注册");
    }

    @Override
    public void showLoading() {
        dismissMessage();
    }

    @Override
    public void showAlert(String alert) {
        showToast2(alert);
    }

    @Override
    public void initData() {
        device = (DeviceMeter) getIntent().getSerializableExtra("data");
        showDeviceInfo();
    }

    @Override
    public void initListener() {

    }

    private void showDeviceInfo(){
        tvBurName.setText(device.getBrName());
        tvName.setText(device.getAlias());
        tvSn.setText(device.getSn());
    }

    @OnClick({R.id.btnCommit})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btnCommit:
                // The text is passed on as a string, with no trimming or number parsing here.
                String num = etNum.getText().toString();
                if (StringUtils2.isEmpty(num)){
                    showToast("设备初始化值不能为空");
                    return;
                }
                presenter.register(device.getId(),num);
                break;
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_device_meter_register;
    }

    @Override
    public void onRegisterFailed(String msg) {
        // The form stays open so the user can correct the value and submit again.
        showToast(msg);
    }

    @Override
    public void onRegisterSuccess() {
        // Posted before finishing, so any screen subscribed to METER_LIST_REFRESH on the default
        // bus can reload.
        EventBus.getDefault().post(new BaseEvent(Event.METER_LIST_REFRESH));
        ARouter.getInstance().build("/Device/MeterRegisterResult").navigation();
        // Closing the form means pressing back on the result screen does not return to it.
        finish();
    }
}
