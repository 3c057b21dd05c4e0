package app.presenter3;

import com.eltenor.tenement.R;
import com.meltevel.community.common.util.NetworkUtils;

import api.RalmeDexApi;

import app.ralmedex.view.MeterHistoryPresenter;
import app.ralmedex.view.MeterHistoryView;

import net.quavotia.NetErrorHelper;

import java.util.List;

import mvp.BasePresenter;

import rj.b;

/**
 * Loads the meter history for a record string and meter type.
 */
public class DeviceStatusPresenter extends BasePresenter<MeterHistoryView> implements MeterHistoryPresenter {
    public DeviceStatusPresenter(MeterHistoryView view) {
        super(view);
    }

    @Override
    public void queryHistory(int mtt, String recordStr, boolean loading) {
        if (!isViewAttached()) {
            return;
        }

        if (!NetworkUtils.isConnected()) {
            runOnView(DeviceStatusPresenter::showNetUnavailable);
            return;
        }

        MeterHistoryView v = getView();
        RalmeDexApi.getMeterDataList(v.getLifecycleOwner(), recordStr, mtt)
                .k(pj.b.c())
                .e(disposable -> showAcquiringProgress(loading, disposable))
                .c(() -> hideProgress(loading))
                .s(com.rxjava.rxlife.c_2.c(v.getLifecycleOwner()))
                .c(this::handleItems, this::handleError);
    }

    private static void showNetUnavailable(MeterHistoryView view) {
        view.onShowToast(view.getViewContext().getString(R.string.net_unavailable));
    }

    /**
     * Show and hide check the same flag, which keeps the indicator paired and never leaves it
     * stuck.
     */
    private void showAcquiringProgress(boolean loading, b disposable) throws Throwable {
        if (!loading) {
            return;
        }
        runOnView(DeviceStatusPresenter::showAcquiring);
    }

    private static void showAcquiring(MeterHistoryView v) {
        v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring));
    }

    private void hideProgress(boolean loading) throws Throwable {
        if (!loading) {
            return;
        }
        runOnView(MeterHistoryView::onHideProgress);
    }

    private void handleItems(List data) throws Throwable {
        runOnView(view -> showItems(data, view));
    }

    private static void showItems(List data, MeterHistoryView view) {
        view.showHistory(data);
    }

    /**
     * Network errors are turned into text by NetErrorHelper before reaching the view.
     */
    private void handleError(Throwable error) throws Throwable {
        runOnView(view -> showError(error, view));
    }

    private static void showError(Throwable error, MeterHistoryView v) {
        v.onError(NetErrorHelper.getErrorMessage(error));
    }

}
