/*
 * Asks the server whether a phone number is registered. If it is, the view moves to its confirm
 * step; if not, the view shows "该手机号码未注册". Progress is shown on subscribe and hidden in doFinally,
 * so it closes on success, error or disposal alike. onDestroy nulls the view field, and each
 * callback checks it.
 */
package app.presenter.login;

import usercontract.MobileCheckContract;
import usercontract.MobileCheckView;

import userapi.UserService;

import com.eltenor.tenement.platform.user.bean.CheckMobileRegisterStatusResult;
import com.rxjava.rxlife.RxLife;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 手机注册校验Presenter实现类
 */

public class RegisterCheckPresenter implements MobileCheckContract {
    private MobileCheckView view;

    public RegisterCheckPresenter(MobileCheckView view) {
        this.view = view;
    }

    @Override
    public void checkMobileRegistered(final String phone) {
        if (view == null) {
            return;
        }
        
        // Subscription travels upward from subscribe: the lower subscribeOn moves it to the main
        // thread, so doOnSubscribe shows progress there, and the upper subscribeOn(io) subscribes
        // to the request on an io thread. observeOn then delivers results and doFinally on the
        // main thread.
        UserService.checkMobileRegisterStatus(view.getLifecycleOwner(), phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showCheckingProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideCheckProgress)
                .to(RxLife.to(this.view.getLifecycleOwner()))
                .subscribe(this::onCheckResult, this::showCheckError);
    }

    private void showCheckingProgress(Disposable disposable) throws Throwable {
        if (view != null) {
            view.onShowProgress("");
        }
    }

    private void hideCheckProgress() throws Throwable {
        if (view != null) {
            view.onHideProgress();
        }
    }

    private void onCheckResult(CheckMobileRegisterStatusResult result) throws Throwable {
        if (view == null) {
            return;
        }
        // A null result is treated like a registered number and also navigates to confirm.
        if (result != null) {
            boolean register = result.isRegister();
            if (register) {
                view.navigateToConfirm();
            } else {
                view.showMobileCheckError("", "该手机号码未注册");
            }
        } else {
            view.navigateToConfirm();
        }
    }

    /**
     * Errors only show a message; no navigation happens.
     */
    private void showCheckError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        
        final String title = NetErrorHelper.getErrorDescription(error);
        final String message = NetErrorHelper.getErrorMessage(error);
        view.showMobileCheckError(title, message);
    }

    @Override
    public void onDestroy() {
        // Only drops the view reference; later callbacks return early.
        view = null;
    }
}
