package presenter2;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.c_2;

import api.PmAuthApi;
import app.auth.AuthResultView;
import app.auth.PMAuthView;
import app.user.UserManager;
import base.BasePresenter;
import net.quavotia.NetErrorHelper;
import rx.Disposable;
import scheduler.SchedulerProvider;

import java.util.List;

/**
 * Loads the current user's PM auth list and submits bindings, passing progress, results and errors
 * to the attached view.
 */
public class MessagePresenter extends BasePresenter<PMAuthView> implements AuthResultView {
    public MessagePresenter(PMAuthView view) {
        super(view);
    }

    @Override
    public void onAuthFinished() {
        // Does nothing when the view is detached or no user is stored.
        if (!isViewAttached()) return;

        User pmUser = UserManager.getInstance().getUser();
        if (pmUser == null) return;

        PMAuthView view = getView();
        MessagePresenter presenter = this;
        // doFinally runs after success, error or disposal, so the progress shown on subscribe is
        // always hidden.
        PmAuthApi.getPmAuthList(view.getLifecycleOwner(), pmUser.getPmuid())
                .subscribeOn(SchedulerProvider.io())
                .doOnSubscribe(d -> presenter.onAcquireStart(d))
                .doFinally(() -> presenter.hideLoading())
                .autoDispose(c_2.c(view.getLifecycleOwner()))
                .subscribe(messageList -> presenter.onMessagesLoaded(messageList),
                        throwable -> presenter.onLoadError(throwable));
    }

    private void onAcquireStart(Disposable disposable) throws Throwable {
        runOnView(MessagePresenter::showAcquiringProgress);
    }

    private static void showAcquiringProgress(PMAuthView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void hideLoading() throws Throwable {
        runOnView(PMAuthView::onHideProgress);
    }

    /**
     * The list reaches the view unformatted, unlike in AuthListPresenter.
     */
    private void onMessagesLoaded(List authList) throws Throwable {
        runOnView(view -> showMessages(authList, view));
    }

    private static void showMessages(List authList, PMAuthView view) {
        view.showAuthList(authList);
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        runOnView(view -> showMessageError(throwable, view));
    }

    private static void showMessageError(Throwable throwable, PMAuthView view) {
        view.showAuthError(NetErrorHelper.getErrorMessage(throwable));
    }

    @Override
    public void onAuthSuccess(String responseData) {
        // Same guards as onAuthFinished: a detached view or a missing user ends the call.
        if (!isViewAttached()) return;

        User pmUser = UserManager.getInstance().getUser();
        if (pmUser == null) return;

        PMAuthView view = getView();
        MessagePresenter presenter = this;
        // responseData is sent as the bind payload together with the user's pmuid.
        PmAuthApi.bindPunits(view.getLifecycleOwner(), pmUser.getPmuid(), responseData)
                .subscribeOn(SchedulerProvider.io())
                .doOnSubscribe(d -> presenter.onSubmitStart(d))
                .doFinally(() -> presenter.hideSubmitting())
                .autoDispose(c_2.c(view.getLifecycleOwner()))
                .subscribe(response -> presenter.onMarkSuccess(response),
                        throwable -> presenter.onMarkError(throwable));
    }

    private void onSubmitStart(Disposable disposable) throws Throwable {
        runOnView(MessagePresenter::showSubmittingProgress);
    }

    private static void showSubmittingProgress(PMAuthView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void hideSubmitting() throws Throwable {
        runOnView(PMAuthView::onHideProgress);
    }

    /**
     * The response body is ignored, and success only calls showAuthLoading on the view.
     */
    private void onMarkSuccess(String response) throws Throwable {
        runOnView(PMAuthView::showAuthLoading);
    }

    private void onMarkError(Throwable throwable) throws Throwable {
        runOnView(view -> showMarkError(throwable, view));
    }

    /**
     * Bind failures go to showAuthMessage, not to showAuthError as load failures do.
     */
    private static void showMarkError(Throwable throwable, PMAuthView view) {
        view.showAuthMessage(NetErrorHelper.getErrorMessage(throwable));
    }
}
