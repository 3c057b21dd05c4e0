/*
 * Loads fee term details filtered by a type value and fills the attached view. The request is tied
 * to the view's lifecycle owner, and a loading state appears on subscribe. Errors are shown with
 * NetErrorHelper's description and message.
 */
package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.RxLife;

import api.GarsaRexApi;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.PropertyFeeArrearsCostDetailPresenter;
import contract.PropertyFeeArrearsCostDetailView;

public class StatusListPresenter extends BasePresenter<PropertyFeeArrearsCostDetailView> implements PropertyFeeArrearsCostDetailPresenter {

    public StatusListPresenter(PropertyFeeArrearsCostDetailView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadDetails(Integer type) {
        if (!isViewAttached())
            return;
        // type is forwarded unchanged to findPunitFeeTermByType; the presenter does not check it,
        // not even for null.
        GarsaRexApi.findPunitFeeTermByType(getView().getLifecycleOwner(), type)
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> view.showLoading());
                })
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(list -> {
                    ifViewAttached(view -> view.setData(list));
                    // showContent runs only after a successful setData, not on failure.
                    ifViewAttached(view -> view.showContent());
                }, throwable -> {
                    ifViewAttached(view -> view.showError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}
