/*
 * Second step of a password reset: it takes the mobile number from the intent, obtains an SMS code
 * and submits a new password with that code. A get-code click opens a VCodeVerifyDialog; once it
 * verifies, the presenter requests a reset code. onCodeSent closes the dialog and starts the
 * countdown, while showVCodeError keeps the dialog open with the error and a reloaded code. A
 * commit click validates the code and both password fields before calling the presenter, and
 * onResetSuccess closes the page. The countdown timer is a lifecycle observer of this activity.
 */
package com.eltenor.tenement.platform.user.ui.activity;

import usercontract.SmsCodeContract;
import usercontract.SmsCodeView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.presenter.login.SmsCodePresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.platform.user.R;
import com.eltenor.tenement.platform.user.databinding.UserActivityForgetPasswordConfirmBinding;
import com.eltenor.tenement.platform.user.util.LifecycleCountDownTimer;
import com.eltenor.tenement.platform.vcode.ui.dialog.VCodeVerifyDialog;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import com.eltenor.tenement.platform.vcode.listener.VCodeVerifyListener;
import androidx.annotation.Keep;

@Keep
@Route(path = "/User/ActivityForgetPasswordConfirm")
public class ForgetPasswordConfirmActivity
        extends BaseActivity2<UserActivityForgetPasswordConfirmBinding>
        implements SmsCodeView {

    private SmsCodeContract presenter;
    /**
     * Built once in initCountDownTimer and started only from onCodeSent, so a failed code request
     * leaves the get-code button enabled.
     */
    private LifecycleCountDownTimer countDownTimer;
    /**
     * Replaced by a new dialog on each get-code click and set to null in onCodeSent after
     * dismissal; the callbacks use it to tell whether the dialog is still up.
     */
    private VCodeVerifyDialog verifyDialog;

    /**
     * Null if the intent has no "mobile" extra; it is passed unchanged to both presenter requests.
     */
    private String mobile;

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(this, viewBinding.top);
        ViewUtils.applyClickEffect(viewBinding.tvCommit);

        bindListeners();
        presenter = new SmsCodePresenter(this);

        // 从Intent获取mobile参数
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");

        initCountDownTimer();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: empty code, empty
     * password, empty confirmation, length, then match.
     */
    private boolean isInputValid() {
        String code = viewBinding.etCode.getText().toString();
        String password = viewBinding.etPassword.getText().toString();
        String confirmPassword = viewBinding.etConfirmPassword.getText().toString();

        // 验证验证码是否为空
        if (StringUtils.isEmpty(code)) {
            showToast("");
            return false;
        }

        // 验证密码是否为空
        if (StringUtils.isEmpty(password)) {
            showToast("");
            return false;
        }

        // 验证确认密码是否为空
        if (StringUtils.isEmpty(confirmPassword)) {
            showToast("");
            return false;
        }

        // 验证密码长度
        if (password.length() < 6 || password.length() > 20) {
            showToast("密码长度最小6位，最大20位，请重新输入");
            return false;
        }

        // 验证两次密码是否一致
        if (!StringUtils.equals(password, confirmPassword)) {
            showToast("两次输入密码不一致");
            return false;
        }

        return true;
    }

    private void initCountDownTimer() {
        // 使用Lifecycle感知的倒计时器
        countDownTimer = new LifecycleCountDownTimer() {
            @Override
            public void onTick(long millisUntilFinished) {
                // 检查页面状态，确保不在销毁中
                if (!isFinishing() && !isDestroyed()) {
                    // Seconds are rounded up with integer division plus one: 59500 ms gives 59 + 1
                    // = 60, and 400 ms gives 0 + 1 = 1, so a tick never shows 0.
                    viewBinding.tvGetCode.setText(
                            getString(R.string.user_get_code_ing, String.valueOf(millisUntilFinished / 1000 + 1))
                    );
                    // Keeps the button disabled while counting, which blocks a second code request
                    // until onFinish.
                    viewBinding.tvGetCode.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                // 检查页面状态，确保不在销毁中
                if (!isFinishing() && !isDestroyed()) {
                    // Restores the original label and lets the user request another code.
                    viewBinding.tvGetCode.setText(getString(R.string.user_get_code));
                    viewBinding.tvGetCode.setEnabled(true);
                }
            }
        };

        // 将倒计时器添加到Lifecycle观察者列表
        getLifecycle().addObserver(countDownTimer);
    }

    /**
     * 检查验证码弹窗是否正在显示
     * @return true表示弹窗正在显示
     */
    private boolean isVerifyDialogShowing() {
        return verifyDialog != null && verifyDialog.isShow();
    }

    private void bindListeners() {
        // 返回按钮点击事件
        viewBinding.ivBack.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });

        // 获取验证码点击事件
        viewBinding.tvGetCode.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The reference is kept so onCodeSent and showVCodeError can dismiss or update
                // this particular dialog.
                verifyDialog = new VCodeVerifyDialog(getAppCompat()).setVerifyListener(new VCodeVerifyListener() {
                    @Override
                    public void onVerified(BottomDialog dialog,String phone,String val) {
                        // Sends the activity's mobile together with the dialog's val and phone;
                        // the outcome comes back through onCodeSent or showVCodeError.
                        presenter.requestResetCode(mobile, val, phone);
                    }
                }).show();
            }
        });

        // 确定按钮点击事件
        viewBinding.tvCommit.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (isInputValid()) {
                    String codeStr = viewBinding.etCode.getText().toString();
                    String password = viewBinding.etPassword.getText().toString();
                    // Only etPassword is sent, since validation has already made the confirmation
                    // equal to it.
                    presenter.submitRegister(mobile, password, codeStr);
                }
            }
        });
    }

    @Override
    public void onCodeSent() {
        // 检查验证码弹窗是否还在显示，如果是则关闭
        if (isVerifyDialogShowing()) {
            verifyDialog.dismiss();
            // Clearing the field makes isVerifyDialogShowing return false, so later VCode errors
            // fall back to a toast.
            verifyDialog = null;
        }
        
        showToast("已发送验证码");
        // 只有在成功获取验证码后才启动倒计时
        countDownTimer.start();
    }

    @Override
    public void showResetError(String code, String message) {
        showToast(message);
    }

    @Override
    public void showVCodeError(String code, String message) {
        // 如果验证码弹窗还在显示，则更新弹窗内的错误提示
        if (isVerifyDialogShowing()) {
            // Keeps the dialog open with the message and reloads its verification code, so the
            // user can retry without reopening it.
            verifyDialog.setErrorInfo(message);
            verifyDialog.loadVerifyCode();
        } else {
            // 如果弹窗已关闭，则显示toast
            showToast(message);
        }
    }

    @Override
    public void onResetSuccess() {
        showToast("修改密码成功");
        // Closes the reset page once the server reports success.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a destroy before onInitView created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
