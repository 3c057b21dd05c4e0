/*
 * Runs two list requests for an ItemListView, both scoped to the current user's unit id taken from
 * UserManager. Each request passes one int through the whole chain. On subscribe it goes to
 * showCount, on success it goes with the items to the view, and when the stream terminates it goes
 * to showStatus. showServiceCounts loads door channels and shows them per type. showServiceMessage
 * loads units by key and shows them as a flat list, reporting errors through showTitle.
 */
package app.presenter;

import com.eltenor.tenement.base.bean.entity.unit.FentaTo;
import com.eltenor.tenement.base.bean.entity.unit.Unit;
import com.rxjava.rxlife.RxLife;

import api.BaseInfoApi;

import app.user.UserManager;

import net.quavotia.NetErrorHelper;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.view3.ItemListView;
import app.view3.ServiceView;

import io.reactivex.rxjava3.disposables.Disposable;

public class FentaToPresenter extends BasePresenter<ItemListView> implements ServiceView {
    public FentaToPresenter(ItemListView view) {
        super(view);
    }

    /**
     * Both applyDoorIndex and applyDoorIndexAgain call showCount, and each request uses its own
     * copy so the two chains keep separate handlers.
     */
    private static void applyDoorIndex(int type, ItemListView view) {
        view.showCount(type);
    }

    private void beginDoorIndex(int type, Disposable disposable) throws Throwable {
        ifViewAttached(view -> applyDoorIndex(type, view));
    }

    private static void applyDoorCount(int type, ItemListView view) {
        view.showStatus(type);
    }

    /**
     * The models are converted with FentaTo.toItemList before being handed to the view together
     * with the type they were requested for.
     */
    private static void showDoorChannels(int type, List models, ItemListView view) {
        view.showItemsForType(type, FentaTo.toItemList(models, 4));
    }

    private void onDoorChannelsLoaded(int type, List models) throws Throwable {
        ifViewAttached(view -> showDoorChannels(type, models, view));
    }

    private static void showFentaToError(int type, Throwable source, ItemListView view) {
        view.showTypedMessage(type, NetErrorHelper.getErrorMessage(source));
    }

    private void onFentaToError(int type, Throwable source) throws Throwable {
        ifViewAttached(view -> showFentaToError(type, source, view));
    }

    private static void applyDoorIndexAgain(int type, ItemListView view) {
        view.showCount(type);
    }

    private void beginDoorIndexAgain(int type, Disposable disposable) throws Throwable {
        ifViewAttached(view -> applyDoorIndexAgain(type, view));
    }

    /**
     * Called from doFinally, so showStatus is sent after success, failure or lifecycle disposal,
     * always after the earlier showCount for the same value.
     */
    private void onDoorCountFallback(int type) throws Throwable {
        ifViewAttached(view -> applyDoorCount(type, view));
    }

    private static void applyDoorCountAgain(int type, ItemListView view) {
        view.showStatus(type);
    }

    /**
     * Units are mapped with Unit.toItemList and shown without any type tag, unlike the door
     * channel results.
     */
    private static void showDoorUnits(List models, ItemListView view) {
        view.showItems(Unit.toItemList(models, 1));
    }

    private void onDoorUnitsLoaded(List models) throws Throwable {
        ifViewAttached(view -> showDoorUnits(models, view));
    }

    private static void showDoorUnitError(Throwable models, ItemListView view) {
        view.showTitle(NetErrorHelper.getErrorMessage(models));
    }

    private void onDoorUnitError(Throwable models) throws Throwable {
        ifViewAttached(view -> showDoorUnitError(models, view));
    }

    private void onDoorCountAgainFallback(int type) throws Throwable {
        ifViewAttached(view -> applyDoorCountAgain(type, view));
    }

    /**
     * The floor argument is used as the type key throughout this chain and is never sent to the
     * API. Only onlyEnable and normal are forwarded as filters.
     */
    @Override
    public void showServiceCounts(int floor, int onlyEnable, int normal) {
        if (!isViewAttached()) return;
        ItemListView view = getView();
        // The unit id is read from the logged-in user at call time, not passed in, so both
        // requests follow whichever user is current when they start.
        Long unitId = UserManager.getInstance().getUser().getPunitId();
        FentaToPresenter presenter = this;
        // Example: showServiceCounts(3, 1, 0) calls showCount(3) on subscribe. It then calls
        // showItemsForType(3, items) or showTypedMessage(3, error text), and finally
        // showStatus(3).
        BaseInfoApi.getUnitDoorChannels(view.getLifecycleOwner(), unitId, onlyEnable, normal)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> presenter.beginDoorIndex(floor, disposable))
                .doFinally(() -> presenter.onDoorCountFallback(floor))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(models -> presenter.onDoorChannelsLoaded(floor, models), models -> presenter.onFentaToError(floor, models));
    }

    @Override
    public void showServiceMessage(int type, String key) {
        if (!isViewAttached()) return;
        ItemListView view = getView();
        Long unitId = UserManager.getInstance().getUser().getPunitId();
        FentaToPresenter presenter = this;
        // The key is forwarded as the unit search filter. The type only travels to showCount and
        // showStatus, because the success and error handlers do not receive it.
        BaseInfoApi.getUnitList(view.getLifecycleOwner(), unitId, key)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> presenter.beginDoorIndexAgain(type, disposable))
                .doFinally(() -> presenter.onDoorCountAgainFallback(type))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(presenter::onDoorUnitsLoaded, presenter::onDoorUnitError);
    }
}
