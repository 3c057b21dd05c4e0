/*
 * Presenter for a room's member list that can also delete members, reporting to a MemberListView.
 * It searches people by room, page and keyword, and deletes one person by id through HouseholdApi.
 * Both requests start only while the view is attached, observe on the Android main thread and are
 * bound to the view's lifecycle owner by RxLife. Each call is wrapped in progress hooks that
 * doFinally closes on success, error or disposal.
 */
package house.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import app.household.view.MemberAddResultView;
import app.household.view.MemberListView;

import api.HouseholdApi;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class RecordDeletePresenter extends BasePresenter<MemberListView>
        implements MemberAddResultView {

    public RecordDeletePresenter(MemberListView view) {
        super(view);
    }

    /**
     * isShow decides both whether the acquiring text appears at subscribe and whether it is hidden
     * at finish. A background refresh with false leaves the view untouched until results arrive.
     */
    @Override
    public void searchMembers(Long roomId,int pageNum, String keyword,boolean isShow) {
        if (isViewAttached()) {
            MemberListView v = getView();
            HouseholdApi
                    .getPeopleList(v.getLifecycleOwner(),roomId, pageNum,keyword)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> startAcquiring(isShow, d)).doFinally(() -> stopAcquiring(isShow))
                    .to(RxLife.to(v.getLifecycleOwner()))
                    .subscribe(members -> onListLoaded(members), err -> onListError(err));

        }
    }

    /**
     * The response string is ignored. Success shows a fixed text, and failure shows
     * NetErrorHelper's message through showDeleteFailure.
     */
    @Override
    public void deleteMember(int peopleId) {

        if (isViewAttached()) {
            MemberListView v = getView();
            // peopleId is sent as the identifier of the person to delete.
            HouseholdApi
                    .deletePeople(v.getLifecycleOwner(),peopleId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> startDeleting(d)).doFinally(() -> hideDeleting())
                    .to(RxLife.to(v.getLifecycleOwner()))
                    .subscribe(s -> onDeleteSuccess(s), err -> onDeleteError(err));

        }

    }


    private static void showList(final List members,
                                 final MemberListView view) {

        view.showMemberList(members);

    }

    private void onListLoaded(final List members) throws Throwable {
        ifViewAttached(t -> showList(members, t));
    }

    /**
     * Search failures go to showMemberListError, a separate path from the delete failures.
     */
    private static void showListError(final Throwable err, final MemberListView view) {
        view.showMemberListError(NetErrorHelper.getErrorMessage(err));
    }

    private void onListError(final Throwable err) throws Throwable {
        ifViewAttached(t -> showListError(err, t));
    }

    private static void showAcquiringProgress(final MemberListView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void startAcquiring(boolean isShow, Disposable disposable) throws Throwable {
        if(isShow){
            ifViewAttached(RecordDeletePresenter::showAcquiringProgress);
        }
    }


    /**
     * Must receive the same isShow as startAcquiring, so a shown progress gets its matching hide.
     */
    private void stopAcquiring(boolean isShow) throws Throwable {
        if(isShow){
            ifViewAttached(BaseView::onHideProgress);
        }
    }


    private static void showDeletingProgress(final MemberListView view) {
        // Uses a literal text rather than a string resource, unlike the acquiring progress.
        view.onShowProgress("删除中...");
    }

    private static void showDeleteSuccess(final MemberListView view) {
        view.showDeleteSuccess("删除成功");
    }

    private static void showDeleteError(final Throwable err, final MemberListView view) {
        view.showDeleteFailure(NetErrorHelper.getErrorMessage(err));
    }


    private void startDeleting(Disposable disposable) throws Throwable {
        ifViewAttached(RecordDeletePresenter::showDeletingProgress);
    }

    private void hideDeleting() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    private void onDeleteSuccess(String s) throws Throwable {
        ifViewAttached(RecordDeletePresenter::showDeleteSuccess);
    }

    private void onDeleteError(final Throwable err) throws Throwable {
        ifViewAttached(t -> showDeleteError(err, t));
    }




}
