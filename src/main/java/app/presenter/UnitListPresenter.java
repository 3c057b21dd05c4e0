/*
 * Runs two list requests for an ItemView: entrances of a unit, and units of an entrance. Each
 * request carries an int that goes to showCount when subscribed and to showStatus when the stream
 * ends, including on error or lifecycle disposal. Entrances are mapped with Entrance.toItemList
 * and shown with showItemList, with errors going to showSubtitle. Units are optionally
 * reformatted, then mapped with Unit.toItemList and shown with showItems, with errors going to
 * showTitle.
 */
package app.presenter;

import com.eltenor.tenement.base.bean.entity.unit.Entrance;
import com.eltenor.tenement.base.bean.entity.unit.Unit;
import com.rxjava.rxlife.RxLife;

import api.BaseInfoApi;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.view3.ItemView;
import app.view3.MemberView;

public class UnitListPresenter extends BasePresenter<ItemView> implements MemberView {
    public UnitListPresenter(ItemView view) {
        super(view);
    }

    private static void applyIndex(int type, ItemView view) {
        view.showStatus(type);
    }

    private static void showEntrances(List models, ItemView view) {
        view.showItemList(Entrance.toItemList(models, 2));
    }

    private void onEntrancesLoaded(List models) throws Throwable {
        ifViewAttached(view -> showEntrances(models, view));
    }

    private static void showEntranceError(Throwable throwable, ItemView view) {
        view.showSubtitle(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onEntranceError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showEntranceError(throwable, view));
    }

    /**
     * applyCount and applyCountAgain both call showCount, one for each request, so that the two
     * chains keep separate handlers.
     */
    private static void applyCount(int floor, ItemView view) {
        view.showCount(floor);
    }

    private static void applyCountAgain(int type, ItemView view) {
        view.showCount(type);
    }

    private void beginCountAgain(int type, Disposable disposable) throws Throwable {
        ifViewAttached(view -> applyCountAgain(type, view));
    }

    /**
     * Called from doFinally, so showStatus(type) follows every unit request, whether it succeeds,
     * fails or is disposed.
     */
    private void onIndexAgainFallback(int type) throws Throwable {
        ifViewAttached(view -> applyIndexAgain(type, view));
    }

    private static void applyIndexAgain(int type, ItemView view) {
        view.showStatus(type);
    }

    private void onIndexFallback(int type) throws Throwable {
        ifViewAttached(view -> applyIndex(type, view));
    }

    private static void showUnits(List models, ItemView view) {
        view.showItems(Unit.toItemList(models, 1));
    }

    /**
     * When isAlpha is false the list is first passed through Unit.formatUnitList; when it is true
     * the server order is kept. Both paths then use the same item mapping.
     */
    private void onUnitsLoaded(boolean isAlpha, List source) throws Throwable {
        List models = !isAlpha ? Unit.formatUnitList(source) : source;
        ifViewAttached(view -> showUnits(models, view));
    }

    private static void showUnitError(Throwable source, ItemView view) {
        view.showTitle(NetErrorHelper.getErrorMessage(source));
    }

    private void onUnitError(Throwable models) throws Throwable {
        ifViewAttached(view -> showUnitError(models, view));
    }

    private void beginCount(int floor, Disposable disposable) throws Throwable {
        ifViewAttached(view -> applyCount(floor, view));
    }

    @Override
    public void showMemberCounts(Long unitId, int floor, int onlyEnable, String key) {
        if (!isViewAttached()) return;
        ItemView view = getView();
        UnitListPresenter presenter = this;
        // Example: showMemberCounts(id, 2, 1, key) calls showCount(2) on subscribe. It then calls
        // showItemList(entrances) or showSubtitle(error text), and finally showStatus(2).
        BaseInfoApi.getEntranceList(view.getLifecycleOwner(), unitId, onlyEnable, key)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> presenter.beginCount(floor, disposable))
                .doFinally(() -> presenter.onIndexFallback(floor))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(presenter::onEntrancesLoaded, presenter::onEntranceError);
    }

    @Override
    public void showMemberDetail(Long entranceId, int type, String houseNumber, boolean isAlpha) {
        if (!isViewAttached()) return;
        ItemView view = getView();
        UnitListPresenter presenter = this;
        // houseNumber is sent as the search filter for the units. The isAlpha flag is captured
        // here because onUnitsLoaded needs it to decide whether to reformat the list.
        BaseInfoApi.getUnitList(view.getLifecycleOwner(), entranceId, houseNumber)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> presenter.beginCountAgain(type, disposable))
                .doFinally(() -> presenter.onIndexAgainFallback(type))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(models -> presenter.onUnitsLoaded(isAlpha, models), presenter::onUnitError);
    }

}
