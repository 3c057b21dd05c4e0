/*
 * Fetches one page of affiliate link records, filtered by keyword, channel, tp value, distribution
 * state and date range, and shows the list or an error prompt on a DistribRecordView. The query
 * method maps each optional filter to a nullable request value, calls AffiliateApi.getAffLinkList
 * and binds the subscription to the view's lifecycle owner through RxLife. Results and errors go
 * through ifViewAttached to showDistribRecords or showDistribPrompt.
 */
package app.ds;

import com.eltenor.tenement.base.bean.em.ds.DsChannel;
import com.eltenor.tenement.base.bean.em.ds.DsDistribState;
import com.eltenor.tenement.base.bean.em.ds.DsTp;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.DateUtils2;

import api.AffiliateApi;

import java.util.List;

import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.distrib.DistribChannelView;
import app.distrib.DistribRecordView;

import io.reactivex.rxjava3.disposables.Disposable;

public class StatisticsPresenter extends BasePresenter<DistribRecordView> implements DistribChannelView {


    public StatisticsPresenter(DistribRecordView view) {
        super(view);
    }

    @Override
    public void showDistribState(boolean showLoading, int page, String keyword, DsChannel channel, DsTp tp,
                                 DsDistribState state, Long startTime, Long endTime) {
        // The early return matters because getView is used at once for the lifecycle owner.
        if (!isViewAttached()) return;

        DistribRecordView view = getView();

        // Each enum filter falls back to null when absent, so channel, tp and state can be left
        // out independently.
        Integer channelValue = channel != null ? channel.getValue() : null;
        Integer tpValue = tp != null ? tp.getValue() : null;
        Integer stateValue = state != null ? state.getValue() : null;
        String startStr = null;
        // Null, zero or negative times leave the date string null, so an open-ended range sends
        // only the bound that was given.
        if (startTime != null && startTime > 0) {
            startStr = DateUtils2.format(startTime, "yyyy-MM-dd");
        }
        String endStr = null;
        if (endTime != null && endTime > 0) {
            endStr = DateUtils2.format(endTime, "yyyy-MM-dd");
        }

        AffiliateApi.getAffLinkList(page, keyword, channelValue, tpValue, stateValue, startStr, endStr).doOnSubscribe(disposable -> {
            // With showLoading true, showDistribEmpty runs when the request is subscribed; with
            // false the view is left unchanged until a result arrives.
            hideLoading(showLoading, disposable);
        })
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(so -> onStatisticsLoaded(so), throwable -> onStatisticsFailed(throwable));
    }

    private static void renderStatistics(List list, DistribRecordView view) {
        view.showDistribRecords(list);
    }

    private void onStatisticsLoaded(List so) throws Throwable {
        ifViewAttached(view -> renderStatistics(so, view));
    }

    private static void showStatisticsError(Throwable err, DistribRecordView view) {
        // The prompt gets both NetErrorHelper's description and its message for the same
        // throwable.
        view.showDistribPrompt(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }

    private void onStatisticsFailed(Throwable err) throws Throwable {
        ifViewAttached(view -> showStatisticsError(err, view));
    }

    private void hideLoading(boolean show, Disposable disposable) throws Throwable {
        if (show) {
            ifViewAttached(DistribRecordView::showDistribEmpty);
        }
    }
}
