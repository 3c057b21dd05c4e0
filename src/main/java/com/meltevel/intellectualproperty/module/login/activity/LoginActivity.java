/*
 * Signs a user in with phone and password once the service agreement is accepted, and opens the
 * forget-password screen for resets or activation. onViewReady registers for EventBus, resets the
 * login state, prefills the account and wires the listeners. submitLogin validates and calls
 * LoginPresenter. On success the credentials are saved and the main screen opens; errors go to
 * onError. Error '9' opens the forget-password screen in mode 1 with request code 1, and
 * onActivityResult completes login when that request returns result 2. A FIND_PS_OK event from a
 * reset refills the account field.
 */
package com.meltevel.intellectualproperty.module.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.community.ui.widget.LoadingDialogUtil;
import com.meltevel.community.ui.widget.ToastUtil;
import com.meltevel.community.ui.widget.DialogHelper;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.Utils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.config.InitLoginCompatible;
import com.meltevel.intellectualproperty.config.AppConfig2;
import com.meltevel.intellectualproperty.databinding.AccountActivityLoginBinding;
import com.meltevel.intellectualproperty.greendao.entity.Punit;
import com.meltevel.intellectualproperty.mvp.account.LoginView;
import com.meltevel.intellectualproperty.mvp.account.LoginPresenter;
import com.meltevel.intellectualproperty.module.common.popup.AgreeConfirmPopupWindow;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.utils.NetworkUtil;
import com.meltevel.intellectualproperty.utils.ScreenUtils;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/Account/Login")
public class LoginActivity extends BaseActivity2<AccountActivityLoginBinding> implements LoginView {
    public static String className = LoginActivity.class.getName();
    /**
     * Login request body, created in onViewReady and reused across attempts.
     */
    private HashMap<String, String> params;
    private LoginPresenter presenter;
    /**
     * Set to the trimmed account text only when a request is actually sent, and saved on success.
     */
    private String account;
    private String punitId;
    public final int loginMode = 1;
    /**
     * Toggled by the agree icon and false at start, so login stays blocked until the user taps it.
     */
    private boolean agreed;
    /**
     * Built on first use in showAgreeWarning and reused on later warnings.
     */
    private AgreeConfirmPopupWindow agreePopup;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(String str) {
        // "9": the account is not activated yet, so a password has to be set first
        if ("9".equals(str)) {
            // The activation hint goes through the handler, which also dismisses the loading
            // dialog. The forget-password screen then opens in mode 1 with the typed account, and
            // request code 1 ties its result to onActivityResult.
            this.handler.obtainMessage(2, getString(R.string.active_accout)).sendToTarget();
            Postcard a2 = ARouter.getInstance().build("/Account/ForgetPassword");
            a2.withString("name", String.format("%d,%s", 1, this.punitId));
            String trim = ((AccountActivityLoginBinding) this.binding).accountEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                a2.withString("account", trim);
            }
            a2.navigation(getActivity(), 1);
            return;
        }
        // Any other error dismisses the loading dialog and toasts the message.
        this.handler.obtainMessage(1, str).sendToTarget();
    }

    @Override
    public void onSuccess(List<Punit> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.Logged, false);
                LoginActivity.dismissLoading2();
                ARouter.getInstance().build("/Main/Main").navigation();
                MoneyUtils.getInstance().putBoolean("Logged", true);
                MoneyUtils.getInstance().putString("Account", LoginActivity.this.account);
                MoneyUtils.getInstance().putString("Password", ((AccountActivityLoginBinding) LoginActivity.this.binding).passwordEdit.getText().toString());
                LoginActivity.this.finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BaseEvent baseEvent) {
        if (baseEvent.getEvent().equals(Event.FIND_PS_OK)) {
            String str = (String) baseEvent.getData();
            ((AccountActivityLoginBinding) this.binding).accountEdit.setText(str);
        }
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onViewReady(Bundle bundle) {
        EventBus.getDefault().register(this);
        // Marks the session as not logged in every time this screen is set up.
        InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.NotLogin, false);
        this.params = new HashMap<>();
        this.presenter = new LoginPresenter(this, this);
        // A 'loginAccount' extra prefills the account field; further down, a 'data' extra is shown
        // in a notice dialog.
        if (getIntent() != null && getIntent().hasExtra("loginAccount")) {
            String stringExtra = getIntent().getStringExtra("loginAccount");
            if (!TextUtils.isEmpty(stringExtra)) {
                ((AccountActivityLoginBinding) this.binding).accountEdit.setText(stringExtra);
            }
        }
        StatusBarUtils.fitStatusBar(this, findViewById(R.id.top));
        ScreenUtils.init();
        if (getIntent() != null && getIntent().hasExtra("data")) {
            DialogHelper.showMessage(this, AppConfig2.noticeTitle, getIntent().getStringExtra("data")).setConfirmText(getString(R.string.text_confirm));
        }
        ((AccountActivityLoginBinding) this.binding).welcomeText.setText("\u6b22\u8fce\u4f7f\u7528" + AppUtils.getAppName());
        ((AccountActivityLoginBinding) this.binding).passwordToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // The caret position is saved before the input type changes and restored after, so
                // toggling visibility keeps the cursor in place.
                int selectionStart = ((AccountActivityLoginBinding) LoginActivity.this.binding).passwordEdit.getSelectionStart();
                if (z) {
                    ((AccountActivityLoginBinding) LoginActivity.this.binding).passwordEdit.setInputType(129);
                } else {
                    ((AccountActivityLoginBinding) LoginActivity.this.binding).passwordEdit.setInputType(144);
                }
                ((AccountActivityLoginBinding) LoginActivity.this.binding).passwordEdit.setSelection(selectionStart);
            }
        });
        ViewUtils.applyPressEffect(((AccountActivityLoginBinding) this.binding).loginButton);
        // Appends the agreement text once; calling it again would append a second copy to the same
        // view.
        setupAgreementLinks();
        ((AccountActivityLoginBinding) this.binding).agreeCheck.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                LoginActivity loginActivity = LoginActivity.this;
                loginActivity.agreed = !loginActivity.agreed;
                LoginActivity.this.updateAgreeCheckbox();
            }
        });
        ((AccountActivityLoginBinding) this.binding).loginButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                LoginActivity.this.submitLogin();
            }
        });
        ((AccountActivityLoginBinding) this.binding).forgetPasswordButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                Postcard a2 = ARouter.getInstance().build("/Account/ForgetPassword");
                a2.withString("name", String.format("%d,%s", 2, LoginActivity.this.punitId));
                String trim = ((AccountActivityLoginBinding) LoginActivity.this.binding).accountEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    a2.withString("account", trim);
                }
                a2.navigation(LoginActivity.this.getActivity(), 0);
            }
        });
        // Shows the icon for the initial not-agreed state.
        updateAgreeCheckbox();
    }

    /**
     * Checks run in order: account empty, password empty, password length 6 to 20, agreement
     * accepted; only the first failure is reported. The loading dialog shows before the network
     * check, so with a valid form and no connection it appears, is dismissed, and net_unavailable
     * is toasted.
     */
    private void submitLogin() {
        String trim = ((AccountActivityLoginBinding) this.binding).accountEdit.getText().toString().trim();
        String trim2 = ((AccountActivityLoginBinding) this.binding).passwordEdit.getText().toString().trim();
        if (StringUtils2.isEmpty(trim)) {
            ToastUtil.showRes(R.string.account_null);
        } else if (StringUtils2.isEmpty(trim2)) {
            ToastUtil.showRes(R.string.password_null);
        } else if (trim2.length() > 20 || trim2.length() < 6) {
            ToastUtil.showRes(R.string.password_error);
        } else if (!agreed) {
            // logging in requires the agreement to be accepted first
            showAgreeWarning();
        } else {
            showLoggingIn();
            this.account = trim;
            this.params.put("mobile", trim);
            this.params.put("password", trim2);
            this.params.put("platform", "1");
            this.params.put("punitId", this.punitId);
            if (NetworkUtil.isConnected(Utils.getApp())) {
                this.presenter.login(this.params);
            } else {
                dismissLoading2();
                ToastUtil.showRes(R.string.net_unavailable);
            }
        }
    }

    /**
     * The popup is built once; each call restarts the animation, and the animation's listener
     * shows the popup when it starts and dismisses it when it ends.
     */
    private void showAgreeWarning() {
        if (this.agreePopup == null) {
            this.agreePopup = new AgreeConfirmPopupWindow(getContext());
            this.agreePopup.setPopupGravity(48).setBackgroundColor(0);
        }
        // shake the agreement row while the hint popup is shown
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, -8.0f, 0.0f, 0.0f);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setDuration(120L);
        // Reverse mode with 6 repeats makes seven 120 ms passes, moving the row 8 pixels left and
        // back, about 840 ms in all.
        translateAnimation.setRepeatCount(6);
        translateAnimation.setRepeatMode(2);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                LoginActivity.this.agreePopup.showPopupWindow(((AccountActivityLoginBinding) LoginActivity.this.binding).agreeLayout);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LoginActivity.this.agreePopup.dismiss();
            }
        });
        ((AccountActivityLoginBinding) this.binding).agreeLayout.startAnimation(translateAnimation);
    }

    private void showLoggingIn() {
        LoadingDialogUtil.show(R.string.logining);
    }

    /**
     * Static so the anonymous runnables and the handler can all dismiss the shared loading dialog.
     */
    private static void dismissLoading2() {
        LoadingDialogUtil.dismiss();
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (1 == i && i2 == 2) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.Logged, false);
                    LoginActivity.dismissLoading2();
                    ARouter.getInstance().build("/Main/Main").navigation();
                    LoginActivity.this.finish();
                }
            });
        }
    }

    /**
     * Builds the agreement line from four parts: a plain prefix, a clickable service-agreement
     * link, a plain joiner and a clickable privacy-policy link. Each link opens the web route with
     * its configured URL, drawn in label_blue without an underline. LinkMovementMethod is what
     * lets the spans receive taps.
     */
    private void setupAgreementLinks() {
        SpannableString spannableString = new SpannableString("\u767b\u5f55\u4ee3\u8868\u60a8\u5df2\u540c\u610f");
        SpannableString spannableString2 = new SpannableString("《服务协议》");
        SpannableString spannableString3 = new SpannableString("和");
        SpannableString spannableString4 = new SpannableString("《隐私政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/Web/Ex").withString("url", AppConfig2.serviceAgreementUrl).navigation();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(LoginActivity.this, R.color.label_blue));
                textPaint.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/Web/Ex").withString("url", AppConfig2.privacyPolicyUrl).navigation();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(LoginActivity.this, R.color.label_blue));
                textPaint.setUnderlineText(false);
            }
        };
        spannableString2.setSpan(clickableSpan, 0, spannableString2.length(), 33);
        spannableString4.setSpan(clickableSpan2, 0, spannableString2.length(), 33);
        ((AccountActivityLoginBinding) this.binding).agreementText.append(spannableString);
        ((AccountActivityLoginBinding) this.binding).agreementText.append(spannableString2);
        ((AccountActivityLoginBinding) this.binding).agreementText.append(spannableString3);
        ((AccountActivityLoginBinding) this.binding).agreementText.append(spannableString4);
        ((AccountActivityLoginBinding) this.binding).agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Swaps the icon to match agreed; called after each toggle and once at setup.
     */
    private void updateAgreeCheckbox() {
        if (this.agreed) {
            ((AccountActivityLoginBinding) this.binding).agreeCheck.setImageResource(R.mipmap.ic_agree_check_selected);
        } else {
            ((AccountActivityLoginBinding) this.binding).agreeCheck.setImageResource(R.mipmap.ic_agree_check_normal);
        }
    }

    /**
     * Both message codes dismiss the loading dialog and toast obj; code 2 carries the activation
     * hint from onError.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int i = message.what;
            if (i == 1) {
                LoginActivity.dismissLoading2();
                ToastUtil.showText((String) message.obj);
            } else if (i == 2) {
                LoginActivity.dismissLoading2();
                ToastUtil.showText((String) message.obj);
            }
        }
    };
}
