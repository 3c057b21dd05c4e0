package app.presenter.login;

import usercontract.SmsCodeContract;
import usercontract.SmsCodeView;

import userapi.UserService;

import com.eltenor.tenement.base.architecture.em.sms.SmsCodeType;
import com.eltenor.tenement.platform.user.R;
import com.rxjava.rxlife.c_2;

import dk.a_2;

import net.quavotia.NetErrorHelper;

import rj.b;

/**
 * 短信验证码Presenter实现类
 */

public class SmsCodePresenter implements SmsCodeContract {
    /**
     * This is cleared by onDestroy. Every callback checks it for null because a request can finish
     * after that.
     */
    private SmsCodeView view;

    public SmsCodePresenter(SmsCodeView view) {
        this.view = view;
    }

    @Override
    public void submitRegister(String userName, String passWord, final String smsCode) {
        if (view == null) {
            return;
        }

        // The service takes its arguments in the order userName, smsCode, passWord, which differs
        // from this method's parameter order.
        UserService.register(view.getLifecycleOwner(), userName, smsCode, passWord)
                .e(this::showSubmitting)
                .r(a_2.a())
                .k(pj.b.c())
                .c(this::hideSendProgress)
                .s(c_2.c(this.view.getLifecycleOwner()))
                .c(this::onRegisterSuccess, this::showSmsError);
    }

    private void showSubmitting(b disposable) throws Throwable {
        if (view != null) {
            // The submitting text is read through the view's context, so this needs a non-null
            // view.
            view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
        }
    }

    private void hideSendProgress() throws Throwable {
        if (view != null) {
            view.onHideProgress();
        }
    }

    private void onRegisterSuccess(String data) throws Throwable {
        if (view == null) {
            return;
        }

        view.onRegistered();
    }

    private void showSmsError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        
        final String title = NetErrorHelper.getTitle(error);
        final String message = NetErrorHelper.getMessage(error);
        view.onRegisterFailed(title, message);
    }

    /*  获取重置密码验证码  */

    @Override
    public void requestResetCode(String userName, String passWord, final String code) {
        if (view == null) {
            return;
        }

        // This requests a code of the ForgetPassword type. passWord and code are forwarded
        // unchanged.
        UserService.sendSmsCode(view.getLifecycleOwner(), userName, SmsCodeType.ForgetPassword.getType(), passWord, code)
                .e(this::showSmsSending)
                .r(a_2.a())
                .k(pj.b.c())
                .c(this::hideSmsProgress)
                .s(c_2.c(this.view.getLifecycleOwner()))
                .c(this::onResetCodeSent, this::showResetError);
    }

    private void showSmsSending(b disposable) throws Throwable {
        if (view != null) {
            // The sending text comes from the user module's own resources.
            view.onShowProgress(view.getViewContext().getString(R.string.user_request_sms_code));
        }
    }

    private void hideSmsProgress() throws Throwable {
        if (view != null) {
            view.onHideProgress();
        }
    }

    // 重置时短信发送成功
    private void onResetCodeSent(String result) throws Throwable {
        if (view == null) {
            return;
        }
        
        view.onSmsCodeSent();
    }

    private void showResetError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }

        String title = NetErrorHelper.getTitle(error);
        String text = NetErrorHelper.getMessage(error);
        view.onSmsCodeFailed(title, text);
    }

    @Override
    public void onDestroy() {
        // After this, pending callbacks return early instead of reaching a destroyed view.
        view = null;
    }
}
