/*
 * Fetches a payment link for the current unit and gives its URL text to the attached view. The
 * presenter passes no unit id, and no loading state is shown. The request is bound to the view's
 * lifecycle owner, and errors reach onPayUrlError as NetErrorHelper text.
 */
package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.RxLife;

import api.GarsaRexApi;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.PropertyFeeMainPresenter;
import contract.PropertyFeeMainView;

public class PayUrlPresenter extends BasePresenter<PropertyFeeMainView> implements PropertyFeeMainPresenter {

    public PayUrlPresenter(PropertyFeeMainView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getPayUrl() {
        if (!isViewAttached())
            return;
        GarsaRexApi.getPayUrlByPunitId(getView().getLifecycleOwner())
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(payUrl -> {
                    // Only the text from getPayUrl() is forwarded, not the whole response object.
                    ifViewAttached(view -> view.onPayUrlLoaded(payUrl.getPayUrl()));
                }, throwable -> {
                    ifViewAttached(view -> view.onPayUrlError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });


    }
}
