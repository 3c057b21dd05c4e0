package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.c_2;

import api.GarsaRexApi;
import mvp.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.StatusListContract;
import contract.StatusListView;

public class StatusListPresenter extends BasePresenter<StatusListView> implements StatusListContract {

    public StatusListPresenter(StatusListView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadStatus(Integer type) {
        if (!isViewAttached())
            return;
        // type is forwarded as given; a null Integer is not checked here.
        GarsaRexApi.findPunitFeeTermByType(getView().getLifecycleOwner(), type)
                .e(disposable -> {
                    callView(view -> view.onLoadStart());
                })
                .s(c_2.c(getView().getLifecycleOwner()))
                .c(list -> {
                    callView(view -> view.setList(list));
                    // onLoadEnd runs only after a successful setList, not on failure.
                    callView(view -> view.onLoadEnd());
                }, throwable -> {
                    callView(view -> view.showError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}
