/*
 * Static confirmation screen that the register form opens after a successful registration; its
 * confirm button only closes it.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;

@Route(path = "/Device/MeterRegisterResult")
public class DeviceMeterRegisterResultActivity extends AppActivity {


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleCenterText("提交结果");
    }

    @Override
    public void initListener() {

    }
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_device_meter_register_result;
    }
    /**
     * Bound to R.id.confirm; finishing goes back to the screen below, because the register form
     * has already closed itself.
     */
    @OnClick(R.id.confirm)
    public void onViewClicked() {
        finish();
    }
}
