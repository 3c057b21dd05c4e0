/*
 * Adds a follow-up record from a type and remark text, and loads the existing records for a unit.
 * Submitting needs both an attached view and a logged-in user from UserManager. It shows a
 * progress dialog with a localized text while the call runs and reports success with the string
 * the server returns. Loading records follows the pattern of loading state, then list, then
 * content, and errors go to showLoadError.
 */
package app.presenter2;

import android.annotation.SuppressLint;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.GarsaRexApi;
import app.user.UserManager;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import contract.ArrearsRemarkContract;
import contract.ArrearsRemarkView;

public class SubmitPresenter extends BasePresenter<ArrearsRemarkView> implements ArrearsRemarkContract {

    public SubmitPresenter(ArrearsRemarkView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitRemark(Integer type, String remark) {
        // The user object is read only to check that someone is logged in; it is not passed to the
        // request.
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || null == user) {
            return;
        }
        GarsaRexApi.addPunitFeeFollowUpRecord(getView().getLifecycleOwner(), type, remark)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> view.onShowProgress(view.getViewContext().getString(R.string.load_submitting)));
                })
                .doFinally(() -> {
                    ifViewAttached(view -> view.onHideProgress());
                })
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(str -> {
                    ifViewAttached(view -> view.onSubmitSuccess(str));
                }, throwable -> {
                    // Submit failures use onSubmitFailed, separate from showLoadError used when
                    // loading items.
                    ifViewAttached(view -> view.onSubmitFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadRemarks(Integer punitId) {
        if (!isViewAttached())
            return;
        GarsaRexApi.getPunitFeeFollowUpRecord(getView().getLifecycleOwner(), punitId)
                .doOnSubscribe(disposable -> {
                    ifViewAttached(ArrearsRemarkView::showLoading);
                })
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(list -> {
                    ifViewAttached(view -> view.showRemarks(list));
                    // showContent is called only after showRemarks on success; on failure only
                    // showLoadError is called.
                    ifViewAttached(view -> view.showContent());
                }, throwable -> {
                    ifViewAttached(view -> view.showLoadError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}
