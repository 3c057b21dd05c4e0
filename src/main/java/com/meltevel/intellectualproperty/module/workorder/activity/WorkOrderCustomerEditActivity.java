/*
 * Form for the resident on a work order: the user either types a name, mobile and address, or
 * picks a resident through the house chooser. Commit returns a WorkOrderCustomer to the caller
 * with RESULT_OK under the extra "customer". A CustomerSelectEvent fills the three fields,
 * disables them and stores the person id. While peopleId is still -1 the entry counts as typed
 * input, which decides both what validateInput checks and the value passed to setInput.
 */
package com.meltevel.intellectualproperty.module.workorder.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderCustomer;
import com.meltevel.intellectualproperty.event.CustomerSelectEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/WorkOrder/CustomerEdit")
public class WorkOrderCustomerEditActivity extends AppActivity {

    @BindView(R.id.name)
    EditText mNameEdit;
    @BindView(R.id.tel)
    EditText mMobileEdit;
    @BindView(R.id.address)
    EditText mAddressEdit;
    //录入
    private int peopleId = -1;

    @Override
    public int getContentLayoutId() {
        return R.layout.workorder_activity_customer_edit;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleCenterText("填写住户信息");
        // This header layout's info view is relabelled on the next line and gets its click
        // listener in initListener.
        addTitleRightView(R.layout.layout_header_blue_btn_right);
        ((TextView) mTitleRightLayout.findViewById(R.id.info)).setText("选择住户信息");

    }

    @Override
    public void initListener() {
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request code is given, so this screen reads no activity result; its form is
                // filled only by onCustomerEvent.
                ARouter.c().build("/Common/ChooseHouse").withString("source", "selectRoomMember").navigation();
            }
        });
    }

    /**
     * Runs on the main thread, which setText and setEnabled need. peopleId is never set back to -1
     * afterwards, so the fields stay disabled and validation stays skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerEvent(CustomerSelectEvent event) {
        peopleId = event.getPeopleId();
        mNameEdit.setText(event.getName());
        mMobileEdit.setText(event.getMobile());
        mAddressEdit.setText(event.getAddress());
        mNameEdit.setEnabled(false);
        mMobileEdit.setEnabled(false);
        mAddressEdit.setEnabled(false);
    }

    @OnClick({R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // Nothing is returned until validation passes; on failure the screen stays open
                // with a toast.
                if (validateInput()) {
                    String name = mNameEdit.getText().toString();
                    String mobile = mMobileEdit.getText().toString();
                    String address = mAddressEdit.getText().toString();
                    WorkOrderCustomer customer = new WorkOrderCustomer();
                    // input is true only when no resident was picked. Example: after picking
                    // person 42, the result has input false and peopleId 42; typed entry gives
                    // input true and peopleId -1.
                    customer.setInput(peopleId == -1);
                    customer.setPeopleId(peopleId);
                    customer.setName(name);
                    customer.setMobile(mobile);
                    customer.setAddress(address);
                    Intent intent = new Intent();
                    // putExtra compiles for this object only if WorkOrderCustomer is Serializable
                    // or Parcelable. The caller reads it back under "customer".
                    intent.putExtra("customer", customer);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Only typed input is checked: name and mobile must be non-empty according to
     * StringUtils2.isEmpty, while address may be empty. A picked resident passes with no checks,
     * and the first failing field shows its toast and stops the check.
     */
    private boolean validateInput() {
        String msg;
        if (peopleId == -1) {
            String name = mNameEdit.getText().toString();
            String mobile = mMobileEdit.getText().toString();
            if (StringUtils2.isEmpty(name)) {
                msg = "请填写住户姓名";
                showToast(msg);
                return false;
            }
            if (StringUtils2.isEmpty(mobile)) {
                msg = "请填写住户手机号码";
                showToast(msg);
                return false;
            }
        }
        return true;
    }
}
