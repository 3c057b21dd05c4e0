/*
 * Submits a temporary pass and loads people-attribute options for a TempPassView. Both requests
 * return early when checkNetState fails. Otherwise they deliver on the main thread, show progress
 * when subscribed, hide it in doFinally, and are tied to the view's lifecycle owner through
 * RxLife. Outcomes pass through ifViewAttached into static helpers, and NetErrorHelper splits each
 * Throwable into a description and a message.
 */
package app.household.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.common.PeopleAttr;
import com.rxjava.rxlife.RxLife;

import api.LeaveApi;

import contract.TempPassPresenter;
import contract.TempPassView;

import config.CommonHeaderProvider;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class PeopleAttrPresenter extends BasePresenter<TempPassView> implements TempPassPresenter {

    public PeopleAttrPresenter(TempPassView tempPassView) {
        super(tempPassView);
    }

    private static void showMessage(final String msg, TempPassView tempPassView) {
        tempPassView.onSubmitSuccess(msg);
    }

    private void onMessage(final String msg) throws Throwable {
        ifViewAttached(view -> showMessage(msg, view));
    }

    private static void showError(Throwable throwable, TempPassView tempPassView) {
        tempPassView.onSubmitFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showError(throwable, view));
    }

    private static void showSubmitting(TempPassView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onSubmitStart(Disposable d) throws Throwable {
        ifViewAttached(view -> showSubmitting(view));
    }

    private void hideProgress() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    /**
     * The arguments go to LeaveApi.submitLeave in the same order, with no checks on beginTime or
     * endTime here. Success reaches onSubmitSuccess and failure reaches onSubmitFailed, while
     * progress shows the submitting text.
     */
    @Override
    public void addTempPass(String burId, int peopleId, int state, String address, long beginTime, long endTime) {
        if (!checkNetState()) {
            return;
        }
        TempPassView view = getView();
        LeaveApi.submitLeave(view.getLifecycleOwner(), burId, peopleId, state, address, beginTime, endTime).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> onSubmitStart(d)).doFinally(() -> hideProgress())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(msg -> onMessage(msg), throwable -> onError(throwable));
    }

    private static void showAcquiringProgress(TempPassView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void onAcquireStart(Disposable d) throws Throwable {
        ifViewAttached(view -> showAcquiringProgress(view));
    }

    private void onAcquireEnd() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    private static void showPeopleAttrs(PeopleAttrType peopleAttrType, List peopleAttrList, TempPassView tempPassView) {
        tempPassView.showPeopleAttrPicker(peopleAttrType, peopleAttrList);
    }

    private void onPeopleAttrs(PeopleAttrType peopleAttrType, List peopleAttrList) throws Throwable {
        ifViewAttached(view -> showPeopleAttrs(peopleAttrType, peopleAttrList, view));
    }

    private static void showPeopleAttrError(Throwable throwable, TempPassView tempPassView) {
        tempPassView.showMessage(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onPeopleAttrError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showPeopleAttrError(throwable, view));
    }

    /**
     * The request adds the type's getVal() as the type field and parses a list of PeopleAttr.
     * peopleAttrType is captured and passed back with the list, so the view can tell which picker
     * the options belong to. Errors go to showMessage rather than onSubmitFailed, which keeps them
     * apart from submit failures.
     */
    @Override
    public void loadPeopleAttr(final PeopleAttrType peopleAttrType) {
        if (!checkNetState()) {
            return;
        }
        TempPassView view = getView();
        request.ApiClient.create("getPeopleAttrTypeList")
                .config(new CommonHeaderProvider())
                .add("type", peopleAttrType.getVal())
                .parseList(PeopleAttr.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> onAcquireStart(d)).doFinally(() -> onAcquireEnd())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(list -> onPeopleAttrs(peopleAttrType, list), throwable -> onPeopleAttrError(throwable));
    }
}
