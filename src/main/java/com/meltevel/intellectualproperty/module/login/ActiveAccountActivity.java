/*
 * Activates an account by phone number and SMS code. The TimeButton calls sendCode when pressed,
 * which validates the phone and requests a code through a new SmsCodePresenter; the activate
 * button validates phone and code and sends both through ActiveAccountPresenter. Both presenters
 * report errors to the same onFailed, so the sending flag, set just before each request, tells it
 * which request failed.
 */
package com.meltevel.intellectualproperty.module.login;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.utils.PreferenceUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.TimeButton;

import java.util.HashMap;
import java.util.Map;

public class ActiveAccountActivity extends BaseMvpActivity implements ActiveAccountView, LoginCodeView, TimeButton.TimeButtonListener {

    @BindView(R.id.phone)
    EditText mPhoneEt;

    @BindView(R.id.code)
    EditText mCodeEt;

    @BindView(R.id.time_button)
    TimeButton mTimeButton;

    // true while requesting a verification code, false while activating
    private boolean sending = false;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ActiveAccountPresenter newPresenter() {
        return new ActiveAccountPresenter(this, this);
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.active_title));

    }

    @Override
    public void initData() {
        // Prefills the phone from the stored "mobile" preference, or empty if none was saved.
        mPhoneEt.setText((String) PreferenceUtils.get("mobile", ""));
        // Without this registration the button never calls sendCode.
        mTimeButton.setmTimeButtonLisener(this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_account;
    }

    @Override
    public void onCodeSent(String msg) {

    }

    @OnClick({R.id.title_left_iv, R.id.active_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.active_tv:
                submitActivation();
                break;
            case R.id.title_left_iv:
                finish();
                break;
        }
    }

    private void submitActivation() {
        String phone = mPhoneEt.getText().toString().trim();
        String code = mCodeEt.getText().toString().trim();
        // Checks run in the order empty phone, empty code, phone format, so only the first problem
        // is shown.
        if (StringUtils2.isEmpty(phone)) {
            showToastRes(R.string.enter_phone_str);
        } else if (StringUtils2.isEmpty(code)) {
            showToastRes(R.string.enter_code_str);
        } else if (!StringUtils2.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_unvilible);
        } else {
            // Cleared before activating, so a failure shows the fixed activation-failed text
            // rather than the server message.
            sending = false;
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("vcode", code);
            ((ActiveAccountPresenter) mPresenter).activate(map);
        }
    }

    @Override
    public void onFailed(final String msg) {
        // Posted to the UI thread so the toast is shown there whichever thread the presenter
        // reports from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed code request shows the message it received; a failed activation shows a
                // fixed string.
                if (sending)
                    showToast(msg);
                else
                    showToastRes(R.string.activing_fail);
            }
        });

    }

    @Override
    public void sendCode() {
        String phone = mPhoneEt.getText().toString().trim();
        if (StringUtils2.isEmpty(phone)) {
            // The timer button is reset because no code request is sent for an empty or malformed
            // number.
            mTimeButton.reset();
            showToastRes(R.string.enter_phone_str);
        } else if (!StringUtils2.isPhoneNumber(phone)) {
            mTimeButton.reset();
            showToastRes(R.string.phone_unvilible);
        } else {
            sending = true;
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("type", "3");
            // A new presenter is built for each request with this activity as both arguments;
            // onCodeSent is empty, so success gives no feedback here.
            new SmsCodePresenter(this, this).requestCode(map);
        }
    }
}
