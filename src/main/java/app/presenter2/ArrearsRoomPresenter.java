/*
 * Handles per-room arrears with two requests: one fetches a page of rooms for a fee term and month
 * range, and the other fetches a payment link for a single room. Both return early when no view is
 * attached, and both bind their requests to the view's lifecycle owner through RxLife. Each one
 * routes its results and its NetErrorHelper errors to its own view callbacks.
 */
package app.presenter2;

import android.annotation.SuppressLint;

import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRoom;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;

import api.GarsaRexApi;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.ArrearsRoomContract;
import contract.ArrearsRoomView;

public class ArrearsRoomPresenter extends BasePresenter<ArrearsRoomView> implements ArrearsRoomContract {

    public ArrearsRoomPresenter(ArrearsRoomView arrearsRoomView) {
        super(arrearsRoomView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadArrearsRooms(Integer feeTermId, boolean progress, Date startDate, Date endDate, Integer pageNum,
                            Integer pageSize, Integer hasPlace) {
        // This guard is needed because getView() is used below without a check to get the
        // lifecycle owner.
        if (!isViewAttached())
            return;

        // Dates are cut to year-month text, so only the month of each bound reaches
        // findArrearsStatByRoomPage.
        String startTime = DateUtils2.format(startDate, "yyyy-MM");
        String endTime = DateUtils2.format(endDate, "yyyy-MM");

        GarsaRexApi.findArrearsStatByRoomPage(getView().getLifecycleOwner(), feeTermId, startTime, endTime, pageNum, pageSize, hasPlace)
                .doOnSubscribe(disposable -> {
                    if (progress) {
                        // When progress is false, no loading callback runs, but results and errors
                        // are still delivered.
                        ifViewAttached(ArrearsRoomView::showLoading);
                    }
                }).to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(list -> {
                    ifViewAttached(view -> view.showArrearsRooms(list));
                }, throwable -> {
                    ifViewAttached(view -> view.showLoadError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPayCode(GarsaRexArrearsRoom arrearsRoom, Integer roomId, boolean progress) {
        if (!isViewAttached())
            return;

        // arrearsRoom and progress are not sent with the request; they are handed back unchanged
        // to onPayCodeLoaded together with the link. Unlike loadArrearsRooms, no loading callback
        // fires on subscribe.
        GarsaRexApi.getPayUrlByRoomId(getView().getLifecycleOwner(), roomId).to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(garsaRexPayUrl -> {
                    ifViewAttached(view -> view.onPayCodeLoaded(arrearsRoom, garsaRexPayUrl.getPayUrl(), progress));
                }, throwable -> {
                    // Failures go to onPayCodeFailed, kept apart from the list error used by
                    // loadArrearsRooms.
                    ifViewAttached(view -> view.onPayCodeFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}
