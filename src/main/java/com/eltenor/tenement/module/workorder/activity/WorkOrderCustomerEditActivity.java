/*
 * Collects a resident's name, phone and address, either typed in or filled from a room-member
 * selection delivered over EventBus, and returns them as a WorkOrderCustomer result. peopleId is
 * -1 for typed entry and holds the chosen member's id once an event arrives.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderCustomer;
import com.eltenor.tenement.databinding.WorkorderActivityCustomerEditBinding;
import com.meltevel.community.common.util.StringUtils;

import memberevent.RoomMemberSelectedEvent;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 工单创建-添加客户信息
 */
@Route(path = "/App/ActivityWorkOrderCustomerEdit")
public class WorkOrderCustomerEditActivity extends BaseActivity2<WorkorderActivityCustomerEditBinding> {

    /**
     * -1 marks a typed-in customer. Any other value comes from a selection event and also means
     * the fields are locked.
     */
    private int peopleId = -1;

    private boolean validateCustomerInput() {
        // A picked member skips these checks because its fields were filled from the event. For
        // typed entry, name is checked before mobile, and the address stays optional.
        if (peopleId == -1) {
            String name = viewBinding.nameInput.getText().toString();
            String mobile = viewBinding.telInput.getText().toString();
            if (StringUtils.isEmpty(name)) {
                showToast("请填写住户姓名");
                return false;
            }
            if (StringUtils.isEmpty(mobile)) {
                showToast("请填写住户手机号码");
                return false;
            }
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerEvent(RoomMemberSelectedEvent event) {
        // Fills the form from the chosen member and disables the fields, so the returned data
        // matches the member's id.
        peopleId = event.getPeopleId();
        viewBinding.nameInput.setText(event.getName());
        viewBinding.telInput.setText(event.getMobile());
        viewBinding.addressInput.setText(event.getAddress());
        viewBinding.nameInput.setEnabled(false);
        viewBinding.telInput.setEnabled(false);
        viewBinding.addressInput.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, pairing the register call in onInitView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onInitView(Bundle bundle) {
        // Registration has to happen before the selection flow starts, or onCustomerEvent would
        // never receive the member.
        EventBus.getDefault().register(this);
        getTitleBar().setTitle("选择住户信息");
        viewBinding.commitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!validateCustomerInput()) {
                    return;
                }
                String name = viewBinding.nameInput.getText().toString();
                String mobile = viewBinding.telInput.getText().toString();
                String address = viewBinding.addressInput.getText().toString();

                WorkOrderCustomer customer = new WorkOrderCustomer();

                // input is true only for typed entry, and peopleId is still sent as -1 in that
                // case.
                customer.setInput(peopleId == -1);
                customer.setPeopleId(peopleId);
                customer.setName(name);
                customer.setMobile(mobile);
                customer.setAddress(address);

                Intent intent = new Intent();
                intent.putExtra("customer", customer);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onRightClick(View v) {
        // Opens room selection with the member list as the next route. This screen gets the chosen
        // member only through onCustomerEvent, not an activity result.
        ARouter.getInstance().build("/Room/ActivitySelect")
                .withString("forwardRoute", "/App/ActivityJobRoomMemberList")
                .navigation();
    }

}
