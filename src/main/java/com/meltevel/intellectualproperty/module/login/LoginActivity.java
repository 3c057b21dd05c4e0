/*
 * Signs the user in with a phone number and password after checking the input, the 6 to 20
 * character length and that the agreement is accepted, and then sends the request through
 * LoginPresenter. On success, onSuccess marks the state as logged in, saves the credentials and
 * opens the main screen. Error code "9" means the account must be activated, so onError opens
 * ForgetPasswordActivity in mode "1" with request code 1, and onActivityResult handles result code
 * 2 from that request as a login. The forgot-password button opens the same activity in mode "2",
 * and its FIND_PS_OK event refills the account field through onUserEvent. Registration with
 * EventBus in initViews is paired with unregistering in onDestroy.
 */
package com.meltevel.intellectualproperty.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.ui.prompt.DialogHelper;
import com.meltevel.community.ui.prompt.ToastUtils;
import com.meltevel.community.common.util.DeviceInfo;
import com.meltevel.community.common.util.Utils;
import com.meltevel.community.common.util.ViewClickHelper;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.config.AppUrls;
import com.meltevel.intellectualproperty.config.InitLoginCompatible;
import com.meltevel.intellectualproperty.databinding.AccountActivityLoginBinding;
import com.meltevel.intellectualproperty.greendao.entity.Punit;
import com.meltevel.intellectualproperty.utils.LoginStateUtils;
import com.meltevel.intellectualproperty.utils.NetworkUtils;
import com.meltevel.intellectualproperty.utils.SpUtils;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.intellectualproperty.utils.StringValidator;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
@Route(path = "/Account/Login")
public class LoginActivity extends BaseActivity2<AccountActivityLoginBinding> implements LoginView {

    private LoginPresenter presenter;
    /**
     * Reused across login attempts, and each submit overwrites the same four keys.
     */
    private HashMap<String, String> params;
    private boolean agreed;// 是否同意协议

    /**
     * Created on the main thread, so errors from presenter callbacks are shown there; what 1 shows
     * an error toast and what 2 an info toast, and both first clear the loading and progress
     * indicators.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    hideLoading();
                    dismissProgress();
                    ToastUtils.showError(LoginActivity.this, (String) msg.obj);
                    break;
                case 2:
                    hideLoading();
                    dismissProgress();
                    ToastUtils.showInfo(LoginActivity.this, (String) msg.obj);
                    break;
            }
        }
    };
    /**
     * The account from the last submitted login, kept so onSuccess can save it after the request
     * returns.
     */
    private String account;
    private String punitId;

    /**
     * Static because it only calls the static ToastUtils.dismissLoading and needs no instance
     * state.
     */
    private static void hideLoading() {
        ToastUtils.dismissLoading();
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstance) {
        EventBus.getDefault().register(this);
        //设置为未登录状态
        InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.NotLogin, false);
        params = new HashMap<>();
        presenter = new LoginPresenter(this, this);

        if (getIntent() != null) {
            if (getIntent().hasExtra("loginAccount")) {
                String account = getIntent().getStringExtra("loginAccount");
                if (!TextUtils.isEmpty(account)) {
                    binding.accountInput.setText(account);
                }
            }
        }

        StatusBarUtils.adjustTopPadding(this, findViewById(R.id.top));
        // The welcome text, password toggle and agreement listeners below are set up on every
        // creation, since the agreement flag starts false each time.
        LoginStateUtils.reset();
        if (getIntent() != null) {
            if (getIntent().hasExtra("data")) {
                // An incoming "data" extra is shown at once in a confirm dialog built from
                // AppUrls.webUrl and that text.
                DialogHelper.showConfirm(LoginActivity.this, AppUrls.webUrl, getIntent().getStringExtra("data"), getString(R.string.text_confirm));
            }
        }

        binding.welcomeText.setText("欢迎使用" + DeviceInfo.getAppName());

        binding.showPasswordCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // setInputType moves the cursor, so the position is saved and restored; a checked
                // box hides the password and an unchecked one shows it.
                int index = binding.passwordInput.getSelectionStart();
                if (isChecked) {
                    binding.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                binding.passwordInput.setSelection(index);
            }
        });

        ViewClickHelper.attach(binding.loginButton);
        setupAgreementText();
        binding.agreeCheck.setOnClickListener(new ViewClickHelper.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // The checkbox is an image, so the state is kept in agreed and the icon is redrawn
                // after each toggle.
                agreed = !agreed;
                updateAgreeCheck();
            }
        });

        binding.loginButton.setOnClickListener(new ViewClickHelper.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                login();
            }
        });

        binding.forgetPasswordButton.setOnClickListener(new ViewClickHelper.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                Postcard postcard = ARouter.getInstance()
                        .build("/Account/ForgetPassword");
                // Builds "mode,punitId" for ForgetPasswordActivity, which splits it on the comma;
                // with punitId "8" this gives "2,8", and because String.format prints null as
                // "null", a null punitId gives "2,null".
                postcard.withString("name", String.format("%d,%s", 2, punitId));
                String account = binding.accountInput.getText().toString().trim();
                if (!TextUtils.isEmpty(account)) {
                    postcard.withString("account", account);
                }
                showProgress();
                // Request code 0 is not handled in onActivityResult; the result of this flow comes
                // back through the FIND_PS_OK event instead.
                postcard.navigation(LoginActivity.this, 0);
            }
        });

        // Draws the icon for the initial unchecked state before any tap.
        updateAgreeCheck();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the activation launch from onError, and result code 2 is treated as a
        // finished activation that logs the user in.
        if (1 == requestCode) {
            if (resultCode == 2) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //设置为登陆状态
                        InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.Logged, false);
                        hideLoading();
                        ARouter.getInstance()
                                .build("/Main/Main")
                                .navigation();
                        finish();
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showLoading() {
        ToastUtils.showLoading(this, R.string.logining);
    }

    private void updateAgreeCheck() {
        if (agreed) {
            binding.agreeCheck.setImageResource(R.mipmap.ic_agree_check_selected);
        }else {
            binding.agreeCheck.setImageResource(R.mipmap.ic_agree_check_normal);
        }
    }

    private void setupAgreementText() {
        // Joins four spans into one sentence, and only the two bracketed titles can be clicked.
        SpannableString textHead = new SpannableString("登录代表您已同意");
        SpannableString serviceProtocol = new SpannableString("《服务协议》");
        SpannableString textMid = new SpannableString("和");
        SpannableString privacyPolicy = new SpannableString("《隐私政策》");
        serviceProtocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance()
                        .build("/Web/Ex")
                        .withString("url", AppUrls.serviceAgreementUrl)
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.label_blue));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        }, 0, serviceProtocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance()
                        .build("/Web/Ex")
                        .withString("url", AppUrls.privacyPolicyUrl)
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.label_blue));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        }, 0, serviceProtocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.agreementText.append(textHead);
        binding.agreementText.append(serviceProtocol);
        binding.agreementText.append(textMid);
        binding.agreementText.append(privacyPolicy);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void login() {
        String account = binding.accountInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();
        // The checks run in order (empty account, empty password, length of 6 to 20 after
        // trimming, then agreement), and the first failure shows a warning and stops.
        if (StringValidator.isEmpty(account)) {
            dismissProgress();
            ToastUtils.showWarning(this, R.string.account_null);
            return;
        }
        if (StringValidator.isEmpty(password)) {
            dismissProgress();
            ToastUtils.showWarning(this, R.string.password_null);
            return;
        }

        if (password.length() > 20 || password.length() < 6) {
            dismissProgress();
            ToastUtils.showWarning(this, R.string.password_error);
            return;
        }

        if (!agreed) {
            dismissProgress();
            ToastUtils.showInfo(this, "请阅读并勾选同意协议");

            // Shakes the agreement row: it moves 8 px left over 100 ms and plays 11 times in
            // reverse mode, about 1.1 s of back-and-forth motion before it returns to its place.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, -8, 0, 0);
            translateAnimation.setInterpolator(new OvershootInterpolator());
            translateAnimation.setDuration(100);
            translateAnimation.setRepeatCount(10);
            translateAnimation.setRepeatMode(Animation.REVERSE);
            binding.agreementLayout.startAnimation(translateAnimation);
            return;
        }

        showLoading();
        // Saved in the field before the request because onSuccess runs later and has no other copy
        // of the submitted account.
        this.account = account;
        params.put("mobile", account);
        params.put("password", password);
        // platform "1" is sent with every login request as a fixed value.
        params.put("platform", "1");
        params.put("punitId", punitId);
        // With no network the request is never sent, and the loading indicator is cleared at once
        // so the screen is not left waiting.
        if (NetworkUtils.isNetworkAvailable(Utils.getApp())) {
            presenter.login(params);
        } else {
            hideLoading();
            dismissProgress();
            ToastUtils.showToast(this, R.string.net_unavailable);
        }
    }

    @Override
    public void onSuccess(List<Punit> data) {
        // Wrapped in runOnUiThread so navigation, preferences and finish() run on the main thread
        // whichever thread delivers the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //设置为登陆状态
                InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.Logged, false);
                hideLoading();
                ARouter.getInstance()
                        .build("/Main/Main")
                        .navigation();
                SpUtils.getPrefs().putBoolean("Logged", true);
                SpUtils.getPrefs().putString("Account", account);
                // Stores the untrimmed password text from the field, while the password sent with
                // the request was trimmed.
                SpUtils.getPrefs().putString("Password", binding.passwordInput.getText().toString());
                finish();
            }
        });
    }

    @Override
    public void onError(String msg) {
        // 账号需激活：跳转设置密码
        if ("9".equals(msg)) {
            handler.obtainMessage(2, getString(R.string.active_accout)).sendToTarget();
            Postcard postcard = ARouter.getInstance()
                    .build("/Account/ForgetPassword");
            postcard.withString("name", String.format("%d,%s", 1, punitId));
            String account = binding.accountInput.getText().toString().trim();
            if (!TextUtils.isEmpty(account)) {
                postcard.withString("account", account);
            }
            showProgress();
            // Request code 1 ties this launch to the check in onActivityResult.
            postcard.navigation(LoginActivity.this, 1);
        } else {
            handler.obtainMessage(1, msg).sendToTarget();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BaseEvent event) {
        // ForgetPasswordActivity posts FIND_PS_OK with the reset phone number after a mode "2"
        // reset; ThreadMode.MAIN lets this call setText directly.
        if (event.getType().equals(Event.FIND_PS_OK)) {
            String account = (String) event.getData();
            binding.accountInput.setText(account);
        }
    }
}
