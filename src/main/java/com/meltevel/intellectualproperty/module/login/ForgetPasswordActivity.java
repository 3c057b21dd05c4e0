/*
 * Runs one screen for two flows chosen by the "name" extra: mode "1" sets a password while
 * activating an account, and mode "2" recovers a forgotten password. The get-code button validates
 * the phone and asks CodeSenderPresenter for a verification code, and onSuccess then starts a
 * 60-second resend countdown. The submit button validates the form and sends it through
 * ResetPasswordPresenterImpl, and the result comes back to onResetResult. Mode "1" stores the
 * returned user and opens the main screen, while mode "2" routes through the handler, which posts
 * FIND_PS_OK and closes the screen.
 */
package com.meltevel.intellectualproperty.module.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonSyntaxException;
import com.meltevel.community.ui.prompt.ToastUtils;
import com.meltevel.community.common.util.AccountValidator;
import com.meltevel.community.common.util.ViewClickHelper;
import com.meltevel.intellectualproperty.AppDatabase;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.config.InitLoginCompatible;
import com.meltevel.intellectualproperty.databinding.AccountActivityForgetBinding;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.push.PushManager;
import com.meltevel.intellectualproperty.utils.CountDownTimerButton;
import com.meltevel.intellectualproperty.utils.JsonParser;
import com.meltevel.intellectualproperty.utils.SpUtils;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.intellectualproperty.utils.StringValidator;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 重置密码
 */
@Route(path = "/Account/ForgetPassword")
public class ForgetPasswordActivity extends BaseActivity2<AccountActivityForgetBinding> implements ResetPasswordView, ResetPasswordPresenter {

    private ResetPasswordPresenterImpl presenter;
    /**
     * Created once in initViews and refilled on each submit, so put() overwrites the previous
     * attempt's values instead of adding entries.
     */
    private HashMap<String, String> params;
    /**
     * Created on the first successful code send and reused after that, so the canSend() check in
     * the get-code listener sees the running countdown.
     */
    private CountDownTimerButton codeTimer;
    private String phone = "";
    // "1": 激活账号时设置密码, "2": 找回密码
    public static String resetFrom;
    private String account;
    private String punitId;

    /**
     * Created with no Looper while the activity is being built, so it runs on the main thread and
     * callbacks can post toasts and finish() here from any thread; what 1 carries an error string
     * in obj, and what 2 means a mode "2" reset succeeded.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    dismissProgress();
                    ToastUtils.showError(ForgetPasswordActivity.this, (String) msg.obj);
                    break;
                case 2:
                    dismissProgress();
                    ToastUtils.showSuccess(ForgetPasswordActivity.this, R.string.reset_ok);
                    // Reads the account that onResetResult stored just before sending message 2,
                    // so the login screen's FIND_PS_OK subscriber gets the phone number that was
                    // just reset.
                    String account = SpUtils.getPrefs().getString("Account", "");
                    EventBus.getDefault().post(new BaseEvent(Event.FIND_PS_OK, account));
                    finish();
                    break;
            }
        }
    };

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstance) {
        String forgetFrom = getIntent().getStringExtra("name");
        // The extra must contain a comma, because split[1] is read without a check; LoginActivity
        // sends "2,<punitId>" or "1,<punitId>", so "2,8" gives resetFrom "2" and punitId "8".
        String[] split = forgetFrom.split(",");
        resetFrom = split[0];
        punitId = split[1];

        if (getIntent().hasExtra("account")) {
            account = getIntent().getStringExtra("account");
            // Prefills the phone field only when the passed account passes AccountValidator;
            // otherwise the field stays empty.
            if (!TextUtils.isEmpty(account) && AccountValidator.isValidAccount(account)) {
                binding.phoneInput.setText(account);
            }
        }
        StatusBarUtils.adjustTopPadding(this, findViewById(R.id.top));
        params = new HashMap<>();
        // Any value other than "1" or "2" leaves the layout's default title.
        switch (resetFrom) {
            case "1":
                binding.titleText.setText(getString(R.string.get_password));
                break;
            case "2":
                binding.titleText.setText(getString(R.string.reset_password));
                break;

        }
        presenter = new ResetPasswordPresenterImpl(this, this);

        ViewClickHelper.attach(binding.submitButton);
        binding.backButton.setOnClickListener(new ViewClickHelper.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });

        binding.getCodeButton.setOnClickListener(new ViewClickHelper.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // A null timer means no code has been sent yet, so the first tap always goes
                // through.
                if (codeTimer != null) {
                    if (!codeTimer.canSend()) {
                        return;
                    }
                }
                phone = binding.phoneInput.getText().toString().trim();
                if (StringValidator.isEmpty(phone)) {
                    dismissProgress();
                    ToastUtils.showWarning(ForgetPasswordActivity.this, R.string.enter_phone_str);
                    return;
                }
                if (!StringValidator.isPhoneNumber(phone)) {
                    dismissProgress();
                    ToastUtils.showWarning(ForgetPasswordActivity.this, R.string.phone_unvilible);
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("mobile", phone);
                // The code type depends on the flow: activation asks for type "3" and recovery for
                // type "2".
                switch (resetFrom) {
                    case "1":
                        params.put("type", "3");
                        break;
                    case "2":
                        params.put("type", "2");
                        break;
                }

                dismissProgress();
                new CodeSenderPresenter(ForgetPasswordActivity.this, ForgetPasswordActivity.this).sendCode(params);
            }
        });

        binding.showPasswordCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // setInputType moves the cursor, so the selection is saved first and restored
                // afterwards; a checked box hides the text and an unchecked one shows it.
                int index = binding.passwordInput.getSelectionStart();
                if (isChecked) {
                    binding.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                binding.passwordInput.setSelection(index);
            }
        });

        binding.submitButton.setOnClickListener(new ViewClickHelper.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                resetPassword();
            }
        });

    }

    /**
     * The checks run in a fixed order (empty phone, empty code, empty password, phone format, then
     * length) and show one warning at a time; the length must be 6 to 20 characters after
     * trimming, so 5 or 21 is rejected.
     */
    private void resetPassword() {
        phone = binding.phoneInput.getText().toString().trim();
        String code = binding.codeInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();

        if (StringValidator.isEmpty(phone)) {
            dismissProgress();
            ToastUtils.showWarning(this, R.string.enter_phone_str);
            return;
        }
        if (StringValidator.isEmpty(code)) {
            dismissProgress();
            ToastUtils.showWarning(this, R.string.enter_code_str);
            return;
        }
        if (StringValidator.isEmpty(password)) {
            dismissProgress();
            ToastUtils.showWarning(this, R.string.enter_new_pass_word);
            return;
        }
        if (!StringValidator.isPhoneNumber(phone)) {
            dismissProgress();
            ToastUtils.showWarning(this, R.string.phone_unvilible);
            return;
        }
        if (password.length() > 20 || password.length() < 6) {
            dismissProgress();
            ToastUtils.showWarning(this, R.string.password_error);
            return;
        }

        params.put("mobile", phone);
        params.put("vcode", code);
        params.put("newPass", password);
        // punitId is the second part of the "name" extra, passed on unchanged.
        params.put("punitId", punitId);
        presenter.resetPassword(params, 1);
    }

    @Override
    public void onSuccess(String data) {
        if (codeTimer == null) {
            // 60 * 1000 = 60000 ms, so the button counts down for one minute between code
            // requests.
            codeTimer = new CountDownTimerButton(60 * 1000, binding.getCodeButton,
                    getString(R.string.get_code_interval), getString(R.string.get_code));
        }
        codeTimer.start();
    }

    @Override
    public void onError(String msg) {
        handler.obtainMessage(1, msg).sendToTarget();
    }

    @Override
    public void onResetResult(final String result) {
        String account = binding.phoneInput.getText().toString();

        switch (resetFrom) {
            case "1"://激活时重置
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        ToastUtils.showSuccess(ForgetPasswordActivity.this, R.string.success);
                    }
                });

                try {
                    Log.e("FindPass", "---> result received");
                    // In the activation flow the reset response body is a UserBean, so a
                    // successful reset also logs the user in.
                    UserBean user = (UserBean) JsonParser.fromJson(UserBean.class, result);
                    // deleteAll before insert keeps exactly one stored user, the one just
                    // returned.
                    AppDatabase.getInstance().getDaoSession().getUserDao().deleteAll();
                    AppDatabase.getInstance().getDaoSession().getUserDao().insert(user);
                    InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.Logged, false);
                    SpUtils.getPrefs().putBoolean("Logged", true);
                    PushManager.bindAlias(getApplicationContext(), user.getAlias(), user.getAliasType());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    onError(e.toString());
                    return;
                } catch (Exception e) {
                    onError(e.toString());
                    return;
                }
                if (!TextUtils.isEmpty(account)) {
                    SpUtils.getPrefs().putString("Account", account);
                    // Stores the untrimmed password text, while the value sent to the server was
                    // trimmed.
                    SpUtils.getPrefs().putString("Password", binding.passwordInput.getText().toString());
                }
                ARouter.getInstance()
                        .build("/Main/Main")
                        .navigation();
                finish();
                break;
            case "2"://找回密码后返回登录页
                if (!TextUtils.isEmpty(account)) {
                    // Must be written before message 2 is sent, because the handler reads
                    // "Account" back from preferences for the event.
                    SpUtils.getPrefs().putString("Account", account);
                }
                handler.obtainMessage(2).sendToTarget();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating the button after the activity is
        // destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }
}
