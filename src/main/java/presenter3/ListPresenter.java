/*
 * Fetches the accept-image list for the current user and hands it to a ListCallback view.
 * loadAcceptImages returns early when the view is detached or no user is logged in. Otherwise it
 * fetches through UpayImageApi, showing progress on subscribe and hiding it in doFinally. It then
 * delivers either the loaded images or an error message.
 */
package presenter3;

import com.eltenor.tenement.R;
import com.rxjava.rxlife.RxLife;

import api.UpayImageApi;
import net.quavotia.NetErrorHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.user.UserManager;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.callback.CancelCallback;
import app.callback.ListCallback;

/**
 * loadAcceptImages reloads the image list.
 */
public class ListPresenter extends BasePresenter<ListCallback> implements CancelCallback {
    public ListPresenter(ListCallback view) {
        super(view);
    }

    @Override
    public void loadAcceptImages() {
        if (!isViewAttached()) {
            return;
        }

        // With no logged-in user, no request is made and no progress is shown.
        if (UserManager.getInstance().getUser() == null) {
            return;
        }

        ListCallback view = getView();

        // Progress is shown on subscribe and hidden in doFinally, so the two stay paired whether
        // the call succeeds, fails or is disposed through RxLife with the lifecycle owner.
        UpayImageApi
                .getUpayAcceptImages(view.getLifecycleOwner())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring))))
                .doFinally(() -> ifViewAttached(v -> v.onHideProgress()))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(
                        // 加载成功
                        images -> ifViewAttached(v -> v.onItemsLoaded(images)),
                        // 加载失败
                        t -> ifViewAttached(v -> v.onFailed(NetErrorHelper.getErrorMessage(t)))
                );
    }
}
