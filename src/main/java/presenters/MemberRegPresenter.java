/*
 * Runs three MemberRegApi requests for a MemberRegView: the state list that becomes tabs, a page
 * of applications filtered by state and keyword, and an approve or reject call. Each request is
 * observed on the main thread and bound to the view's lifecycle owner. Each entry method returns
 * at once when no view is attached. Inside the callbacks the view is reached only through
 * ifViewAttached, so results for a detached view are dropped.
 */
package presenters;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import api.MemberRegApi;
import app.household.view.MemberFormView;
import app.household.view.MemberRegView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import model.TabInfo;
import net.quavotia.NetErrorHelper;

/**
 * Residents' self-registrations awaiting approval (MemberRegListActivity, MemberRegSearchActivity):
 * the state tabs (getStateListByType 3), a page of applications (findHolderRegApplicationList) and
 * the review of one (checkRegApplication).
 */
public class MemberRegPresenter extends BasePresenter<MemberRegView> implements MemberFormView {

    public MemberRegPresenter(MemberRegView view) {
        super(view);
    }

    /** Loads the states that the list's tabs filter by. */
    @Override
    public void loadRegStates() {
        if (!isViewAttached()) return;
        MemberRegView view = getView();
        MemberRegApi.getStateList(view.getLifecycleOwner())
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(states -> ifViewAttached(v -> v.showRegisterTypes(toTabs(states))),
                        err -> ifViewAttached(v -> v.showRegError(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err))));
    }

    /**
     * Each state becomes a tab from its id and name. Tabs keep the order in which the states
     * arrive, and an empty list gives no tabs.
     */
    private static List<TabInfo> toTabs(List<BacklogValue> states) {
        List<TabInfo> tabs = new ArrayList<>();
        for (BacklogValue state : states) {
            tabs.add(new TabInfo(state.getId(), state.getName()));
        }
        return tabs;
    }

    /** state null: every state; showLoading: the list shows its loading page while the request runs. */
    @Override
    public void loadRegRecords(Integer page, Integer state, String keyword, boolean showLoading) {
        if (!isViewAttached()) return;
        MemberRegView view = getView();
        MemberRegApi.getHolderRegApplicationList(view.getLifecycleOwner(), page, state, keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    // The loading page appears at subscription only when showLoading is true;
                    // otherwise the view is not told that a request is running.
                    if (showLoading) ifViewAttached(MemberRegView::showLoadingPage);
                })
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(records -> ifViewAttached(v -> v.showRegRecords(records)),
                        err -> ifViewAttached(v -> v.showRegRecordsError(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err))));
    }

    /** Approves (accept) or rejects the application with the remark. */
    @Override
    public void auditApplication(boolean accept, Integer id, Long punitId, String remark) {
        if (!isViewAttached()) return;
        // The view is read once here to supply the lifecycle owner. The callbacks look it up again
        // through ifViewAttached.
        MemberRegView view = getView();
        // Progress is shown on subscribe and hidden in doFinally, which runs after success, error
        // or disposal, so neither result handler hides it. On success, a null result gives a null
        // peopleId, and the caller's punitId is echoed to showAuditSuccess with a fixed message. A
        // failure goes to showRegResult with false.
        MemberRegApi.checkMemberRegApplication(view.getLifecycleOwner(), id, accept, remark)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_submitting))))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> ifViewAttached(v -> v.showAuditSuccess(accept, result != null ? result.getPeopleId() : null, punitId, "已完成审核")),
                        err -> ifViewAttached(v -> v.showRegResult(false, NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err))));
    }
}
