/*
 * Presenter for the member audit list. It sends an approve or reject decision for one registration
 * record and loads an estate's registration applications, reporting both to the attached
 * MemberRegListView. Each method returns early with no attached view, then builds an RxJava chain
 * on MemberRegApi that is bound to the view's lifecycle owner through RxLife and observed on the
 * Android main thread. Callbacks reach the view only through ifViewAttached. Progress is shown on
 * subscribe and hidden in doFinally, which runs after success, error or disposal.
 */
package memberreg;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.MemberRegApi;

import app.memberreg.view.MemberRegListView;
import app.memberreg.view.MemberRegStateView;
import app.user.UserManager;
import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;


/**
 * 人员审核
 */

public class MemberRegAuditPresenter extends BasePresenter<MemberRegListView> implements MemberRegStateView {
    public MemberRegAuditPresenter(MemberRegListView memberRegListView) {
        super(memberRegListView);
    }

    /**********************************审核人员*************************************/
    @Override
    public void submitState(final boolean passed, int recordId, final Long xqId, String reason) {
        // A missing current user from UserManager stops the submit before any request is sent,
        // just as a detached view does.
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) return;

        final MemberRegListView view = getView();
        // On success the view gets the passed flag, the result's people id (or null when the
        // result is null), the unchanged xqId and a fixed completion message. On failure it gets
        // the passed flag with a message produced by NetErrorHelper from the throwable.
        MemberRegApi.checkMemberRegApplication(view.getLifecycleOwner(), recordId, passed, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(memberRegListView ->
                        memberRegListView.onShowProgress(memberRegListView.getViewContext().getString(R.string.load_submitting))))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> ifViewAttached(listView ->
                                listView.showListResult(passed, result != null ? result.getPeopleId() : null, xqId, "已完成审核")),
                        throwable -> ifViewAttached(listView ->
                                listView.showListStatus(passed, NetErrorHelper.getErrorMessage(throwable))));
    }

    @Override
    public void updateStatus(final boolean isValid, int estateId) {
        if (!isViewAttached()) return;

        final MemberRegListView view = getView();
        MemberRegApi.getHolderRegApplicationList(view.getLifecycleOwner(), estateId, -1, "")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // isValid only decides whether the progress indicator appears and disappears;
                    // the list request runs either way.
                    if (isValid) ifViewAttached(listView ->
                            listView.onShowProgress(listView.getViewContext().getString(R.string.load_acquiring)));
                })
                .doFinally(() -> {
                    if (isValid) ifViewAttached(BaseView::onHideProgress);
                })
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(memberRegRecords -> ifViewAttached(listView -> listView.showRecords(memberRegRecords)),
                        throwable -> ifViewAttached(listView ->
                                listView.showListError(NetErrorHelper.getErrorMessage(throwable))));
    }
}
