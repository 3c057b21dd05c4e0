/*
 * Loads the face and property information for one pass code and shows it in the property view, as
 * the id-view contract's setPassCodeId. Each call makes one request. On subscribe the shown
 * property is cleared, results arrive on the main thread, and on any terminal event or disposal
 * the view is told to show its empty state. Success goes to showProperty and failure to
 * showPropertyName with a readable message. Every view call passes through ifViewAttached.
 */
package app.passcode2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.passcode.PassCodePropertyInfo;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.StringUtils;

import api.BaseInfoApi;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import app.passcode.contract.PassCodeIdView;
import app.passcode.contract.PassCodePropertyView;

import io.reactivex.rxjava3.disposables.Disposable;

public class PassCodePresenter extends BasePresenter<PassCodePropertyView> implements PassCodeIdView {
    public PassCodePresenter(PassCodePropertyView view) {
        super(view);
    }

    @Override
    public void setPassCodeId(Long passCodeId) {
        if (!isViewAttached()) return;
        final PassCodePropertyView view = getView();
        // passCodeId is forwarded unchanged. The captured view supplies the lifecycle owner for
        // RxLife and, on error, the context for the fallback string.
        BaseInfoApi.getPassCodeFaceInfo(view.getLifecycleOwner(), passCodeId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::handleStartLoading)
                .doFinally(this::handleFinished)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::handlePassCodeInfo, error -> handlePassCodeError(view, error));
    }

    private void handleStartLoading(Disposable disposable) throws Throwable {
        ifViewAttached(PassCodePropertyView::clearProperty);
    }

    private void handleFinished() throws Throwable {
        // doFinally fires after success as well, so showEmpty follows showProperty on every
        // successful load, not only after a failure or disposal.
        ifViewAttached(PassCodePropertyView::showEmpty);
    }

    private void handlePassCodeInfo(PassCodePropertyInfo info) throws Throwable {
        ifViewAttached(target -> showPassCodeInfo(info, target));
    }

    private static void showPassCodeInfo(PassCodePropertyInfo info, PassCodePropertyView target) {
        target.showProperty(info);
    }

    private void handlePassCodeError(PassCodePropertyView view, Throwable error) throws Throwable {
        ifViewAttached(target -> showPassCodeError(error, view, target));
    }

    /**
     * Example: an error whose helper message is empty yields the getfailure string, while one with
     * a message passes it through as is. The text goes to the currently attached target even
     * though the captured view resolves the fallback.
     */
    private static void showPassCodeError(Throwable error, PassCodePropertyView fallbackView, PassCodePropertyView target) {
        target.showPropertyName(
                StringUtils.isEmpty(NetErrorHelper.getErrorMessage(error))
                        ? fallbackView.getViewContext().getString(R.string.getfailure)
                        : NetErrorHelper.getErrorMessage(error)
        );
    }
}
