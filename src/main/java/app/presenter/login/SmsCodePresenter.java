/*
 * Runs two independent requests: submitRegister sends a user name, SMS code and password to
 * UserService.register, and requestResetCode asks UserService.sendSmsCode for a forget-password
 * SMS. Both use the same scheduler chain: progress text is read from string resources and shown on
 * subscribe, then hidden in doFinally on every outcome. A successful register calls
 * view.onResetSuccess and a failed one view.showResetError. A sent code calls view.onCodeSent and
 * a failed send view.showVCodeError. onDestroy nulls the view field, and each callback checks it.
 */
package app.presenter.login;

import usercontract.SmsCodeContract;
import usercontract.SmsCodeView;

import userapi.UserService;

import com.eltenor.tenement.base.architecture.em.sms.SmsCodeType;
import com.eltenor.tenement.platform.user.R;
import com.rxjava.rxlife.RxLife;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 短信验证码Presenter实现类
 */

public class SmsCodePresenter implements SmsCodeContract {
    private SmsCodeView view;

    public SmsCodePresenter(SmsCodeView view) {
        this.view = view;
    }

    @Override
    public void submitRegister(String userName, String passWord, final String smsCode) {
        if (view == null) {
            return;
        }

        // The arguments are passed as name, smsCode, passWord, which is a different order from
        // this method's parameters. As in the other chains, the lower subscribeOn shows progress
        // on the main thread while the request is subscribed on io.
        UserService.register(view.getLifecycleOwner(), userName, smsCode, passWord)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSubmitting)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSendProgress)
                .to(RxLife.to(this.view.getLifecycleOwner()))
                .subscribe(this::onRegisterSuccess, this::showSmsError);
    }

    private void showSubmitting(Disposable disposable) throws Throwable {
        if (view != null) {
            // The text comes from the view's context, so this needs the null check just above.
            view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
        }
    }

    private void hideSendProgress() throws Throwable {
        if (view != null) {
            view.onHideProgress();
        }
    }

    /**
     * The response string is ignored; reaching onNext is what counts as success.
     */
    private void onRegisterSuccess(String data) throws Throwable {
        if (view == null) {
            return;
        }

        view.onResetSuccess();
    }

    /**
     * Register failures reach the view through showResetError, with title and message from
     * NetErrorHelper.
     */
    private void showSmsError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        
        final String title = NetErrorHelper.getErrorDescription(error);
        final String message = NetErrorHelper.getErrorMessage(error);
        view.showResetError(title, message);
    }

    /*  获取重置密码验证码  */

    @Override
    public void requestResetCode(String userName, String passWord, final String code) {
        if (view == null) {
            return;
        }

        // SmsCodeType.ForgetPassword supplies the code type; passWord and code are forwarded as
        // given.
        UserService.sendSmsCode(view.getLifecycleOwner(), userName, SmsCodeType.ForgetPassword.getType(), passWord, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSmsSending)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSmsProgress)
                .to(RxLife.to(this.view.getLifecycleOwner()))
                .subscribe(this::onResetCodeSent, this::showResetError);
    }

    private void showSmsSending(Disposable disposable) throws Throwable {
        if (view != null) {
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
        
        view.onCodeSent();
    }

    /**
     * Handles sendSmsCode failures, which the view receives through showVCodeError.
     */
    private void showResetError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }

        String title = NetErrorHelper.getErrorDescription(error);
        String text = NetErrorHelper.getErrorMessage(error);
        view.showVCodeError(title, text);
    }

    @Override
    public void onDestroy() {
        // Only drops the view reference; subscriptions are tied to the lifecycle owner through
        // RxLife.
        view = null;
    }
}
