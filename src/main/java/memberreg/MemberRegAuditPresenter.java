package memberreg;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.c_2;

import api.MemberRegApi;

import app.memberreg.view.MemberRegListView;
import app.memberreg.view.MemberRegStateView;
import app.user.UserManager;
import net.quavotia.NetErrorHelper;

import mvp.BasePresenter;

import schedulers.SchedulerProvider;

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
        // Needs a logged-in user and an attached view. Without either, the call is dropped and
        // nothing is shown.
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) return;

        final MemberRegListView view = getView();
        // Progress shows on subscribe and is hidden in doFinally, so it clears on both success and
        // error. Results arrive on the main thread and are bound to the view's lifecycle. A null
        // result passes a null peopleId on to the view.
        MemberRegApi.checkMemberRegApplication(view.getLifecycleOwner(), recordId, passed, reason)
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe(disposable -> withView(memberRegListView ->
                        memberRegListView.onShowProgress(memberRegListView.getViewContext().getString(R.string.load_submitting))))
                .doFinally(() -> withView(BaseView::onHideProgress))
                .to(c_2.c(view.getLifecycleOwner()))
                .c(result -> withView(listView ->
                                listView.showListResult(passed, result != null ? result.getPeopleId() : null, xqId, "已完成审核")),
                        throwable -> withView(listView ->
                                listView.showListStatus(passed, NetErrorHelper.getErrorMessage(throwable))));
    }

    @Override
    public void updateStatus(final boolean isValid, int estateId) {
        if (!isViewAttached()) return;

        final MemberRegListView view = getView();
        // Progress is shown and hidden only when isValid is true. Records or the error are
        // delivered either way.
        MemberRegApi.getHolderRegApplicationList(view.getLifecycleOwner(), estateId, -1, "")
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe(disposable -> {
                    if (isValid) withView(listView ->
                            listView.onShowProgress(listView.getViewContext().getString(R.string.load_acquiring)));
                })
                .doFinally(() -> {
                    if (isValid) withView(BaseView::onHideProgress);
                })
                .to(c_2.c(view.getLifecycleOwner()))
                .c(memberRegRecords -> withView(listView -> listView.showRecords(memberRegRecords)),
                        throwable -> withView(listView ->
                                listView.showListError(NetErrorHelper.getErrorMessage(throwable))));
    }
}
