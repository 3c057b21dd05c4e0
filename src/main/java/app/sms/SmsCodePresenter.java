/*
 * Drives an input panel that verifies an entered SMS code and requests a new code for the stored
 * user's mobile number. Both requests use the same chain: the request subscribes on the io
 * scheduler, an indicator is shown when the stream is subscribed, results are observed on the
 * Android main thread, and doFinally hides the indicator after success, error or disposal. A
 * successful verification clears the input, and a successful send hides the keyboard. Each failure
 * reports NetErrorHelper's description and message through its own view method.
 */
package app.sms;

import userapi.UserService;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.em.sms.SmsCodeType;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.input.view.InputView2;
import app.input.view.InputPanelView;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.user.UserManager;

public class SmsCodePresenter extends BasePresenter<InputPanelView> implements InputView2 {

    public SmsCodePresenter(InputPanelView view) {
        super(view);
    }

    @Override
    public void showToast(String code) {
        if (!isViewAttached()) return;

        UserService.verifySmsCode(getView().getLifecycleOwner(), code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubmitStart)
                .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(this::hideSubmitProgress)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onSmsSent, this::onSmsError);
    }

    private void onSmsSent(String code) throws Throwable {
        ifViewAttached(SmsCodePresenter::dismissLoading);
    }

    private static void dismissLoading(InputPanelView view) {
        view.clearInput();
    }

    private void onSmsError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showError(throwable, view));
    }

    private static void showError(Throwable throwable, InputPanelView view) {
        view.showMessage(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onSubmitStart(Disposable disposable) throws Throwable {
        ifViewAttached(SmsCodePresenter::showSubmitProgress);
    }

    private static void showSubmitProgress(InputPanelView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void hideSubmitProgress() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }


    @Override
    public void showDialog(String checkcode, String checkcodeId) {
        if (!isViewAttached()) return;
        User localUser = UserManager.getInstance().getUser();
        if (localUser == null) {
            return;
        }

        // The mobile number comes from the stored user and the type is ActiveMobile, while
        // checkcode and checkcodeId are passed through unchanged. Without a stored user, nothing
        // is sent.
        UserService.sendSmsCode(getView().getLifecycleOwner(),
                localUser.getMobile(),
                SmsCodeType.ActiveMobile.getType(),
                checkcode,
                checkcodeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSmsRequestStart)
                .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(this::hideSmsProgress)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onCountdownReset, this::onRequestError);
    }

    private void onCountdownReset(String code) throws Throwable {
        ifViewAttached(SmsCodePresenter::resetCountdown);
    }

    private static void resetCountdown(InputPanelView view) {
        view.hideKeyboard();
    }

    private void onRequestError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showRequestError(throwable, view));
    }

    private static void showRequestError(Throwable throwable, InputPanelView view) {
        // Send failures use showConfirm and verification failures use showMessage, both with the
        // same two NetErrorHelper values.
        view.showConfirm(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onSmsRequestStart(Disposable disposable) throws Throwable {
        ifViewAttached(SmsCodePresenter::showSmsProgress);
    }

    private static void showSmsProgress(InputPanelView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.user_request_sms_code));
    }

    /**
     * Paired with showSmsProgress through doFinally, it runs once per request whatever the
     * outcome.
     */
    private void hideSmsProgress() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }
}
