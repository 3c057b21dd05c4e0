/*
 * Drives two requests for a PMAuthView on behalf of the signed-in user. onAuthFinished fetches the
 * authorization list and shows it. onAuthSuccess sends the received response data through
 * bindPunits and, on success, switches the view to its auth loading state. Both run on the IO
 * scheduler, show a progress message on subscribe, hide it when the stream ends and are bound to
 * the view's lifecycle. Every callback goes through ifViewAttached because the view may detach
 * mid-request.
 */
package presenter2;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.PmAuthApi;
import app.auth.AuthResultView;
import app.auth.PMAuthView;
import app.user.UserManager;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MessagePresenter extends BasePresenter<PMAuthView> implements AuthResultView {
    public MessagePresenter(PMAuthView view) {
        super(view);
    }

    @Override
    public void onAuthFinished() {
        // Nothing happens without an attached view and a signed-in user, so no progress appears
        // either.
        if (!isViewAttached()) return;

        User pmUser = UserManager.getInstance().getUser();
        if (pmUser == null) return;

        PMAuthView view = getView();
        MessagePresenter presenter = this;
        PmAuthApi.getPmAuthList(view.getLifecycleOwner(), pmUser.getPmuid())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> presenter.onAcquireStart(d))
                .doFinally(() -> presenter.hideLoading())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(messageList -> presenter.onMessagesLoaded(messageList),
                        throwable -> presenter.onLoadError(throwable));
    }

    private void onAcquireStart(Disposable disposable) throws Throwable {
        ifViewAttached(MessagePresenter::showAcquiringProgress);
    }

    private static void showAcquiringProgress(PMAuthView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void hideLoading() throws Throwable {
        ifViewAttached(PMAuthView::onHideProgress);
    }

    private void onMessagesLoaded(List authList) throws Throwable {
        // The list goes to the view exactly as returned, including when it is null or empty.
        ifViewAttached(view -> showMessages(authList, view));
    }

    private static void showMessages(List authList, PMAuthView view) {
        view.showAuthList(authList);
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showMessageError(throwable, view));
    }

    private static void showMessageError(Throwable throwable, PMAuthView view) {
        view.showAuthError(NetErrorHelper.getErrorMessage(throwable));
    }

    @Override
    public void onAuthSuccess(String responseData) {
        // Uses the same guards as onAuthFinished. responseData is forwarded unchanged as the bind
        // payload.
        if (!isViewAttached()) return;

        User pmUser = UserManager.getInstance().getUser();
        if (pmUser == null) return;

        PMAuthView view = getView();
        MessagePresenter presenter = this;
        PmAuthApi.bindPunits(view.getLifecycleOwner(), pmUser.getPmuid(), responseData)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> presenter.onSubmitStart(d))
                .doFinally(() -> presenter.hideSubmitting())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(response -> presenter.onMarkSuccess(response),
                        throwable -> presenter.onMarkError(throwable));
    }

    private void onSubmitStart(Disposable disposable) throws Throwable {
        ifViewAttached(MessagePresenter::showSubmittingProgress);
    }

    private static void showSubmittingProgress(PMAuthView view) {
        // Shows the submitting text, unlike the acquiring text used while the list loads.
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void hideSubmitting() throws Throwable {
        ifViewAttached(PMAuthView::onHideProgress);
    }

    private void onMarkSuccess(String response) throws Throwable {
        // The server's response string is not displayed. Success only switches the view to its
        // auth loading state.
        ifViewAttached(PMAuthView::showAuthLoading);
    }

    private void onMarkError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showMarkError(throwable, view));
    }

    private static void showMarkError(Throwable throwable, PMAuthView view) {
        // Bind failures go to showAuthMessage, while list-load failures go to showAuthError.
        view.showAuthMessage(NetErrorHelper.getErrorMessage(throwable));
    }
}
