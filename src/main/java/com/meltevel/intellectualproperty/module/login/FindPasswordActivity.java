/*
 * Serves two flows chosen by the "name" intent extra: page type "1" recovers a password and logs
 * the user in, while page type "2" resets it and closes. The getCode button requests an SMS code
 * through SmsCodePresenter and starts a 60-second countdown on success; commit validates the form
 * and calls AlterPasswordPresenter.resetPassword. Results come back through onVerifySuccess and
 * onFailed, which hand UI work to a main-thread Handler or runOnUiThread. pageType is static, so
 * it is shared by all instances and holds the type of the page opened last.
 */
package com.meltevel.intellectualproperty.module.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.community.common.util.PhoneUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.config.InitLoginCompatible;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.main.activity.MainActivity;
import com.meltevel.intellectualproperty.push.PushHelper;
import com.meltevel.intellectualproperty.utils.CountDownUtils;
import com.meltevel.intellectualproperty.utils.JsonUtils;
import com.meltevel.intellectualproperty.utils.SharedPrefs;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class FindPasswordActivity extends BaseMvpActivity implements LoginCodeView, AlterPasswordView {
    public static String ACTIVITY_CLASS_NAME = FindPasswordActivity.class.getName();
    /**
     * findPassword 1
     * alterPassword 2
     */
    public static String pageType;
    @BindView(R.id.phone)
    EditText mPhoneEdit;
    @BindView(R.id.code)
    EditText mCodeEdit;
    @BindView(R.id.password)
    EditText mPasswordEdit;
    @BindView(R.id.pageTitle)
    TextView mPageTitleText;
    @BindView(R.id.passwordVisible)
    CheckBox mPasswordVisibleCheckBox;
    @BindView(R.id.getCode)
    TextView mGetCodeText;
    /**
     * Filled only in submitReset and reused across submits; each submit overwrites all four keys.
     */
    private HashMap<String, String> resetParams;
    private String phone = "";
    private String account;
    /**
     * Created on the first successful code request and reused, so later requests restart the same
     * countdown.
     */
    private CountDownUtils countDownUtils;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected AlterPasswordPresenter newPresenter() {
        return new AlterPasswordPresenter(this, this);
    }

    @Override
    public void initView() {
        setTitleBarVisibility(View.GONE);
        StatusBarUtils.immersive(this);
        StatusBarUtils.darkMode(this);
        StatusBarUtils.setPaddingTop(this, (findViewById(R.id.top)));
        // The "name" extra must be "pageType,punitId", e.g. "2,abc" gives pageType "2" and punitId
        // "abc"; a missing extra or one without a comma throws here.
        String[] split = getIntent().getStringExtra("name").split(",");
        pageType = split[0];
        punitId = split[1];
        if (getIntent().hasExtra("account")) {
            account = getIntent().getStringExtra("account");
            if (!TextUtils.isEmpty(account)) {
                // The account is copied into the phone field only when it looks like a mobile
                // number, so a login name that is not a phone is not prefilled.
                if (PhoneUtils.isMobile(account)) {
                    mPhoneEdit.setText(account);
                }
            }
        }
    }

    @Override
    public void initData() {
        resetParams = new HashMap<>();
        // Any page type other than "1" or "2" leaves the title as the layout sets it.
        switch (pageType) {
            case "1":
                mPageTitleText.setText(getString(R.string.get_password));
                break;
            case "2":
                mPageTitleText.setText(getString(R.string.reset_password));
                break;
        }

        mPasswordVisibleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The cursor position is saved and restored around the input type change.
                int idPost = mPasswordEdit.getSelectionStart();
                // Checked sets the masked password type; unchecked sets the visible password
                // variation.
                if (isChecked) {
                    mPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                mPasswordEdit.setSelection(idPost);
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public void onVerifySuccess(final String s) {
        // Read once before the switch; an empty phone field means no account is saved.
        String toString = mPhoneEdit.getText().toString();
        switch (pageType) {
            case "1":
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        showToastRes(R.string.success);
                    }
                });
                try {
                    Log.e("FindPass", "---> result received");
                    // Any failure while parsing or storing the user closes the page without
                    // opening the main screen or saving credentials.
                    UserBean bean = (UserBean) JsonUtils.parse(UserBean.class, s);
                    // The user table is emptied before the insert, so only the newly returned user
                    // is stored.
                    App.getInstance().getDaoSession().getUserBeanDao().deleteAll();
                    App.getInstance().getDaoSession().getUserBeanDao().insert(bean);
                    PushHelper.setAlias(getApplicationContext(), bean.getAlias(), bean.getAliasType());
                    SharedPrefs.get().putBoolean("Logged", true);
                    InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.Logged);
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                    return;
                }
                // Account and password are saved only when the phone field is non-empty.
                if (!TextUtils.isEmpty(toString)) {
                    SharedPrefs.get().putString("Account", toString);
                    SharedPrefs.get().putString("Password", mPasswordEdit.getText().toString());
                }
                // Opens the main screen and closes this page.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case "2":
                if (!TextUtils.isEmpty(toString)) {
                    SharedPrefs.get().putString("Account", toString);

                }
                // The success toast and closing of the page run through the handler rather than
                // here.
                handler.obtainMessage(2).sendToTarget();
                break;
        }
    }

    /**
     * Created while the activity is constructed on the UI thread, so handleMessage runs there;
     * what 1 shows a failure text and what 2 completes a reset.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showToast((String) msg.obj);
            } else if (msg.what == 2) {
                showToastRes(R.string.reset_ok);
                // Reads the account just saved by onVerifySuccess, or empty if the phone field was
                // empty.
                String accountName = SharedPrefs.get().getString("Account", "");
                org.greenrobot.eventbus.c.a().c(new BaseEvent(Event.FIND_PS_OK, accountName));
                finish();
            }
        }
    };

    @Override
    public void onFailed(String msg) {
        // The message travels as the Message object and is shown as a toast by the handler.
        handler.obtainMessage(1, msg).sendToTarget();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @OnClick({R.id.commit, R.id.getCode, R.id.hidden})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.getCode:
                // While a countdown is running, further presses are ignored.
                if (countDownUtils != null) {
                    if (!countDownUtils.isFinished()) return;
                }
                phone = mPhoneEdit.getText().toString().trim();
                if (StringUtils2.isEmpty(phone)) {
                    showToastRes(R.string.enter_phone_str);
                } else if (!StringUtils2.isPhoneNumber(phone)) {
                    showToastRes(R.string.phone_unvilible);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    // Page type "1" sends type "3" and page type "2" sends type "2"; any other
                    // page type sends no type.
                    switch (pageType) {
                        case "1":
                            map.put("type", "3");
                            break;
                        case "2":
                            map.put("type", "2");
                            break;
                        default:
                            break;
                    }
                    // A new presenter is made for each request; success arrives at onCodeSent,
                    // which starts the countdown.
                    new SmsCodePresenter(this, this).requestCode(map);
                }
                break;
            case R.id.commit:
                submitReset();
                break;
            case R.id.hidden:
                finish();
                break;
        }
    }

    private void submitReset() {
        phone = mPhoneEdit.getText().toString().trim();
        String code = mCodeEdit.getText().toString().trim();
        String password = mPasswordEdit.getText().toString().trim();
        if (StringUtils2.isEmpty(phone)) {
            showToastRes(R.string.enter_phone_str);
        } else if (StringUtils2.isEmpty(code)) {
            showToastRes(R.string.enter_code_str);
        } else if (StringUtils2.isEmpty(password)) {
            showToastRes(R.string.enter_new_pass_word);
        } else if (!StringUtils2.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_unvilible);
        } else if (password.length() <= 20 && password.length() >= 6) {
            resetParams.put("mobile", phone);
            resetParams.put("vcode", code);
            resetParams.put("newPass", password);
            // punitId comes from the "name" extra parsed in initView.
            resetParams.put("punitId", punitId);
            ((AlterPasswordPresenter) mPresenter).resetPassword(resetParams, 1);
        } else {
            showToastRes(R.string.password_error);
        }
    }

    private String punitId;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown when the page is destroyed.
        if (countDownUtils != null) countDownUtils.cancel();
    }

    @Override
    public void onCodeSent(String code) {
        if (countDownUtils == null) {
            // 60000L milliseconds gives a 60-second countdown shown on the getCode text.
            countDownUtils = new CountDownUtils(60000L, mGetCodeText, getString(R.string.get_code_interval), getString(R.string.get_code));
        }
        countDownUtils.start();
    }
}
