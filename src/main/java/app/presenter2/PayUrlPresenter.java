package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.c_2;

import api.GarsaRexApi;
import mvp.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.PayUrlContract;
import contract.PayUrlView;

public class PayUrlPresenter extends BasePresenter<PayUrlView> implements PayUrlContract {

    public PayUrlPresenter(PayUrlView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPayUrl() {
        if (!isViewAttached())
            return;
        // No loading callback, and no id is passed; only the lifecycle owner goes to the request.
        GarsaRexApi.getPayUrlByPunitId(getView().getLifecycleOwner())
                .s(c_2.c(getView().getLifecycleOwner()))
                .c(payUrl -> {
                    // Only the URL string is handed on, not the whole response object.
                    callView(view -> view.setPayUrl(payUrl.getPayUrl()));
                }, throwable -> {
                    callView(view -> view.showError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });


    }
}
