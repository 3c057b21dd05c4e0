package presenter3;

import com.eltenor.tenement.R;
import com.rxjava.rxlife.RxLife;

import api.UpayImageApi;
import net.quavotia.NetErrorHelper;
import scheduler.SchedulerProvider;
import app.user.UserManager;

import mvp.BasePresenter;

import app.callback.CancelCallback;
import app.callback.ListCallback;

/**
 * onCancel reloads the image list.
 */
public class ListPresenter extends BasePresenter<ListCallback> implements CancelCallback {
    public ListPresenter(ListCallback view) {
        super(view);
    }

    @Override
    public void onCancel() {
        if (!isViewAttached()) {
            return;
        }

        // Without a logged-in user nothing is requested and no progress is shown.
        if (UserManager.getInstance().getUser() == null) {
            return;
        }

        ListCallback view = getView();

        UpayImageApi
                .getUpayAcceptImages(view.getLifecycleOwner())
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe(disposable -> runOnView(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring))))
                .doFinally(() -> runOnView(v -> v.onHideProgress()))
                .to(RxLife.c(view.getLifecycleOwner()))
                .subscribe(
                        // 加载成功
                        images -> runOnView(v -> v.onItemsLoaded(images)),
                        // 加载失败
                        t -> runOnView(v -> v.onFailed(NetErrorHelper.getErrorMessage(t)))
                );
    }
}
