/*
 * Runs two car lookups for a CarQueryView: a search by type and plate whose list goes to showCars,
 * and a lookup by car id whose list goes to showCarPools. Each request takes the view's lifecycle
 * owner and is also bound to it through RxLife. Results and errors reach the view through
 * ifViewAttached. The plate search calls showEmpty on subscribe only when asked, while the id
 * lookup always shows a progress message on subscribe and hides it on both success and failure.
 */
package app.loading;

import com.eltenor.tenement.R;
import com.rxjava.rxlife.RxLife;

import api.CarQueryApi;

import java.util.List;

import app.carquery.view.CarQueryDetailView;
import app.carquery.view.CarQueryView;

import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import io.reactivex.rxjava3.disposables.Disposable;

public class LoadingPresenter extends BasePresenter<CarQueryView> implements CarQueryDetailView {

    public LoadingPresenter(CarQueryView view) {
        super(view);
    }

    @Override
    public void showRecordStatus(int type, String plate, boolean showLoading) {
        if (!isViewAttached()) return;

        CarQueryView view = getView();

        // The same lifecycle owner is passed to the API call and to RxLife.
        CarQueryApi.getCarInfoByPlate(view.getLifecycleOwner(), type, plate).doOnSubscribe(disposable -> {
            hideLoadingIf(showLoading, disposable);
        })
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(so -> onListLoaded(so), err -> onLoadError(err));
    }

    /**
     * Called from doOnSubscribe: the disposable is unused, and showEmpty runs only when
     * showLoading was true.
     */
    private void hideLoadingIf(boolean show, Disposable disposable) throws Throwable {
        if (show) {
            ifViewAttached(CarQueryView::showEmpty);
        }
    }

    private void onListLoaded(final List so) throws Throwable {
        ifViewAttached(view -> renderList(so, view));
    }

    private static void renderList(final List so, CarQueryView view) {
        view.showCars(so);
    }

    /**
     * Plate-search errors are shown through showUnbindResult, with the description and message
     * from NetErrorHelper.
     */
    private void onLoadError(Throwable err) throws Throwable {
        ifViewAttached(view -> showError(err, view));
    }

    /**
     * Failure path of showSelectedId: it hides the progress shown on subscribe before passing the
     * error text to showBindSuccess.
     */
    private void onLoadFailed(Throwable err) throws Throwable {
        ifViewAttached(CarQueryView::onHideProgress);
        ifViewAttached(view -> showFailure(err, view));
    }

    private static void showError(Throwable err, CarQueryView view) {
        view.showUnbindResult(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }

    private static void showFailure(Throwable err, CarQueryView view) {
        view.showBindSuccess(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }

    private void showLoadingState(Disposable disposable) throws Throwable {
        ifViewAttached(view -> showLoading(view));
    }

    private static void showLoading(CarQueryView view) {
        // The progress text is the load_acquiring string resource, read from the view's context.
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    @Override
    public void showSelectedId(long carId) {
        if (!isViewAttached()) return;

        CarQueryView view = getView();

        CarQueryApi.getCarPoolParkInfo(view.getLifecycleOwner(), carId).doOnSubscribe(disposable -> {
            showLoadingState(disposable);
        })
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(so -> onItemsLoaded(so), err -> onLoadFailed(err));
    }

    private void onItemsLoaded(List so) throws Throwable {

        // Progress is hidden before the list is rendered, balancing the onShowProgress call made
        // on subscribe.
        ifViewAttached(CarQueryView::onHideProgress);
        ifViewAttached(view -> renderItems(so, view));
    }

    private static void renderItems(List so, CarQueryView view) {
        view.showCarPools(so);
    }
}
