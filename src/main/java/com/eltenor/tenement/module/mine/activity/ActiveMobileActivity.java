/*
 * Verifies the signed-in user's mobile number by SMS code. The number is shown masked. Tapping the
 * get-code row opens a picture verification dialog, and its key and code go to the presenter. The
 * presenter answers through the view callbacks: hideKeyboard closes the dialog and starts the
 * resend countdown, showConfirm reports an error inside the dialog or as a toast, and clearInput
 * ends the flow. The commit button hands the typed code to the presenter only when the field is
 * not empty. With the "force" extra set, the back arrow is hidden and back presses are ignored.
 */
package com.eltenor.tenement.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.databinding.MineActivityActiveMobileBinding;
import com.eltenor.tenement.platform.user.util.LifecycleCountDownTimer;
import com.eltenor.tenement.platform.vcode.ui.dialog.VCodeVerifyDialog;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;

import app.input.view.InputView2;
import app.input.view.InputPanelView;

import app.model.EmptyHolder;

import app.sms.SmsCodePresenter;

import app.user.UserManager;

import com.eltenor.tenement.platform.vcode.listener.VCodeVerifyListener;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户 -> 手机认证
 *
 */
@Route(path = "/App/ActivityAccountActiveMobile")
public class ActiveMobileActivity extends BaseMvpActivity2<MineActivityActiveMobileBinding, InputView2>
        implements InputPanelView {

    /**
     * 计时器
     */
    private LifecycleCountDownTimer countDownTimer;
    /**
     * Unmasked number of the current user, or empty when no user is signed in; only the masked
     * form is displayed.
     */
    private String mobile;
    /**
     * 是否强制认证
     */
    private boolean forceBind;
    /**
     * 验证码对话框
     */
    private VCodeVerifyDialog verifyDialog;

    /**
     * 倒计时
     */
    private void startCountDown() {
        // Builds the timer but does not start it; hideKeyboard starts it, so this must have run
        // before that callback arrives.
        countDownTimer = new LifecycleCountDownTimer() {

            @Override
            public void onFinish() {
                // Timer callbacks can still arrive while the activity is closing; returning here
                // avoids touching views of a finishing or destroyed screen.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Countdown over: restore the icon and label and re-enable the row so another code
                // can be requested.
                viewBinding.ivGetCaptcha.setVisibility(View.VISIBLE);
                viewBinding.tvGetCaptcha.setText(getString(R.string.user_get_code));
                viewBinding.llGetCaptcha.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                viewBinding.ivGetCaptcha.setVisibility(View.GONE);
                // Integer division truncates, so one is added: 59,500 ms left shows 60, and 400 ms
                // left shows 1, never 0 while the timer runs.
                viewBinding.tvGetCaptcha.setText(getString(R.string.user_get_code_ing, String.valueOf(millisUntilFinished / 1000 + 1)));
                // Disabling the row blocks new code requests until onFinish enables it again.
                viewBinding.llGetCaptcha.setEnabled(false);
            }
        };

        // Added as an observer of this activity's lifecycle, so the timer receives the activity's
        // lifecycle events.
        getLifecycle().addObserver(countDownTimer);
    }

    private void showMobile() {
        User user = UserManager.getInstance().getUser();
        // With no signed-in user the label is cleared instead of masking a missing number.
        if (user == null) {
            mobile = "";
            viewBinding.tvMobile.setText("");
            return;
        }

        mobile = user.getMobile();
        viewBinding.tvMobile.setText(AppUtil.maskPhone(mobile));
    }

    private boolean isVerifyDialogShowing() {
        // True only when a dialog has been created and is still on screen; hideKeyboard and
        // showConfirm check this before touching it.
        return (verifyDialog != null) && verifyDialog.isShow();
    }

    private void initViewListener() {
        viewBinding.llGetCaptcha.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Each tap builds a new dialog and replaces the reference, so later callbacks act
                // on the latest dialog.
                verifyDialog = new VCodeVerifyDialog(getAppCompat())
                        .setVerifyListener(new VCodeVerifyListener() {
                            @Override
                            public void onVerified(BottomDialog dialog, String key, String code) {
                                // Hands the dialog's result to the presenter with the entered code
                                // first and the key second.
                                presenter.showDialog(code, key);
                            }
                        })
                        .show();
            }
        });

        // 提交
        viewBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops here with a toast when the code field is empty.
                if (!checkVerifyCodeInput()) {
                    return;
                }
                String verifyCode = viewBinding.etCaptcha.getText().toString();
                presenter.showToast(verifyCode);
            }
        });
    }

    private void initViewStyle() {
        ViewUtils.applyClickEffect(viewBinding.tvCommit);
        // forceBind is read from the intent in onBeforeInitView and must be set by now, since the
        // back arrow is hidden only here.
        if (forceBind) {
            getTitleBar().getLeftView().setVisibility(View.GONE);
        }
    }

    @Override
    public void hideKeyboard() {
        // Dismissing and dropping the dialog means a later showConfirm falls back to a toast
        // instead of writing into a closed dialog.
        if (isVerifyDialogShowing()) {
            verifyDialog.dismiss();
            verifyDialog = null;
        }
        showToast("已发送验证码");
        // Starts the countdown built in startCountDown; countDownTimer stays null until
        // initContent has run.
        countDownTimer.start();
    }

    @Override
    public void showMessage(String tag, String msg) {
        showToast(msg);
    }

    @Override
    public void showConfirm(String tag, String msg) {
        // While the dialog is open, the error is shown inside it and a fresh picture code is
        // loaded so the user can retry; otherwise the message becomes a toast.
        if (isVerifyDialogShowing()) {
            verifyDialog.setErrorInfo(msg);
            verifyDialog.loadVerifyCode();
        } else {
            showToast(msg);
        }
    }

    @Override
    protected void initContent(Bundle bundle) {
        // Style and listeners read forceBind and viewBinding, and the timer must exist before the
        // presenter can call hideKeyboard.
        initViewStyle();

        initViewListener();

        startCountDown();

        showMobile();
    }

    //region 输入验证码

    /**
     * 检查输入验证码
     *
     * @return 是否有效
     */
    private boolean checkVerifyCodeInput() {
        if (StringUtils.isEmpty(viewBinding.etCaptcha.getText().toString())) {
            showToast("请输入验证码");
            return false;
        }
        return true;
    }

    //endregion

    @Override
    public void onBackPressed() {
        // In forced mode back presses are swallowed, so this path cannot close the screen.
        if (forceBind) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected boolean enableSwipeBack() {
        // Swipe back is disabled in every mode, which also keeps forced verification from being
        // skipped by gesture.
        return false;
    }

    @Override
    protected void onBeforeInitView(Bundle bundle) {
        forceBind = getIntent().getBooleanExtra("force", false);
    }

    @Override
    protected InputView2 createPresenter() {
        return new SmsCodePresenter(this);
    }

    @Override
    public void clearInput() {
        // Posts an EmptyHolder to EventBus subscribers, opens the success page with its title,
        // label and optVisible flag, then closes this screen.
        EventBus.getDefault().post(new EmptyHolder());

        ARouter.getInstance()
                .build("/Architecture/ActivitySuccessResult")
                .withString("title", "手机认证")
                .withString("label", "手机号码认证成功")
                .withBoolean("optVisible", true)
                .navigation();
        finish();
    }
}
