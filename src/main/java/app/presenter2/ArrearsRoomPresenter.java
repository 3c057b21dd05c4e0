package app.presenter2;

import android.annotation.SuppressLint;

import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRoom;
import com.rxjava.rxlife.c_2;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;

import api.GarsaRexApi;
import mvp.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.ArrearsRoomContract;
import contract.ArrearsRoomView;

public class ArrearsRoomPresenter extends BasePresenter<ArrearsRoomView> implements ArrearsRoomContract {

    public ArrearsRoomPresenter(ArrearsRoomView arrearsRoomView) {
        super(arrearsRoomView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadArrears(Integer feeTermId, boolean progress, Date startDate, Date endDate, Integer pageNum,
                            Integer pageSize, Integer hasPlace) {
        if (!isViewAttached())
            return;

        // Both bounds are cut to year and month; day and time of the Dates are dropped.
        String startTime = DateUtils2.format(startDate, "yyyy-MM");
        String endTime = DateUtils2.format(endDate, "yyyy-MM");

        GarsaRexApi.findArrearsStatByRoomPage(getView().getLifecycleOwner(), feeTermId, startTime, endTime, pageNum, pageSize, hasPlace)
                .e(disposable -> {
                    // The indicator is requested only when progress is true.
                    if (progress) {
                        callView(ArrearsRoomView::showLoading);
                    }
                }).s(c_2.c(getView().getLifecycleOwner()))
                .c(list -> {
                    callView(view -> view.setRooms(list));
                }, throwable -> {
                    callView(view -> view.showError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPayUrl(GarsaRexArrearsRoom arrearsRoom, Integer roomId, boolean progress) {
        if (!isViewAttached())
            return;

        // No loading callback is made here; the progress flag is only handed back to the view.
        GarsaRexApi.getPayUrlByRoomId(getView().getLifecycleOwner(), roomId).s(c_2.c(getView().getLifecycleOwner()))
                .c(garsaRexPayUrl -> {
                    // arrearsRoom and progress come back unchanged with the URL, together with the
                    // row it was requested for.
                    callView(view -> view.setPayUrl(arrearsRoom, garsaRexPayUrl.getPayUrl(), progress));
                }, throwable -> {
                    // Failures go to showPayError, kept apart from the list error used by
                    // loadArrears.
                    callView(view -> view.showPayError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}
