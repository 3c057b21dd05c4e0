/*
 * Loads a MonitoringHolosens for a serial and a secondary id through getHoloP2PLiveUrl and shows
 * it in a HolosensView. onOwnerResult starts the request and delivers results on the main thread.
 * showHolosensEmpty runs on subscription and onHolosensRefresh runs when the request ends. In
 * between, the view gets the loaded object, or an error description and message through
 * onHolosensUpdate. Each view call goes through ifViewAttached.
 */
package app.monitor;

import api.MonitoringApi;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringHolosens;
import com.rxjava.rxlife.RxLife;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import net.quavotia.NetErrorHelper;

import ui.monitoring.DeviceOwnerView;
import ui.monitoring.HolosensView;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import io.reactivex.rxjava3.disposables.Disposable;

public class HolosensStatusPresenter
        extends BasePresenter<HolosensView>
        implements DeviceOwnerView {

    public HolosensStatusPresenter(HolosensView view) {
        super(view);
    }

    private static void showLoadError(Throwable t, HolosensView view) {
        view.onHolosensUpdate(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
    }

    private static void showHolosens(MonitoringHolosens holosens, HolosensView view) {
        view.showHolosens(holosens);
    }

    private void onLoadStart(Disposable d) throws Throwable {

        ifViewAttached(HolosensView::showHolosensEmpty);
    }

    private void onLoadEnd() throws Throwable {

        // Called from doFinally, so it runs after success, failure or disposal.
        ifViewAttached(HolosensView::onHolosensRefresh);
    }

    private void onHolosensLoaded(MonitoringHolosens holosens)
            throws Throwable {

        ifViewAttached(view -> showHolosens(holosens, view));
    }

    private void onLoadError(Throwable t)
            throws Throwable {

        ifViewAttached(view -> showLoadError(t, view));
    }

    @Override
    public void onOwnerResult(String serial, Long secondaryId) {
        // No request is made without an attached view, since getView supplies the lifecycle owner.
        if (!isViewAttached()) return;
        HolosensView view = getView();

        MonitoringApi
                .getHoloP2PLiveUrl(view.getLifecycleOwner(), secondaryId, serial)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onLoadStart)
                .doFinally(this::onLoadEnd)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onHolosensLoaded, this::onLoadError);
    }
}
