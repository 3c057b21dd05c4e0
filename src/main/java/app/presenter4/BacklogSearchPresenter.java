/*
 * Drives a backlog search list and the actions taken from its rows, and reports every outcome back
 * to the attached PatrolListView. showTaskFlag and notifyTaskSaved use RxJava requests that are
 * bound to the view's lifecycle and delivered on the main thread. The patrol actions and the
 * reservation rejection go through callback-based services held in two fields. Each public entry
 * point first needs a view and a logged-in user from UserManager, and returns silently without
 * them; the patrol actions also stop with a toast when the network is down. Callbacks check the
 * view again, since it can detach while a request is in flight.
 */
package app.presenter4;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.utils.JsonUtils;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.article.Article;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogSearchItem;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogSearchResult;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegCommitResult;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;
import com.eltenor.tenement.base.db.entity.User;
import com.meltevel.community.common.util.NetworkUtils;

import api.BacklogApi;
import api.MemberRegApi;

import app.account.AccountConfigHolder;
import app.media.MediaUploader;
import app.patrol.PatrolListView;
import app.patrol.PatrolTaskView;
import app.patrol3.PatrolApi;
import app.user.UserManager;
import app.visitor2.VisitorApi;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class BacklogSearchPresenter extends BasePresenter<PatrolListView> implements PatrolTaskView {

    /**
     * PatrolApi singleton behind the six patrol actions; each call passes the current user's punit
     * id and pmuid plus a callback.
     */
    private PatrolApi patrolService;
    /**
     * VisitorApi singleton, used only by notifyTaskDeleted to reject a visitor reservation.
     */
    private VisitorApi reportService;

    /**
     * Both services are taken from their singletons here and kept for the presenter's whole life.
     */
    public BacklogSearchPresenter(PatrolListView view) {
        super(view);
        patrolService = PatrolApi.getInstance();
        reportService = VisitorApi.getInstance();
    }

    /**
     * Runs a backlog search for keyword; showProgress decides whether the list loading indicator
     * is shown and hidden around the request. The user is only checked for presence, because the
     * search call takes just the lifecycle owner and the keyword.
     */
    @Override
    public void showTaskFlag(String keyword, boolean showProgress) {
        if (!isViewAttached()) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        // The same owner scopes the request and, through RxLife, binds the subscription to the
        // view's lifecycle. observeOn moves result and error handling to the main thread, where
        // the view is updated. doFinally runs after success, error or disposal, so the indicator
        // shown in doOnSubscribe is cleared in each case.
        final LifecycleOwner owner = getView().getLifecycleOwner();
        BacklogApi.searchBacklog(owner, keyword)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> handleRequestStart(showProgress, disposable))
                .doFinally(() -> onRequestDone(showProgress))
                .to(com.rxjava.rxlife.RxLife.to(owner))
                .subscribe(this::onBacklogResult, this::onBacklogError);
    }

    /**
     * The disposable is not kept; loading is shown only when the caller asked for it, which
     * matches the hide step in onRequestDone.
     */
    private void handleRequestStart(boolean showProgress, Disposable disposable) throws Throwable {
        if (showProgress) {
            ifViewAttached(PatrolListView::showListLoading);
        }
    }

    private void onRequestDone(boolean showProgress) throws Throwable {
        if (showProgress) {
            ifViewAttached(PatrolListView::hideListLoading);
        }
    }

    /**
     * Both terminal handlers go through ifViewAttached, so a view that detached during the request
     * is left alone.
     */
    private void onBacklogResult(BacklogSearchResult result) throws Throwable {
        ifViewAttached(view -> showBacklog(result, view));
    }

    private void onBacklogError(Throwable error) throws Throwable {
        ifViewAttached(view -> showError(error, view));
    }

    /**
     * A null result gets a fixed failure notice instead of a list; a non-null result is rendered
     * even if every section ends up empty.
     */
    private void showBacklog(BacklogSearchResult result, PatrolListView view) {
        if (result == null) {
            view.showListNotice("获取失败");
            return;
        }
        view.showSearchItems(buildBacklogItems(view, result));
    }

    /**
     * Flattens the result into display rows, one section per backlog type, in the fixed order work
     * orders, patrol tasks, member registrations, articles and visitor reservations. A section
     * appears only when the account's AuthConfig grants its permission and its list is non-null
     * and non-empty. Each section is a header, its items separated by dividers, a "select more"
     * footer when it has three or more items, and a closing divider. For example, two jobs give
     * header, job, divider, job, divider; three jobs give header, job, divider, job, divider, job,
     * footer, divider.
     */
    private List<BacklogSearchItem> buildBacklogItems(PatrolListView view, BacklogSearchResult result) {
        List<BacklogSearchItem> structs = new ArrayList<>();

        AuthConfig config = AccountConfigHolder.getInstance().getAuthConfig();
        //工单
        if (config.hasPermission(AuthConstant.MyWorkOrder)) {
            List<Job> jobList = result.getJobList();
            if (jobList != null && jobList.size() > 0) {
                // Header and footer both carry the BacklogType, so a tap on either can be tied to
                // its section.
                structs.add(BacklogSearchItem.createHeader(BacklogType.WorkOrder.getStr(), BacklogType.WorkOrder));

                for (int i = 0; i < jobList.size(); i++) {
                    Job job = jobList.get(i);
                    structs.add(BacklogSearchItem.createWorkOrder(job));
                    // Dividers go only between items; after the last item comes the footer or the
                    // closing divider instead.
                    if (i < jobList.size() - 1) {
                        structs.add(BacklogSearchItem.createDivider());
                    }
                }

                // The footer text is formatted from the backlog_click_select_more resource with
                // the section's name, which needs the view's Context.
                if (jobList.size() >= 3) {
                    String footer = view.getViewContext().getString(R.string.backlog_click_select_more, BacklogType.WorkOrder.getStr());
                    structs.add(BacklogSearchItem.createFooter(footer, BacklogType.WorkOrder));
                }
                // The closing divider separates this section from the next one.
                structs.add(BacklogSearchItem.createDivider());
            }
        }

        //巡更
        if (config.hasPermission(AuthConstant.Patrol)) {
            // Same layout as the work-order section, built from the patrol task list.
            List<PatrolTask> patrolList = result.getPatrolTaskList();
            if (patrolList != null && patrolList.size() > 0) {
                structs.add(BacklogSearchItem.createHeader(BacklogType.Patrol.getStr(), BacklogType.Patrol));

                for (int i = 0; i < patrolList.size(); i++) {
                    PatrolTask task = patrolList.get(i);
                    structs.add(BacklogSearchItem.createPatrolTask(task));
                    if (i < patrolList.size() - 1) {
                        structs.add(BacklogSearchItem.createDivider());
                    }
                }

                if (patrolList.size() >= 3) {
                    String footer = view.getViewContext().getString(R.string.backlog_click_select_more, BacklogType.Patrol.getStr());
                    structs.add(BacklogSearchItem.createFooter(footer, BacklogType.Patrol));
                }
                structs.add(BacklogSearchItem.createDivider());
            }
        }

        //成员登记
        if (config.hasPermission(AuthConstant.MemberReg)) {
            // Same layout again, built from the member application list.
            List<MemberRegRecord> regs = result.getMemberApplyList();
            if (regs != null && regs.size() > 0) {
                structs.add(BacklogSearchItem.createHeader(BacklogType.MemberReg.getStr(), BacklogType.MemberReg));

                for (int i = 0; i < regs.size(); i++) {
                    MemberRegRecord reg = regs.get(i);
                    structs.add(BacklogSearchItem.createMemberReg(reg));
                    if (i < regs.size() - 1) {
                        structs.add(BacklogSearchItem.createDivider());
                    }
                }

                if (regs.size() >= 3) {
                    String footer = view.getViewContext().getString(R.string.backlog_click_select_more, BacklogType.MemberReg.getStr());
                    structs.add(BacklogSearchItem.createFooter(footer, BacklogType.MemberReg));
                }
                structs.add(BacklogSearchItem.createDivider());
            }
        }

        // Articles follow the same pattern under the Article permission.
        if (config.hasPermission(AuthConstant.Article)) {
            List<Article> articles = result.getArticleList();
            if (articles != null && articles.size() > 0) {
                structs.add(BacklogSearchItem.createHeader(BacklogType.Article.getStr(), BacklogType.Article));

                for (int i = 0; i < articles.size(); i++) {
                    Article article = articles.get(i);
                    structs.add(BacklogSearchItem.createArticle(article));
                    if (i < articles.size() - 1) {
                        structs.add(BacklogSearchItem.createDivider());
                    }
                }

                if (articles.size() >= 3) {
                    String footer = view.getViewContext().getString(R.string.backlog_click_select_more, BacklogType.Article.getStr());
                    structs.add(BacklogSearchItem.createFooter(footer, BacklogType.Article));
                }
                structs.add(BacklogSearchItem.createDivider());
            }
        }

        //访客预约
        if (config.hasPermission(AuthConstant.Visitor)) {
            // Visitor reservations close the list with the same layout.
            List<VisitorReservation> reservations = result.getVisitorReservationList();
            if (reservations != null && reservations.size() > 0) {
                structs.add(BacklogSearchItem.createHeader(BacklogType.VisitorReservation.getStr(), BacklogType.VisitorReservation));

                for (int i = 0; i < reservations.size(); i++) {
                    VisitorReservation reservation = reservations.get(i);
                    structs.add(BacklogSearchItem.createVisitorReservation(reservation));
                    if (i < reservations.size() - 1) {
                        structs.add(BacklogSearchItem.createDivider());
                    }
                }

                if (reservations.size() >= 3) {
                    String footer = view.getViewContext().getString(R.string.backlog_click_select_more, BacklogType.VisitorReservation.getStr());
                    structs.add(BacklogSearchItem.createFooter(footer, BacklogType.VisitorReservation));
                }
                structs.add(BacklogSearchItem.createDivider());
            }
        }

        // The list is empty when no permitted section has data.
        return structs;
    }

    /**
     * NetErrorHelper turns network and server errors into user text, which is shown as the list
     * notice.
     */
    private static void showError(Throwable error, PatrolListView view) {
        String msg = NetErrorHelper.getErrorMessage(error);
        view.showListNotice(msg);
    }

    //成员登记/审核
    @Override
    public void notifyTaskSaved(boolean isPass, int memberRegId, Long reportId, String opinion) {
        // Submits the pass or fail review of member registration memberRegId with opinion.
        // reportId is not sent; it is handed back to the view with the result so the view can
        // identify the row. A submitting progress dialog is shown on subscribe and hidden in
        // doFinally after either outcome.
        if (!isViewAttached()) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        final LifecycleOwner owner = getView().getLifecycleOwner();
        MemberRegApi.checkMemberRegApplication(owner, memberRegId, isPass, opinion)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onRequestStarted(disposable))
                .doFinally(() -> onRequestFinished())
                .to(com.rxjava.rxlife.RxLife.to(owner))
                .subscribe(result -> onMemberRegCommit(isPass, reportId, result), error -> onCommitError(isPass, error));
    }

    /**
     * Shows the load_submitting text in the view's progress dialog; the disposable is not used.
     */
    private void onRequestStarted(Disposable disposable) throws Throwable {
        ifViewAttached(BacklogSearchPresenter::showSubmitting);
    }

    private static void showSubmitting(PatrolListView view) {
        String msg = view.getViewContext().getString(R.string.load_submitting);
        view.onShowProgress(msg);
    }

    /**
     * The BaseView method reference compiles here because the presenter's view type is a BaseView.
     */
    private void onRequestFinished() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    private void onCommitError(boolean isPass, Throwable error) throws Throwable {
        ifViewAttached(view -> showCommitError(isPass, error, view));
    }

    /**
     * isPass is passed back so the view can tell which review action failed.
     */
    private static void showCommitError(boolean isPass, Throwable error, PatrolListView view) {
        String msg = NetErrorHelper.getErrorMessage(error);
        view.showListActionResult(isPass, msg);
    }

    private void onMemberRegCommit(boolean isPass, Long reportId, MemberRegCommitResult result) throws Throwable {
        ifViewAttached(view -> notifyMemberRegResult(isPass, result, reportId, view));
    }

    /**
     * The people id from the commit result goes back as rid, or null when the result itself is
     * null; the completion text is fixed.
     */
    private static void notifyMemberRegResult(boolean isPass, MemberRegCommitResult result, Long reportId, PatrolListView view) {
        Integer rid = result != null ? result.getPeopleId() : null;
        view.showListSubmitted(isPass, rid, reportId, "已完成审核");
    }


    //巡更相关
    @Override
    public void showTask(PatrolTask task) {
        // Resets the patrol record of task on the server; on success it shows that task's info,
        // and on failure it shows the error text through showListTitle. These callbacks have no
        // lifecycle binding, so each one checks getView again before use.
        if (getView() == null) {
            return;
        }
        // Offline requests stop here with a net_unavailable toast and never reach the service.
        if (!NetworkUtils.isConnected()) {
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        // The user's punit id and pmuid identify the caller to every patrol call.
        Long punitId = user.getPunitId();
        Long rgid = user.getPmuid();
        patrolService.resetPatrolRecord(getView().getViewContext(), punitId, rgid, task.getId(), new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (getView() == null) {
                    return;
                }
                getView().showListTaskInfo(task);
                // Progress is hidden on both outcomes; on failure it is hidden before the error
                // title is set.
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String error, String enMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showListTitle(error);
            }
        });
    }

    @Override
    public void showTaskCountForId(int siteId, Long receiveTaskId) {
        // Assigns the patrol record for siteId and receiveTaskId; success signals
        // showListRefreshDone, and failure shows the error text.
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        Long punitId = user.getPunitId();
        Long rgid = user.getPmuid();
        patrolService.assignPatrolRecord(getView().getViewContext(), punitId, rgid, siteId, receiveTaskId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (getView() == null) {
                    return;
                }
                getView().showListRefreshDone();
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String error, String enMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showListTitle(error);
            }
        });
    }

    @Override
    public void showTaskTotal(final int receivePointId) {
        // Fetches the recorded path for receivePointId; the success body is parsed as a JSON list
        // of ElvoVioRecordPath and handed to the view.
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        Long punitId = user.getPunitId();
        Long rgid = user.getPmuid();
        patrolService.getPatrolRecordPath(getView().getViewContext(), punitId, rgid, receivePointId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (getView() == null) {
                    return;
                }

                ArrayList<ElvoVioRecordPath> paths = JsonUtils.parseList(response, ElvoVioRecordPath.class);
                getView().showListPathRecords(paths);
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String error, String enMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showListTitle(error);
            }
        });
    }

    @Override
    public void showTaskStatus(PatrolTask task, boolean isSingle, String reason) {
        // Confirms the patrol record of task when isSingle is true and rejects it otherwise,
        // passing reason in both cases; success shows the task detail.
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        Long punitId = user.getPunitId();
        Long rgid = user.getPmuid();
        MediaUploader.UploadCallback callback = new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (getView() == null) {
                    return;
                }
                getView().showListTaskDetail(task);
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String error, String enMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                // A failure with code "1" goes to showListTaskResult with the task, the error text
                // and the original reason; any other code only shows the error text.
                if (StringUtils.isNotEmpty(code) && code.equals("1")) {
                    getView().showListTaskResult(task, error, reason);
                    return;
                }

                getView().showListTitle(error);
            }
        };
        // One callback serves both branches, so confirm and reject share the same success and code
        // "1" handling.
        if (!isSingle) {
            patrolService.rejectPatrolRecord(getView().getViewContext(), punitId, rgid, task.getId(), reason, callback);
            return;
        }
        patrolService.confirmPatrolRecord(getView().getViewContext(), punitId, rgid, task.getId(), reason, callback);
    }

    @Override
    public void showTaskProgress(int taskId) {
        // Starts the patrol record for taskId; success asks the view to show its blank state.
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        final User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        Long punitId = user.getPunitId();
        Long rgid = user.getPmuid();
        patrolService.startPatrolRecord(getView().getViewContext(), punitId, rgid, taskId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (getView() == null) {
                    return;
                }
                getView().showListBlank();
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String error, String enMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showListTitle(error);
            }
        });
    }

    @Override
    public void showTaskTabIndex(int taskId) {
        // Finishes the patrol record for taskId; success triggers showListRetry.
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        final User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        Long punitId = user.getPunitId();
        Long rgid = user.getPmuid();
        patrolService.finishPatrolRecord(getView().getViewContext(), punitId, rgid, taskId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (getView() == null) {
                    return;
                }
                getView().showListRetry();
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String error, String enMessage) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showListTitle(error);
            }
        });
    }

    @Override
    public void notifyTaskDeleted(Long punitId, int reportId, String reason) {
        // Rejects visitor reservation reportId with reason under the given punit id, using the
        // current user's pmuid. Unlike the patrol actions, there is no network check, and the
        // submitting progress is shown here before the call.
        if (getView() == null) {
            return;
        }
        final User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        getView().onShowProgress(getView().getViewContext().getString(R.string.load_submitting));
        reportService.rejectReservation(getView().getViewContext(), punitId, user.getPmuid(),
                reportId, reason,
                new MediaUploader.UploadCallback() {

                    @Override
                    public void onSuccess(String response) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showListError(getView().getViewContext().getString(R.string.txt_commit_success));
                        getView().onHideProgress();
                    }

                    @Override
                    public void onFailure(String code, String errorMessage, String causeMessage) {
                        if (getView() == null) {
                            return;
                        }
                        // Failure codes "66" and "88" show the same success text as onSuccess;
                        // every other code shows the upfailure text. Progress is hidden after
                        // either message.
                        switch (code) {
                            case "66":
                            case "88":
                                getView().showListError(getView().getViewContext().getString(R.string.txt_commit_success));
                                break;
                            default:
                                getView().showListTip(getView().getViewContext().getString(R.string.upfailure));
                                break;
                        }
                        getView().onHideProgress();
                    }
                });
    }
}
