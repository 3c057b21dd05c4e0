package app.loading;

import com.eltenor.tenement.R;
import com.rxjava.rxlife.c_2;

import api.CarQueryApi;

import java.util.List;

import app.carquery.view.CarQueryDetailView;
import app.carquery.view.CarQueryView;

import net.quavotia.NetErrorHelper;

import presenter.BasePresenter;

import rx.SubscriptionToken;

public class LoadingPresenter extends BasePresenter<CarQueryView> implements CarQueryDetailView {

    public LoadingPresenter(CarQueryView view) {
        super(view);
    }

    @Override
    public void showRecordStatus(int type, String plate, boolean showLoading) {
        // Returns before any request is made when no view is attached.
        if (!isAttached()) return;

        CarQueryView view = getView();

        // This path never shows progress, so neither its success handler nor its error handler
        // hides it.
        CarQueryApi.getCarInfoByPlate(view.getLifecycleOwner(), type, plate).e(disposable -> {
            hideLoadingIf(showLoading, disposable);
        })
                .s(c_2.c(view.getLifecycleOwner()))
                .c(so -> onListLoaded(so), err -> onLoadError(err));
    }

    /**
     * The token is not used. The empty state is shown only when show is true.
     */
    private void hideLoadingIf(boolean show, SubscriptionToken disposable) throws Throwable {
        if (show) {
            withView(CarQueryView::showEmpty);
        }
    }

    private void onListLoaded(final List so) throws Throwable {
        withView(view -> renderList(so, view));
    }

    /**
     * The list goes to the view unchanged, including when it is empty.
     */
    private static void renderList(final List so, CarQueryView view) {
        view.showCars(so);
    }

    private void onLoadError(Throwable err) throws Throwable {
        withView(view -> showError(err, view));
    }

    /**
     * Hides progress before showing the error, the same order as the success path.
     */
    private void onLoadFailed(Throwable err) throws Throwable {
        withView(CarQueryView::onHideProgress);
        withView(view -> showFailure(err, view));
    }

    private static void showError(Throwable err, CarQueryView view) {
        view.showUnbindResult(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }

    private static void showFailure(Throwable err, CarQueryView view) {
        view.showBindSuccess(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }

    private void showLoadingState(SubscriptionToken disposable) throws Throwable {
        withView(view -> showLoading(view));
    }

    private static void showLoading(CarQueryView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    @Override
    public void showSelectedId(long carId) {
        if (!isAttached()) return;

        CarQueryView view = getView();

        // showLoadingState shows progress with the load_acquiring text. Both result handlers below
        // hide it before rendering.
        CarQueryApi.getCarPoolParkInfo(view.getLifecycleOwner(), carId).e(disposable -> {
            showLoadingState(disposable);
        })
                .s(c_2.c(view.getLifecycleOwner()))
                .c(so -> onItemsLoaded(so), err -> onLoadFailed(err));
    }

    private void onItemsLoaded(List so) throws Throwable {

        withView(CarQueryView::onHideProgress);
        withView(view -> renderItems(so, view));
    }

    private static void renderItems(List so, CarQueryView view) {
        view.showCarPools(so);
    }
}
