/*
 * Lets a user request a verification code for a phone number, then submit that code with a new
 * password. The flow is picked by the static actionType, which is read from the 'name' extra.
 * Activation ('1') logs the user straight in, and reset ('2') returns to the caller. onViewReady
 * parses the extra, sets the title and wires the buttons. The code button calls SendCodePresenter,
 * whose onSuccess starts a countdown, and submit validates the form and calls
 * ModifyPasswordPresenter. Results arrive in onSubmitResult or onError, and error and reset UI
 * work goes through a Handler by message code.
 */
package com.meltevel.intellectualproperty.module.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import anet.channel.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonSyntaxException;
import com.meltevel.community.ui.widget.ToastUtil;
import com.meltevel.community.common.util.ValidationUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.config.InitLoginCompatible;
import com.meltevel.intellectualproperty.databinding.AccountActivityForgetBinding;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.mvp.account.ModifyPasswordPresenter;
import com.meltevel.intellectualproperty.mvp.account.ModifyPasswordView;
import com.meltevel.intellectualproperty.mvp.account.SendCodePresenter;
import com.meltevel.intellectualproperty.mvp.account.VerifyCodeView;
import com.meltevel.intellectualproperty.utils.SendCodeTimer;
import com.meltevel.intellectualproperty.utils.MoneyUtils;
import com.meltevel.intellectualproperty.utils.ListUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.intellectualproperty.push.PushManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Account/ForgetPassword")
public class ForgetPasswordActivity extends BaseActivity2<AccountActivityForgetBinding> implements ModifyPasswordView, VerifyCodeView {
    // "1" sets the password of an inactive account, "2" resets a forgotten one
    public static String actionType;
    public static String className = ForgetPasswordActivity.class.getName();
    /**
     * Created on the first successful code send and reused after that; the code button listener
     * checks it to block repeat requests, and onDestroy cancels it.
     */
    private SendCodeTimer countDownTimer;
    /**
     * Request body for the reset call, created in onViewReady, so submitReset must not run before
     * that; the same map is reused and its keys are overwritten on each submit.
     */
    private HashMap<String, String> params;
    /**
     * Second part of the 'name' extra, sent as punitId; stays null when the extra is blank.
     */
    private String punitId;
    private String account;
    private ModifyPasswordPresenter presenter;
    /**
     * Code 1 toasts the text in obj. Code 2 finishes a reset: it toasts, posts FIND_PS_OK with the
     * stored account so a listening login screen can prefill it, then closes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int i = message.what;
            if (i == 1) {
                ToastUtil.showText((String) message.obj);
            } else if (i == 2) {
                ToastUtil.showRes(R.string.reset_ok);
                // Reads the account that onSubmitResult stores just before sending message 2, with
                // an empty string as the default.
                String string = MoneyUtils.getInstance().getString("Account", "");
                EventBus.getDefault().post(new BaseEvent(Event.FIND_PS_OK, string));
                ForgetPasswordActivity.this.finish();
            }
        }
    };
    private String phone = "";

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: phone
     * empty, code empty, password empty, phone format, then password length. For example, a
     * 5-character password with a valid phone fails only the last check; 6 to 20 characters pass.
     */
    private void submitReset() {
        this.phone = ((AccountActivityForgetBinding) this.binding).phoneEdit.getText().toString().trim();
        String trim = ((AccountActivityForgetBinding) this.binding).codeEdit.getText().toString().trim();
        String trim2 = ((AccountActivityForgetBinding) this.binding).passwordEdit.getText().toString().trim();
        if (StringUtils2.isEmpty(this.phone)) {
            ToastUtil.showRes(R.string.enter_phone_str);
        } else if (StringUtils2.isEmpty(trim)) {
            ToastUtil.showRes(R.string.enter_code_str);
        } else if (StringUtils2.isEmpty(trim2)) {
            ToastUtil.showRes(R.string.enter_new_pass_word);
        } else if (!StringUtils2.isPhoneNumber(this.phone)) {
            ToastUtil.showRes(R.string.phone_unvilible);
        } else if (trim2.length() > 20 || trim2.length() < 6) {
            ToastUtil.showRes(R.string.password_error);
        } else {
            this.params.put("mobile", this.phone);
            this.params.put("vcode", trim);
            this.params.put("newPass", trim2);
            this.params.put("punitId", this.punitId);
            // The map is passed with request type 1; it carries the trimmed phone, code and new
            // password.
            this.presenter.resetPassword(this.params, 1);
        }
    }

    @Override
    public void onSubmitResult(String str) {
        // c ends as 0 for '1' and 1 for '2', and stays 65535 for any other value, in which case
        // the method does nothing.
        char c = 65535;
        final String charSequence = ((AccountActivityForgetBinding) this.binding).phoneEdit.getText().toString();
        String str2 = actionType;
        str2.hashCode();
        if (!str2.equals("1")) {
            if (str2.equals("2")) {
                c = 1;
            }
        } else {
            c = 0;
        }
        if (c == 0) {
            // Posted with runOnUiThread so the toast runs on the main thread whichever thread
            // delivered the result.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showRes(R.string.success);
                }
            });
            try {
                Log.e("FindPass", "---> result received");
                // Activation path: the response is parsed as the user record, which replaces every
                // stored user, marks the session as logged in and binds the push alias. Any parse
                // or storage failure goes to onError and returns before credentials are saved or
                // navigation happens.
                UserBean userBean = (UserBean) ListUtils.fromJson(UserBean.class, str);
                AuthManager.getInstance().getDaoSession().getUserBeanDao().deleteAll();
                AuthManager.getInstance().getDaoSession().getUserBeanDao().insert(userBean);
                InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.Logged, false);
                MoneyUtils.getInstance().putBoolean("Logged", true);
                PushManager.bindAlias(getApplicationContext(), userBean.getAlias(), userBean.getAliasType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                onError(e.toString());
                return;
            } catch (Exception unused) {
                onError(unused.toString());
                return;
            }
            // Credentials are saved only when the phone field is non-empty; unlike the phone, the
            // password is stored as typed, without trimming.
            if (!TextUtils.isEmpty(charSequence)) {
                MoneyUtils.getInstance().putString("Account", charSequence);
                MoneyUtils.getInstance().putString("Password", ((AccountActivityForgetBinding) this.binding).passwordEdit.getText().toString());
            }
            // Activation goes straight to the main screen instead of returning to the caller.
            ARouter.getInstance().build("/Main/Main").navigation();
            finish();
        } else if (c != 1) {
        } else {
            // Reset path: the account is stored before message 2 because the handler reads it back
            // for the FIND_PS_OK event.
            if (!TextUtils.isEmpty(charSequence)) {
                MoneyUtils.getInstance().putString("Account", charSequence);
            }
            this.handler.obtainMessage(2).sendToTarget();
        }
    }

    @Override
    protected void onViewReady(Bundle bundle) {
        String stringExtra = getIntent().getStringExtra("name");
        if (StringUtils.isNotBlank(stringExtra)) {
            String[] split = stringExtra.split(",");
            actionType = split[0];
            this.punitId = split[1];
        }
        // The phone field is prefilled only when the 'account' extra is present, non-empty and
        // passes the mobile-number check; account is assigned inside the condition.
        if (getIntent().hasExtra("account") && !TextUtils.isEmpty(this.account = getIntent().getStringExtra("account")) && ValidationUtils.isMobileNumber(this.account)) {
            ((AccountActivityForgetBinding) this.binding).phoneEdit.setText(this.account);
        }
        StatusBarUtils.fitStatusBar(this, findViewById(R.id.top));
        this.params = new HashMap<>();
        String str = actionType;
        char c = 65535;
        str.hashCode();
        if (!str.equals("1")) {
            if (str.equals("2")) {
                c = 1;
            }
        } else {
            c = 0;
        }
        // The title follows the action type; any other value keeps the layout's own title.
        if (c == 0) {
            ((AccountActivityForgetBinding) this.binding).titleText.setText(getString(R.string.get_password));
        } else if (c == 1) {
            ((AccountActivityForgetBinding) this.binding).titleText.setText(getString(R.string.reset_password));
        }
        this.presenter = new ModifyPasswordPresenter(this, this);
        ViewUtils.applyPressEffect(((AccountActivityForgetBinding) this.binding).submitButton);
        ((AccountActivityForgetBinding) this.binding).backButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                ForgetPasswordActivity.this.finish();
            }
        });
        ((AccountActivityForgetBinding) this.binding).getCodeButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                SendCodeTimer sendCodeTimer = ForgetPasswordActivity.this.countDownTimer;
                // a new code may only be requested once the countdown has run out
                if (sendCodeTimer == null || sendCodeTimer.isFinished()) {
                    ForgetPasswordActivity forgetPasswordActivity = ForgetPasswordActivity.this;
                    // The phone field is re-read and validated on every tap before any request is
                    // sent.
                    forgetPasswordActivity.phone = ((AccountActivityForgetBinding) forgetPasswordActivity.binding).phoneEdit.getText().toString().trim();
                    if (StringUtils2.isEmpty(ForgetPasswordActivity.this.phone)) {
                        ToastUtil.showRes(R.string.enter_phone_str);
                    } else if (!StringUtils2.isPhoneNumber(ForgetPasswordActivity.this.phone)) {
                        ToastUtil.showRes(R.string.phone_unvilible);
                    } else {
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put("mobile", ForgetPasswordActivity.this.phone);
                        String str2 = ForgetPasswordActivity.actionType;
                        char c2 = 65535;
                        str2.hashCode();
                        if (!str2.equals("1")) {
                            if (str2.equals("2")) {
                                c2 = 1;
                            }
                        } else {
                            c2 = 0;
                        }
                        // actionType '1' maps to request type '3' and '2' to '2'; any other value
                        // sends the request without a type.
                        if (c2 == 0) {
                            hashMap.put("type", "3");
                        } else if (c2 == 1) {
                            hashMap.put("type", "2");
                        }
                        // A new presenter is made for each send; this activity receives its result
                        // through onSuccess or onError.
                        new SendCodePresenter(ForgetPasswordActivity.this.getAppCompatActivity(), ForgetPasswordActivity.this).sendCode(hashMap);
                    }
                }
            }
        });
        ((AccountActivityForgetBinding) this.binding).passwordToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // The caret position is read before the input type changes and restored after, so
                // toggling visibility does not move the cursor.
                int selectionStart = ((AccountActivityForgetBinding) ForgetPasswordActivity.this.binding).passwordEdit.getSelectionStart();
                if (z) {
                    ((AccountActivityForgetBinding) ForgetPasswordActivity.this.binding).passwordEdit.setInputType(129);
                } else {
                    ((AccountActivityForgetBinding) ForgetPasswordActivity.this.binding).passwordEdit.setInputType(144);
                }
                ((AccountActivityForgetBinding) ForgetPasswordActivity.this.binding).passwordEdit.setSelection(selectionStart);
            }
        });
        ((AccountActivityForgetBinding) this.binding).submitButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                ForgetPasswordActivity.this.submitReset();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SendCodeTimer sendCodeTimer = this.countDownTimer;
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
    }

    @Override
    public void onError(String str) {
        this.handler.obtainMessage(1, str).sendToTarget();
    }

    @Override
    public void onSuccess(String str) {
        if (this.countDownTimer == null) {
            this.countDownTimer = new SendCodeTimer(60000L, ((AccountActivityForgetBinding) this.binding).getCodeButton, getString(R.string.get_code_interval), getString(R.string.get_code));
        }
        this.countDownTimer.start();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
