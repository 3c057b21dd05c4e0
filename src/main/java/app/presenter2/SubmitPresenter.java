package app.presenter2;

import android.annotation.SuppressLint;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.c_2;

import api.GarsaRexApi;
import app.user.UserManager;
import mvp.BasePresenter;
import net.quavotia.NetErrorHelper;
import rx.SchedulerProvider;
import contract.SubmitContract;
import contract.SubmitView;

public class SubmitPresenter extends BasePresenter<SubmitView> implements SubmitContract {

    public SubmitPresenter(SubmitView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void submit(Integer type, String remark) {
        // Submitting needs a logged-in user; with none, the call returns without a request or any
        // view message.
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || null == user) {
            return;
        }
        GarsaRexApi.addPunitFeeFollowUpRecord(getView().getLifecycleOwner(), type, remark)
                .k(SchedulerProvider.io())
                .e(disposable -> {
                    // The progress text is read through the view's Context, so it follows the
                    // app's string resources.
                    callView(view -> view.onShowProgress(view.getViewContext().getString(R.string.load_submitting)));
                })
                .c(() -> {
                    // onHideProgress sits in its own no-argument callback, apart from the result
                    // and error handlers.
                    callView(view -> view.onHideProgress());
                })
                .s(c_2.c(getView().getLifecycleOwner()))
                .c(str -> {
                    callView(view -> view.showSubmitMessage(str));
                }, throwable -> {
                    // Submit failures use showSubmitError, separate from showLoadError used when
                    // loading items.
                    callView(view -> view.showSubmitError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadItems(Integer punitId) {
        if (!isViewAttached())
            return;
        GarsaRexApi.getPunitFeeFollowUpRecord(getView().getLifecycleOwner(), punitId)
                .e(disposable -> {
                    callView(SubmitView::showInitialLoading);
                })
                .s(c_2.c(getView().getLifecycleOwner()))
                .c(list -> {
                    callView(view -> view.setItems(list));
                    // hideInitialLoading is called only after setItems on success; on failure only
                    // showLoadError is called.
                    callView(view -> view.hideInitialLoading());
                }, throwable -> {
                    callView(view -> view.showLoadError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}
