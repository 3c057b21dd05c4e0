/*
 * Loads the punit list for a given pmuid and hands the list, or an error message, to the attached
 * PunitListView. showFaceResult starts the request with the view's lifecycle owner, and RxLife
 * ties the subscription to that owner. Each result callback checks again that a view is attached
 * before it touches it, because the view can detach while the request is still running.
 */
package app.presenter4;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;

import api.FentaToApi;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.patrol.FaceCheckView;
import app.patrol.PunitListView;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class ListPresenter extends BasePresenter<PunitListView> implements FaceCheckView {

    public ListPresenter(PunitListView view) {
        super(view);
    }

    private static void showList(List list, PunitListView view) {
        view.showPunitList(list);
    }

    private void onListLoaded(List list) throws Throwable {
        ifViewAttached(view -> showList(list, view));
    }

    private static void showListError(Throwable error, PunitListView view) {
        view.showPunitError(NetErrorHelper.getErrorMessage(error));
    }

    private void onListError(Throwable error) throws Throwable {
        ifViewAttached(view -> showListError(error, view));
    }

    /**
     * Runs from doOnSubscribe and acts on the view only when hasLoading is true; the disposable
     * argument is not used.
     */
    private void onLoadingStarted(boolean hasLoading, Disposable disposable) throws Throwable {
        if (hasLoading) {
            ifViewAttached(PunitListView::hidePunitLoading);
        }
    }

    @Override
    public void showFaceResult(boolean hasLoading, String pmuid) {
        // With no attached view there is no lifecycle owner to bind the request to, so no request
        // is started.
        if (!isViewAttached()) {
            return;
        }
        PunitListView contextView = getView();
        LifecycleOwner lifecycleOwner = contextView.getLifecycleOwner();

        FentaToApi.getPunitsByPmuid(lifecycleOwner, pmuid)
                .doOnSubscribe(disposable -> onLoadingStarted(hasLoading, disposable))
                .to(RxLife.to(lifecycleOwner))
                .subscribe(this::onListLoaded, this::onListError);
    }
}
