/*
 * Loads property members for a PropertyMemberView with an acquiring progress indicator. showEmpty
 * subscribes to the request, shows progress on subscribe and hides it in doFinally. It delivers
 * the list to showPropertyMembers, or the error text to showMessage. Each view call is routed
 * through ifViewAttached because callbacks can arrive after the view has changed.
 */
package app.presenter;

import com.eltenor.tenement.R;
import com.rxjava.rxlife.RxLife;

import api.BaseInfoApi;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.view3.EmptyView;
import app.view3.PropertyMemberView;

public class ProgressListPresenter extends BasePresenter<PropertyMemberView> implements EmptyView {
    public ProgressListPresenter(PropertyMemberView view) {
        super(view);
    }

    private static void showProgress(PropertyMemberView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void beginLoading(Disposable disposable) throws Throwable {
        ifViewAttached(ProgressListPresenter::showProgress);
    }

    private void hideLoading() throws Throwable {
        ifViewAttached(PropertyMemberView::onHideProgress);
    }

    private static void showList(List models, PropertyMemberView view) {
        view.showPropertyMembers(models);
    }

    private void onListLoaded(List models) throws Throwable {
        ifViewAttached(view -> showList(models, view));
    }

    private static void showError(Throwable throwable, PropertyMemberView view) {
        view.showMessage(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showError(throwable, view));
    }

    @Override
    public void showEmpty() {
        // Without an attached view, no request is made and no progress is shown.
        if (!isViewAttached()) return;
        PropertyMemberView view = getView();
        ProgressListPresenter presenter = this;
        // The request takes only the lifecycle owner, so every call reloads the same full member
        // list. observeOn places the list and error callbacks on the Android main thread.
        BaseInfoApi.getPropertyMembers(view.getLifecycleOwner())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                // 开始请求额显示加载视图
                .doOnSubscribe(presenter::beginLoading)
                // 结束加载
                .doFinally(presenter::hideLoading)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(presenter::onListLoaded, presenter::onLoadError);
    }

}
