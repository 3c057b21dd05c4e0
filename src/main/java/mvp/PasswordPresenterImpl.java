/*
 * showRecord sends the three values to modifyPassword with the common headers. It shows progress
 * through the view while the request runs and hides it afterwards. The response is parsed as a
 * String, but its body is not used.
 */
package mvp;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import com.rxjava.rxlife.RxLife;

import app.view.ListActionView;
import app.view.RecordView;
import config.CommonHeaderProvider;
import net.quavotia.NetErrorHelper;
import request.ApiClient;

/**
 * Changes the logged-in user's password (modifyPassword: pmuid, oldPass, newPass). On success the
 * view clears the session; on failure it shows the server's message.
 */
public class PasswordPresenterImpl extends BasePresenter<ListActionView> implements RecordView {

    public PasswordPresenterImpl(ListActionView view) {
        super(view);
    }

    @Override
    public void showRecord(String pmuid, String oldPass, String newPass) {
        // With no view attached there is no lifecycle owner for RxLife, so nothing is sent.
        if (!isViewAttached()) {
            return;
        }
        // doFinally hides the progress after success, after an error, and after RxLife disposes
        // the subscription with the view's lifecycle owner. The error text goes in showDetail's
        // second argument, and the first argument is null.
        ApiClient.create("modifyPassword")
                .config(new CommonHeaderProvider())
                .add("pmuid", pmuid)
                .add("oldPass", oldPass)
                .add("newPass", newPass)
                .parse(String.class)
                .doOnSubscribe(d -> ifViewAttached(v -> v.onShowProgress("")))
                .doFinally(() -> ifViewAttached(ListActionView::onHideProgress))
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(result -> ifViewAttached(ListActionView::clearList),
                        error -> ifViewAttached(v -> v.showDetail(null, NetErrorHelper.getErrorMessage(error))));
    }
}
