/*
 * Presenter for household member screens that implements DoorSettingView by issuing API requests
 * and routing their results to a HouseholdView. Each public method acts only while a view is
 * attached, binds the request to the view's lifecycle owner through RxLife, and delivers every
 * result through ifViewAttached rather than a captured view reference. The submit and door-channel
 * requests observe on the main thread, show progress text when subscribed and hide it in
 * doFinally; the member load adds neither. Success and error each go to a separate pair of private
 * helpers, with error text taken from NetErrorHelper.
 */
package app.household.presenter2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.eltenor.tenement.base.bean.entity.household.HousePeopleCommitResult;
import com.rxjava.rxlife.RxLife;

import api.BaseInfoApi;
import api.HouseholdApi;

import app.household.DoorSettingView;
import app.household.HouseholdView;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;

/**
 * Each DoorSettingView method starts a request and routes the outcome to the view.
 * updateMember submits a member's data. loadMember loads one member.
 * loadDoorChannels loads the door channel list.
 */
public class HousePeoplePresenter extends BasePresenter<HouseholdView> implements DoorSettingView {

    public HousePeoplePresenter(HouseholdView baseView) {
        super(baseView);
    }

    /**
     * The commit result is not read; success only calls the view's showMemberUpdated.
     */
    private void onCommitResult(HousePeopleCommitResult result) {
        ifViewAttached(HousePeoplePresenter::showSubmitSuccess);
    }

    private static void showSubmitSuccess(HouseholdView view) {
        view.showMemberUpdated();
    }

    private static void showCommitError(Throwable e, HouseholdView view) {
        view.showUpdateError(NetErrorHelper.getErrorMessage(e));
    }

    private void onCommitError(Throwable e) {
        ifViewAttached(view -> showCommitError(e, view));
    }

    private static void showSubmittingProgress(HouseholdView view) {
        // The progress text comes from the load_submitting string resource, resolved through the
        // view's context.
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    /**
     * The disposable is not used; the parameter only matches the Consumer that doOnSubscribe
     * expects.
     */
    private void onSubmitStart(io.reactivex.rxjava3.disposables.Disposable disposable) {
        ifViewAttached(HousePeoplePresenter::showSubmittingProgress);
    }

    /**
     * Called from doFinally, so the progress hides after success, after error, or when the
     * subscription is disposed.
     */
    private void hideSubmitProgress() {
        ifViewAttached(HouseholdView::onHideProgress);
    }

    private static void showAcquiringProgress(HouseholdView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void onAcquireStart(io.reactivex.rxjava3.disposables.Disposable disposable) {
        ifViewAttached(HousePeoplePresenter::showAcquiringProgress);
    }

    /**
     * Performs the same hide as hideSubmitProgress, but for the door-channel request.
     */
    private void hideAcquireProgress() {
        ifViewAttached(HouseholdView::onHideProgress);
    }

    private static void showMember(HouseMember member, HouseholdView view) {
        view.showMemberInfo(member);
    }

    private void onMemberLoaded(HouseMember member) {
        ifViewAttached(view -> showMember(member, view));
    }

    private void onMemberError(Throwable e) {
        ifViewAttached(view -> showMemberError(e, view));
    }

    private static void showMemberError(Throwable e, HouseholdView view) {
        view.showMemberError(NetErrorHelper.getErrorMessage(e));
    }

    /**
     * The raw list is passed to the view unchanged.
     */
    private static void showDoorChannels(List channels, HouseholdView view) {
        view.showDoorChannels(channels);
    }

    private void onDoorChannelsLoaded(List channels) {
        ifViewAttached(view -> showDoorChannels(channels, view));
    }

    private static void showLoadError(Throwable e, HouseholdView view) {
        view.showErrorMessage(NetErrorHelper.getErrorMessage(e));
    }

    private void onLoadError(Throwable e) {
        ifViewAttached(view -> showLoadError(e, view));
    }


    /**
     * With no view attached this does nothing and no request is sent. On success the view gets
     * showMemberUpdated; on failure, showUpdateError with the NetErrorHelper message.
     */
    @Override
    public void updateMember(Long id, Integer memberId, String realName, String mobile, String idCard, int sex, String nation, boolean isResident, String relation, int bloodType, int maritalStatus, String email, String birthday, String remarks, String imageUrl, int educationLevel, String workUnit, int householdType, String nativePlace, String address, String occupation, String emergencyContact, String emergencyPhone, int authType, List<AuthBean> authBeans) {
        if (isViewAttached()) {
            HouseholdView view = getView();
            // RxLife ties the subscription to the view's lifecycle owner. All later updates also
            // go through ifViewAttached, not the local view reference.
            HouseholdApi.updatePeople(view.getLifecycleOwner(), memberId, realName, mobile, idCard, sex, nation, isResident,
                    relation, bloodType, maritalStatus, email, birthday, remarks, imageUrl, null, educationLevel, workUnit,
                    householdType, nativePlace, address, occupation, emergencyContact, emergencyPhone, authType, authBeans)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::onSubmitStart)
                    .doFinally(this::hideSubmitProgress)
                    .to(RxLife.to(view.getLifecycleOwner()))
                    .subscribe(this::onCommitResult, this::onCommitError);
        }
    }

    @Override
    public void loadMember(Long houseId, Integer memberId) {
        if (isViewAttached()) {
            HouseholdView view = getView();
            // Unlike the other two requests, this chain shows no progress and has no observeOn, so
            // its callbacks run on whichever thread the request emits on.
            HouseholdApi.getPeopleByIdInPunit(view.getLifecycleOwner(), houseId, memberId)
                    .to(RxLife.to(view.getLifecycleOwner()))
                    .subscribe(this::onMemberLoaded, this::onMemberError);
        }
    }

    @Override
    public void loadDoorChannels(Long houseId) {
        if (isViewAttached()) {
            HouseholdView view = getView();
            // The loaded list goes to showDoorChannels. Errors go to the generic showErrorMessage,
            // whereas member-load errors go to showMemberError.
            BaseInfoApi
                    .getFentaToList(view.getLifecycleOwner(), houseId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::onAcquireStart)
                    .doFinally(this::hideAcquireProgress)
                    .to(RxLife.to(view.getLifecycleOwner()))
                    .subscribe(this::onDoorChannelsLoaded, this::onLoadError);
        }

    }
}
