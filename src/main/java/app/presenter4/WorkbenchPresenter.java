/*
 * Drives a backlog screen: it loads paged lists of work orders, articles, member registration
 * applications, patrol records or visitor reservations, reviews member registrations, rejects
 * visitor reservations and runs patrol record actions. List loading and member registration review
 * use RxJava streams that deliver on the Android main thread and are tied to the view's lifecycle
 * with RxLife. The other actions go through the PatrolApi and VisitorRepository singletons and
 * report back through an UploadCallback. Each callback looks up the view again before using it,
 * and each UploadCallback in this class hides the progress indicator on both success and failure.
 */
package app.presenter4;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.utils.JsonUtils;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegCommitResult;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.NetworkUtils;

import api.ArticleApi;
import api.JobApi;
import api.MemberRegApi;
import api.VisitorApi;

import app.media.MediaUploader;
import app.patrol.BacklogListView;
import app.patrol.PatrolActionView;
import app.patrol3.PatrolApi;
import app.user.UserManager;
import repository.VisitorRepository;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

public class WorkbenchPresenter extends BasePresenter<BacklogListView> implements PatrolActionView {

    /**
     * Shared PatrolApi instance used by every patrol record action in this class: start, finish,
     * confirm, reject, reset, assign and path lookup.
     */
    private PatrolApi patrolRepo = PatrolApi.getInstance();
    /**
     * Used only by notifyActionDeleted to reject visitor reservations.
     */
    private VisitorRepository submitRepo = VisitorRepository.getInstance();

    public WorkbenchPresenter(BacklogListView view) {
        super(view);
    }

    private static void showBacklogItems(BacklogType type, List list, BacklogListView view) {
        view.showBacklogItems(type, list);
    }

    /**
     * Wraps the view call in ifViewAttached because the list can arrive after the screen has
     * detached; the type is passed along so the view knows which list the items belong to.
     */
    private void onBacklogLoaded(BacklogType type, List list) throws Throwable {
        ifViewAttached(view -> showBacklogItems(type, list, view));
    }

    private static void showBacklogError(Throwable error, BacklogListView view) {
        view.showBacklogMessage(NetErrorHelper.getErrorMessage(error));
    }

    private void onBacklogFailure(Throwable error) throws Throwable {
        ifViewAttached(view -> showBacklogError(error, view));
    }

    /**
     * Called from doOnSubscribe; it acts only when checkBacklog is true and ignores the
     * disposable.
     */
    private void onLoadingStarted(boolean checkBacklog, Disposable disposable) throws Throwable {
        if (checkBacklog) {
            ifViewAttached(BacklogListView::hideBacklogLoading);
        }
    }

    /**
     * Called from doFinally, so it runs once the stream succeeds, fails or is disposed, and again
     * only when checkBacklog is true.
     */
    private void onLoadingFinished(boolean checkBacklog) throws Throwable {
        if (checkBacklog) {
            ifViewAttached(BacklogListView::showBacklogLoading);
        }
    }

    /**
     * Chooses one list request by backlog type and subscribes to it. The keyword and pageIndex are
     * passed unchanged to the chosen API, and a failure from any of the APIs ends in the same
     * showBacklogMessage path.
     */
    @Override
    public void showBacklogAction(BacklogType type, String keyword, boolean checkBacklog, int pageIndex) {
        if (!isViewAttached()) {
            return;
        }
        // Without a logged-in user no request is made and the loading state is left unchanged.
        User userInfo = UserManager.getInstance().getUser();
        if (userInfo == null) {
            return;
        }

        // Fixed request values shared by the cases: pageSize -1, st 0 and an empty progressId are
        // sent as they are to the APIs that take them, while pageNumber is simply the caller's
        // pageIndex.
        int pageSize = -1;
        int st = 0;
        int pageNumber = pageIndex;
        String progressId = "";

        BacklogListView contextView = getView();
        LifecycleOwner lifecycleOwner = contextView.getLifecycleOwner();

        // Only the work order, article and patrol requests take the user's punit id; the member
        // registration and visitor reservation lists are requested by page, page size and keyword
        // only.
        Long punitId = userInfo.getPunitId();
        Observable<? extends List> apiCall;
        switch(type) {
            // 工单
            case WorkOrder: {
                apiCall = JobApi.getMyJobListByKeyword(lifecycleOwner, punitId, keyword, pageNumber);
                break;
            }
            // 文章
            case Article: {
                apiCall = ArticleApi.getItemsReleaseList(lifecycleOwner, punitId, pageNumber, pageSize, keyword);
                break;
            }
            // 人员登记（申请）
            case MemberReg: {
                apiCall = MemberRegApi.getHolderRegApplicationList(lifecycleOwner, pageNumber, pageSize, keyword);
                break;
            }
            // 巡逻（记录）
            case Patrol: {
                // Fully qualified because this patrol2 PatrolApi is a different class from the
                // imported app.patrol3 PatrolApi held in patrolRepo.
                apiCall = patrol2.PatrolApi.getRecordList(lifecycleOwner, punitId, pageNumber, st, pageSize, progressId, keyword);
                break;
            }
            // 访客预约
            case VisitorReservation: {
                apiCall = VisitorApi.getVisitorReservationList(lifecycleOwner, pageNumber, pageSize, keyword);
                break;
            }
            // Any other backlog type returns before a request is built, so neither loading
            // callback runs.
            default: {
                return;
            }
        }

        // Results are moved to the main thread before they reach the view, and RxLife ties the
        // subscription to the lifecycle owner taken above.
        apiCall.
                observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).
                doOnSubscribe(disposable -> onLoadingStarted(checkBacklog, disposable)).
                doFinally(() -> onLoadingFinished(checkBacklog)).
                to(RxLife.to(lifecycleOwner)).
                subscribe(list -> onBacklogLoaded(type, list), error -> onBacklogFailure(error));
    }

    /**
     * The remark is always the fixed review-completed text. The person id stays null when the
     * server returns no result object; otherwise it comes from getPeopleId.
     */
    private static void reportRegResult(boolean pass, MemberRegCommitResult commitResult, Long itemId, BacklogListView view) {
        Integer pmuId = null;
        String remark = "已完成审核";
        if (commitResult != null) {
            pmuId = commitResult.getPeopleId();
        }
        view.showBacklogSubmitted(pass, pmuId, itemId, remark);
    }

    private void onMemberRegCommitted(boolean pass, Long itemId, MemberRegCommitResult commitResult) throws Throwable {
        ifViewAttached(view -> reportRegResult(pass, commitResult, itemId, view));
    }

    /**
     * Reports the failure with the same pass flag the user chose, so the view can tell a failed
     * approval from a failed rejection.
     */
    private static void reportRegFailure(boolean pass, Throwable error, BacklogListView view) {
        view.showBacklogActionResult(pass, NetErrorHelper.getErrorMessage(error));
    }

    private void onMemberRegFailure(boolean pass, Throwable error) throws Throwable {
        ifViewAttached(view -> reportRegFailure(pass, error, view));
    }

    /**
     * Shows the submitting progress text when the request is subscribed; the disposable is not
     * used.
     */
    private void onRequestStarted(Disposable disposable) throws Throwable {
        ifViewAttached(view -> showSubmitting(view));
    }

    private void onRequestFinished() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    private static void showSubmitting(BacklogListView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    /**
     * Sends the approve or reject decision for the member registration application itemId, with
     * the given message. Progress is shown on subscribe, and doFinally hides it again whether the
     * request succeeds, fails or is disposed.
     */
    @Override
    public void notifyActionSaved(boolean pass, int itemId, Long pageIndex, String message) {
        if (!isViewAttached()) {
            return;
        }
        // A logged-in user is required here, although the user object itself is not sent with the
        // request.
        if (UserManager.getInstance().getUser() == null) {
            return;
        }
        BacklogListView contextView = getView();
        LifecycleOwner lifecycleOwner = contextView.getLifecycleOwner();

        // The request is switched to the main thread and tied to the view's lifecycle owner, the
        // same way as in the list loading chain.
        MemberRegApi.checkMemberRegApplication(lifecycleOwner, itemId, pass, message).
                observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).
                doOnSubscribe(disposable -> onRequestStarted(disposable)).
                doFinally(() -> onRequestFinished()).
                to(RxLife.to(lifecycleOwner)).
                subscribe(commitResult -> onMemberRegCommitted(pass, pageIndex, commitResult), error -> onMemberRegFailure(pass, error));
    }

    /**
     * Rejects a visitor reservation through the callback-based repository, so progress is shown
     * here directly and hidden by hand in each callback.
     */
    @Override
    public void notifyActionDeleted(Long itemId, int type, String remark) {
        // getView() is called again inside each callback, because the screen may be gone when the
        // answer comes back.
        if (getView() == null) {
            return;
        }
        User userInfo = UserManager.getInstance().getUser();
        if (userInfo == null) {
            return;
        }
        getView().onShowProgress(getView().getViewContext().getString(R.string.load_submitting));

        // Sends the reservation itemId together with the current user's pmuid, the type and the
        // remark.
        submitRepo.rejectReservation(getView().getViewContext(), itemId, userInfo.getPmuid(), type, remark, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().showBacklogError(getView().getViewContext().getString(R.string.txt_commit_success));
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String exception) {
                if (getView() == null) {
                    return;
                }

                // 返回码66和88同样视为提交成功
                switch (code) {
                    case "66":
                    case "88": {
                        getView().showBacklogError(getView().getViewContext().getString(R.string.txt_commit_success));
                        break;
                    }

                    // Any other code, including an empty one, shows the generic upload failure
                    // tip; msg and exception are not shown.
                    default: {
                        getView().showBacklogTip(getView().getViewContext().getString(R.string.upfailure));
                        break;
                    }
                }

                // Hides the progress shown before the request, whichever branch ran.
                getView().onHideProgress();
            }
        });
    }

    /**
     * Finishes patrol record id for the current user. Success calls showBacklogRetry, and failure
     * shows the server message through showBacklogTitle.
     */
    @Override
    public void showActionTabIndex(int id) {
        if (getView() == null) {
            return;
        }
        // When offline, only a toast is shown; no request is sent and the progress state does not
        // change.
        if (!NetworkUtils.isConnected()) {
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User userInfo = UserManager.getInstance().getUser();
        Long punitId = userInfo.getPunitId();
        Long pmuid = userInfo.getPmuid();

        patrolRepo.finishPatrolRecord(getView().getViewContext(), punitId, pmuid, id, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String msg) {
                if (getView() == null) {
                    return;
                }

                getView().showBacklogRetry();
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String exception) {
                if (getView() == null) {
                    return;
                }

                getView().onHideProgress();
                getView().showBacklogTitle(msg);
            }
        });
    }

    /**
     * Confirms or rejects the patrol task with the given remark. Both requests share one callback,
     * so their outcomes are handled the same way.
     */
    @Override
    public void showActionStatus(PatrolTask patrolTask, boolean ok, String remark) {
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()){
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User userInfo = UserManager.getInstance().getUser();
        Long punitId = userInfo.getPunitId();
        Long pmuid = userInfo.getPmuid();
        // On success the view receives the same patrolTask object that was passed in, not data
        // parsed from the result string.
        MediaUploader.UploadCallback callback = new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                if (getView() == null) {
                    return;
                }
                getView().showBacklogTaskDetail(patrolTask);
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String exception) {
                if (getView() == null) {
                    return;
                }
                // 隐藏提交进度条
                getView().onHideProgress();

                // Only a failure code of exactly "1" sends the task, message and remark to
                // showBacklogTaskResult; for example "1" takes that branch, while "2", an empty
                // code or null shows only msg as a title. Checking isNotEmpty first keeps a null
                // code away from equals.
                if (StringUtils.isNotEmpty(code) && code.equals("1")) {
                    getView().showBacklogTaskResult(patrolTask, msg, remark);
                } else {
                    getView().showBacklogTitle(msg);
                }

            }
        };

        if (!ok) {
            // 不通过
            patrolRepo.rejectPatrolRecord(getView().getViewContext(), punitId, pmuid, patrolTask.getId(), remark, callback);
        } else {
            // 通过
            patrolRepo.confirmPatrolRecord(getView().getViewContext(), punitId, pmuid, patrolTask.getId(), remark, callback);
        }
    }

    /**
     * Resets the patrol record of patrolTask and, on success, shows that task's info again through
     * showBacklogTaskInfo.
     */
    @Override
    public void showActionTask(PatrolTask patrolTask) {
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()){
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User userInfo = UserManager.getInstance().getUser();
        Long punitId = userInfo.getPunitId();
        Long pmuid = userInfo.getPmuid();

        patrolRepo.resetPatrolRecord(getView().getViewContext(), punitId, pmuid, patrolTask.getId(), new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                if (getView() == null) {
                    return;
                }
                getView().showBacklogTaskInfo(patrolTask);
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String exception) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showBacklogTitle(msg);
            }
        });
    }

    /**
     * Starts patrol record id for the current user; success calls showBacklogBlank, and failure
     * shows the server message.
     */
    @Override
    public void showActionProgress(int id) {
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()){
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User userInfo = UserManager.getInstance().getUser();
        Long punitId = userInfo.getPunitId();
        Long pmuid = userInfo.getPmuid();

        patrolRepo.startPatrolRecord(getView().getViewContext(), punitId, pmuid, id, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().showBacklogBlank();
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String exception) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showBacklogTitle(msg);
            }
        });
    }

    /**
     * Requests the recorded path of patrol record id. This is the only patrol action here whose
     * success string is turned into data for the view.
     */
    @Override
    public void showActionTotal(int id) {
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()){
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User userInfo = UserManager.getInstance().getUser();
        Long punitId = userInfo.getPunitId();
        Long pmuid = userInfo.getPmuid();
        patrolRepo.getPatrolRecordPath(getView().getViewContext(), punitId, pmuid, id, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                if (getView() == null) {
                    return;
                }
                // The success string is parsed as a JSON list of ElvoVioRecordPath objects before
                // it is handed to the view.
                ArrayList<ElvoVioRecordPath> records = JsonUtils.parseList(result, ElvoVioRecordPath.class);
                getView().showBacklogPathRecords(records);
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String exception) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showBacklogTitle(msg);
            }
        });
    }

    /**
     * Passes record id and the target userId to assignPatrolRecord, along with the current user's
     * punit id and pmuid; success calls showBacklogRefreshDone.
     */
    @Override
    public void showActionCountForId(int id, Long userId) {
        if (getView() == null) {
            return;
        }
        // The same offline guard as the other patrol actions: a toast only, and no request.
        if (!NetworkUtils.isConnected()){
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User userInfo = UserManager.getInstance().getUser();
        Long punitId = userInfo.getPunitId();
        Long pmuid = userInfo.getPmuid();

        patrolRepo.assignPatrolRecord(getView().getViewContext(), punitId, pmuid, id, userId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                if (getView() == null) {
                    return;
                }
                getView().showBacklogRefreshDone();
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String exception) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showBacklogTitle(msg);
            }
        });
    }
}
