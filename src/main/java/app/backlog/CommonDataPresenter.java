/*
 * Loads two lists in parallel, visitor types and park car types, and hands both to the attached
 * view. Observable.zip pairs the first item of each source into an Object[] with visitor types at
 * index 0 and car types at index 1, so a single callback receives both. If either request fails,
 * one error reaches showCheckResult. The visitor-type list is emptied as soon as the subscription
 * starts, before any result arrives.
 */
package app.backlog;

import com.rxjava.rxlife.RxLife;

import api.ParkApi;
import api.VisitorApi;

import app.visitor.view.VisitorConfigPresenter;
import app.visitor.view.VisitorTypeView;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

public class CommonDataPresenter extends BasePresenter<VisitorTypeView> implements VisitorConfigPresenter {

    public CommonDataPresenter(VisitorTypeView view) {
        super(view);
    }


    @Override
    public void loadConfig() {
        if (!isViewAttached()) return;
        // zip emits only after both sources have produced an item, and the stream is bound to the
        // view's lifecycle owner through RxLife.
        Observable.zip(
                        VisitorApi.getVisitorTypeList(getView().getLifecycleOwner()),
                        ParkApi.getParkCarTypes(getView().getLifecycleOwner()),
                        CommonDataPresenter::combineLists)
                .doOnSubscribe(this::onLoadStart)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onListsLoaded, this::onError);
    }


    /**
     * The array positions are fixed: showFirstList reads index 0 and showSecondList reads index 1,
     * so changing the order here means changing both readers.
     */
    private static Object[] combineLists(List visitorTypes, List carTypes) throws Throwable {
        return new Object[]{visitorTypes, carTypes};
    }

    private void onListsLoaded(Object[] objects) throws Throwable {
        ifViewAttached(view -> showFirstList(objects, view));
        ifViewAttached(view -> showSecondList(objects, view));
        ifViewAttached(VisitorTypeView::showEmptyCarTypes);
    }

    private static void showSecondList(Object[] objects, VisitorTypeView view) {
        view.showCarTypes((List) objects[1]);
    }

    private static void showFirstList(Object[] objects, VisitorTypeView view) {
        view.showVisitorTypes((List) objects[0]);
    }

    private void onError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showError(throwable, view));
    }

    private static void showError(Throwable throwable, VisitorTypeView view) {
        view.showCheckResult(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onLoadStart(Disposable disposable) throws Throwable {
        ifViewAttached(VisitorTypeView::showEmptyVisitorTypes);
    }

}
