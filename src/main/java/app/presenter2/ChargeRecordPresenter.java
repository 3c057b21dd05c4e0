package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.c_2;

import api.GarsaRexApi;
import mvp.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.ChargeRecordContract;
import contract.ChargeRecordView;

public class ChargeRecordPresenter extends BasePresenter<ChargeRecordView> implements ChargeRecordContract {

    public ChargeRecordPresenter(ChargeRecordView chargeRecordView) {
        super(chargeRecordView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadRecords(long punitId, long start, long end, boolean payFlag, int status, boolean progress) {
        // Without an attached view nothing is requested, since getView() supplies the lifecycle
        // owner used below.
        if (!isViewAttached())
            return;
        GarsaRexApi.getPunitFeeBillPaid(getView().getLifecycleOwner(), punitId, start, end, payFlag, status)
                .e(disposable -> {
                    // showLoading is called only when progress is true, so callers can load
                    // without an indicator.
                    if (progress) {
                        callView(ChargeRecordView::showLoading);
                    }
                })
                .s(c_2.c(getView().getLifecycleOwner()))
                .c(list -> {
                    callView(view -> view.setRecords(list));
                }, throwable -> {
                    // Failures pass both the description and the message from NetErrorHelper.
                    callView(view -> view.showError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });


    }
}
