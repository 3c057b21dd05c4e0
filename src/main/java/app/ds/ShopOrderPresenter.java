/*
 * Loads one page of shop orders, filtered by keyword, channel, order state and date range, and
 * gives the list or the error text to a ShopRecordView. showShopOrderState turns the nullable enum
 * and timestamp filters into request values and subscribes to AffiliateApi under the view's
 * lifecycle owner. It routes success and failure through private callbacks that reach the view via
 * ifViewAttached.
 */
package app.ds;

import com.eltenor.tenement.base.bean.em.ds.DsChannel;
import com.eltenor.tenement.base.bean.em.ds.DsShopOrderState;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.DateUtils2;

import api.AffiliateApi;

import java.util.List;

import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.distrib.ShopOrderView;
import app.distrib.ShopRecordView;

import io.reactivex.rxjava3.disposables.Disposable;

public class ShopOrderPresenter extends BasePresenter<ShopRecordView> implements ShopOrderView {

    public ShopOrderPresenter(ShopRecordView view) {
        super(view);
    }

    @Override
    public void showShopOrderState(boolean showLoading, int page, String keyword, DsChannel channel,
                                   DsShopOrderState state, Long startTime, Long endTime) {
        // Without an attached view nothing is requested, because the view supplies the lifecycle
        // owner that the subscription is bound to.
        if (!isViewAttached()) return;

        ShopRecordView view = getView();
        // A null channel or state is sent as a null value rather than an enum code, so that filter
        // is left unset in the request.
        Integer channelValue = channel != null ? channel.getValue() : null;
        Integer stateValue = state != null ? state.getValue() : null;
        String startStr = null;
        // Only positive timestamps become yyyy-MM-dd strings; for example, startTime 0 with a real
        // endTime sends only an end date.
        if (startTime != null && startTime > 0) {
            startStr = DateUtils2.format(startTime, "yyyy-MM-dd");
        }
        String endStr = null;
        if (endTime != null && endTime > 0) {
            endStr = DateUtils2.format(endTime, "yyyy-MM-dd");
        }

        AffiliateApi.getAffOrderList(page, keyword, channelValue, stateValue, startStr, endStr).doOnSubscribe(disposable -> {
            // When showLoading is true, showShopEmpty is called as soon as the request is
            // subscribed, before any result arrives; the disposable is ignored.
            hideLoadingIf(showLoading, disposable);
        })
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(so -> onOrdersLoaded(so), err -> onOrdersFailed(err));
    }

    private static void renderOrders(List list, ShopRecordView view) {
        view.showShopRecords(list);
    }

    private void onOrdersLoaded(List so) throws Throwable {
        ifViewAttached(view -> renderOrders(so, view));
    }

    private static void showOrdersError(Throwable err, ShopRecordView view) {
        view.showShopPrompt(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }

    private void onOrdersFailed(Throwable err) throws Throwable {
        ifViewAttached(view -> showOrdersError(err, view));
    }

    private void hideLoadingIf(boolean show, Disposable disposable) throws Throwable {
        if (show) {
            ifViewAttached(ShopRecordView::showShopEmpty);
        }
    }
}
