/*
 * Presenter for one resident's screen. Each of its three operations checks for an attached view,
 * sends its request, switches to the main thread and binds the subscription to the view's
 * lifecycle owner with RxLife. Each then reports success or the server's error to the view.
 * Loading shows the page's loading state; saving and deleting show a progress dialog that
 * doFinally hides on success, on error and on disposal alike.
 */
package house.presenter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.rxjava.rxlife.RxLife;

import api.HouseholdApi;
import app.household.view.HouseMemberView;
import app.household.view.MemberEditView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import net.quavotia.NetErrorHelper;

/**
 * Resident detail screen: loads one resident (getPeopleById), sets the resident's valid date
 * (updatePeopleValidDate) and deletes the resident (deletePeopleById).
 */
public class HouseHoldMemberPresenterImpl extends BasePresenter<HouseMemberView> implements MemberEditView {

    public HouseHoldMemberPresenterImpl(HouseMemberView view) {
        super(view);
    }

    @Override
    public void loadMember(Integer peopleId) {
        // The view supplies the lifecycle owner, so without an attached view nothing is sent.
        if (isViewAttached()) {
            HouseMemberView v = getView();
            HouseholdApi.getPeopleById(v.getLifecycleOwner(), peopleId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> ifViewAttached(HouseMemberView::showLoading))
                    .to(RxLife.to(v.getLifecycleOwner()))
                    .subscribe(this::onMemberLoaded,
                            err -> ifViewAttached(t -> t.showMemberError(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err))));
        }
    }

    /**
     * Runs on the main thread because of observeOn, but the view may have detached since the
     * request began, hence the check.
     */
    private void onMemberLoaded(HouseMember member) throws Throwable {
        ifViewAttached(t -> t.showMember(member));
    }

    /**
     * isValidRoom: the resident's validity follows the room's; validDate (seconds) is used otherwise.
     */
    @Override
    public void updateValidDate(Integer peopleId, boolean isValidRoom, Long validDate) {
        if (isViewAttached()) {
            HouseMemberView v = getView();
            // Unlike loadMember, a progress dialog with the submitting text covers this request.
            // The screen hears back only through onValidDateSaved or showSaveError.
            HouseholdApi.updatePeopleValidDate(v.getLifecycleOwner(), peopleId, isValidRoom, validDate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> ifViewAttached(t -> t.onShowProgress(t.getViewContext().getString(R.string.load_submitting))))
                    .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                    .to(RxLife.to(v.getLifecycleOwner()))
                    .subscribe(s -> ifViewAttached(HouseMemberView::onValidDateSaved),
                            err -> ifViewAttached(t -> t.showSaveError(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err))));
        }
    }

    @Override
    public void deleteMember(Integer peopleId) {
        if (isViewAttached()) {
            HouseMemberView v = getView();
            // The server's reply value is ignored; success alone triggers onMemberDeleted, and a
            // failure goes to showDeleteError with the error's description and message.
            HouseholdApi.deletePeople(v.getLifecycleOwner(), peopleId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> ifViewAttached(t -> t.onShowProgress("删除中...")))
                    .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                    .to(RxLife.to(v.getLifecycleOwner()))
                    .subscribe(s -> ifViewAttached(HouseMemberView::onMemberDeleted),
                            err -> ifViewAttached(t -> t.showDeleteError(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err))));
        }
    }
}
