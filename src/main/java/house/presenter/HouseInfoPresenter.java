/*
 * Presenter for a room screen that runs three HouseholdApi requests for the attached
 * HouseInfoListView: a paged member list, the room's info, and an update of its valid date. Each
 * request is started only when the view is attached and is bound to the view's lifecycle owner
 * through RxLife. Its result and error go to private handlers, which forward to the view through
 * ifViewAttached. Where progress is used, it is shown on subscribe and hidden in doFinally, so it
 * closes on success, error or disposal alike.
 */
package house.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.household.HouseInfo;
import com.rxjava.rxlife.RxLife;

import app.household.view.MemberAddView;
import app.household.view.HouseInfoListView;

import api.HouseholdApi;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class HouseInfoPresenter extends BasePresenter<HouseInfoListView>
        implements MemberAddView {

    public HouseInfoPresenter(HouseInfoListView view) {
        super(view);
    }

    /**
     * isShow controls both the progress text at subscribe and its hiding at finish, so a silent
     * reload with false shows neither. pageNum and keyword are passed through unchanged.
     */
    @Override
    public void loadMembers(Long roomId,int pageNum, String keyword,boolean isShow) {

        if (isViewAttached()) {
            HouseInfoListView v = getView();
            HouseholdApi
                    .getPeopleList(v.getLifecycleOwner(),roomId, pageNum,keyword)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> startLoading(isShow, d)).doFinally(() -> stopLoading(isShow))
                    .to(RxLife.to(v.getLifecycleOwner()))
                    .subscribe(members -> onListLoaded(members), err -> onListError(err));

        }
    }

    /**
     * Unlike the other two requests, this chain has no observeOn(mainThread) and no progress
     * hooks. Success goes to showHouse, and failure goes to showHouseWarning.
     */
    @Override
    public void loadHouseInfo(Long roomId) {
        if (isViewAttached()) {
            HouseInfoListView v = getView();
            HouseholdApi
                    .findRoomById(v.getLifecycleOwner(), roomId)
                    .to(RxLife.to(v.getLifecycleOwner()))
                    .subscribe(info -> onInfoLoaded(info), err -> onInfoError(err));

        }

    }

    /**
     * Shows the submitting text while saving. Failures go to showHouseFailure with the error
     * description and message, and success goes to onValidDateSaved.
     */
    @Override
    public void updateValidDate(Long roomId, Long validDate) {
        if (isViewAttached()) {
            HouseInfoListView v = getView();
            HouseholdApi
                    .updateRoomValidDate(v.getLifecycleOwner(), roomId,validDate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> startSubmitting(d)).doFinally(() -> hideSubmitting())
                    .to(RxLife.to(v.getLifecycleOwner()))
                    .subscribe(s -> onSaveSuccess(s), err -> onSaveError(err));

        }

    }

    private static void showList(final List members,
                                 final HouseInfoListView view) {

        view.showMembers(members);

    }

    private void onListLoaded(final List members) throws Throwable {
        ifViewAttached(t -> showList(members, t));
    }

    private static void showListError(final Throwable err, final HouseInfoListView view) {
        // List failures show only NetErrorHelper's message, not the description that the house and
        // save errors also pass.
        view.showMessage(NetErrorHelper.getErrorMessage(err));
    }

    private void onListError(final Throwable err) throws Throwable {
        ifViewAttached(t -> showListError(err, t));
    }

    private static void showSubmittingProgress(final HouseInfoListView view) {
        // The load_submitting resource text sets saving apart from the load_acquiring text used
        // while fetching the member list.
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private static void showSuccess(final HouseInfoListView view) {
        view.onValidDateSaved();
    }

    private static void showSaveError(final Throwable err, final HouseInfoListView view) {
        view.showHouseFailure(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }

    private void startSubmitting(Disposable disposable) throws Throwable {
        ifViewAttached(HouseInfoPresenter::showSubmittingProgress);
    }

    private void hideSubmitting() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    /**
     * The returned string is ignored; success only calls the view's onValidDateSaved.
     */
    private void onSaveSuccess(String s) throws Throwable {
        ifViewAttached(HouseInfoPresenter::showSuccess);
    }

    private void onSaveError(final Throwable err) throws Throwable {
        ifViewAttached(t -> showSaveError(err, t));
    }

    private static void showLoadingProgress(HouseInfoListView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private static void showInfo(final HouseInfo info, final HouseInfoListView view) {
        view.showHouse(info);
    }

    private static void showInfoError(final Throwable err, final HouseInfoListView view) {
        view.showHouseWarning(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }

    private void startLoading(boolean isShow, Disposable disposable) throws Throwable {
        if (isShow) {
            ifViewAttached(HouseInfoPresenter::showLoadingProgress);
        }
    }

    /**
     * Takes the same isShow as startLoading, so a progress shown at subscribe is paired with a
     * hide. With false, neither call touches the view.
     */
    private void stopLoading(boolean isShow) throws Throwable {
        if (isShow) {
            ifViewAttached(BaseView::onHideProgress);
        }
    }

    private void onInfoLoaded(final HouseInfo info) throws Throwable {
        ifViewAttached(t -> showInfo(info, t));
    }

    private void onInfoError(final Throwable err) throws Throwable {
        ifViewAttached(t -> showInfoError(err, t));
    }



}
