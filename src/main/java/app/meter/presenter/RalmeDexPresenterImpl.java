/*
 * Loads a page of meter readings for the private or public channel and passes the list to a
 * MeterDataListView. The call is bound to the view's lifecycle owner, and onDestroy clears the
 * view so that later callbacks return without effect.
 */
package app.meter.presenter;

import app.meter.api.MeterApi;
import app.meter.view.MeterChannelSwitchView;
import app.meter.view.MeterDataListView;
import com.eltenor.tenement.bundle.meter.bean.MeterData;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

public class RalmeDexPresenterImpl implements MeterChannelSwitchView {
    private MeterDataListView view;

    public RalmeDexPresenterImpl(MeterDataListView view) {
        this.view = view;
    }

    @Override
    public void loadMeterData(MeterChannelEm channel, String roomNo, Integer page, String pageSize, int page1, boolean lastLoad) {
        if (view == null) {
            return;
        }
        Observable<List<MeterData>> apiCall = null;
        if (channel == MeterChannelEm.Private) {
            // The private list uses roomNo and page1, and the public one uses pageSize, page and
            // page1, so roomNo is ignored there.
            apiCall = MeterApi.getMeterDataList(view.getLifecycleOwner(), roomNo, page1);
        } else if (channel == MeterChannelEm.Public) {
            apiCall = MeterApi.getPublicMeterDataList(view.getLifecycleOwner(), pageSize, page, page1);
        }
        // When lastLoad is true, showLoadingPage runs at subscription, before any result arrives.
        apiCall.doOnSubscribe(disposable -> showLoadingIfNeeded(lastLoad, disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onListLoaded, this::showLoadError);
    }

    private void onListLoaded(List<MeterData> data) throws Throwable {
        if (view == null) {
            return;
        }
        // The list is passed on as received, with no filtering, even when it is empty.
        view.showMeterDataList(data);
    }

    private void showLoadError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        // NetErrorHelper supplies both the description and the message from the same throwable.
        view.showMeterDataError(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    /**
     * totalSize receives lastLoad from loadMeterData. The disposable is not used.
     */
    private void showLoadingIfNeeded(boolean totalSize, Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        if (totalSize) {
            view.showLoadingPage();
        }
    }

    @Override
    public void onDestroy() {
        // After this, loadMeterData returns at once and pending callbacks do nothing.
        this.view = null;
    }
}
