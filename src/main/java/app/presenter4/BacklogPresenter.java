/*
 * Loads backlog (to-do) data and runs backlog actions, sending every result to the PatrolMainView.
 * State tabs, per-type item lists and member-registration reviews use Rx observables bound to the
 * view's LifecycleOwner through RxLife, and they reply through static helpers handed to
 * ifViewAttached. Patrol-record and reservation actions use MediaUploader.UploadCallback replies,
 * and each reply checks getView() for null again. Every public method first returns when the view
 * is gone. The six calls through cacheManager then stop with a toast when NetworkUtils reports no
 * connection.
 */
package app.presenter4;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.utils.JsonUtils;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegCommitResult;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.NetworkUtils;

import api.ArticleApi;
import api.BacklogApi;
import api.JobApi;
import api.MemberRegApi;
import app.media.MediaUploader;
import app.patrol.BacklogActionView;
import app.patrol.PatrolMainView;
import app.patrol3.PatrolApi;
import app.user.UserManager;
import app.visitor2.VisitorApi;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import net.quavotia.NetErrorHelper;

/**
 * 待办
 *
 */
public class BacklogPresenter extends BasePresenter<PatrolMainView> implements BacklogActionView {
    /**
     * Singleton from app.patrol3.PatrolApi, used by the callback-style patrol record actions; it
     * is a different class from the patrol2.PatrolApi named in updateBacklogValue.
     */
    private PatrolApi cacheManager;

    /**
     * Singleton from app.visitor2.VisitorApi, used only by notifyPatrolDeleted; the reservation
     * list in updateBacklogValue goes through api.VisitorApi instead.
     */
    private VisitorApi requestManager;

    /**
     * Both fields are set once here and are never reassigned in this class.
     */
    public BacklogPresenter(PatrolMainView view) {
        super(view);
        cacheManager = PatrolApi.getInstance();
        requestManager = VisitorApi.getInstance();
    }

    /**
     * Static so it can be handed to ifViewAttached as a method reference that takes the view.
     */
    private static void showSubmittingProgress(PatrolMainView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    /**
     * The signature matches an Rx doOnSubscribe consumer; the Disposable is ignored and only the
     * submitting text is shown.
     */
    private void showProgress(io.reactivex.rxjava3.disposables.Disposable d) throws Throwable {
        ifViewAttached(BacklogPresenter::showSubmittingProgress);
    }

    /**
     * Used as the doFinally action of the review submission, so it runs after success, error or
     * disposal alike.
     */
    private void hideProgress() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    /**
     * The first id given to the view comes from the server result, or is null when the result is
     * null; the second is the caller's peopleId, passed with a fixed completion message.
     */
    private static void notifyMemberRegSuccess(boolean approved, MemberRegCommitResult result, Long peopleId,
            PatrolMainView view) {
        view.showPatrolSubmitted(approved, result != null ? result.getPeopleId() : null, peopleId, "已完成审核");
    }

    private void onMemberRegSuccess(boolean approved, Long id, MemberRegCommitResult result)
            throws Throwable {
        // The argument order differs from the helper: id here is the caller's peopleId, and it is
        // forwarded as the helper's last id.
        ifViewAttached(view -> notifyMemberRegSuccess(approved, result, id, view));
    }

    private static void notifyMemberRegFailure(boolean approved, Throwable error, PatrolMainView view) {
        view.showMainActionResult(approved, NetErrorHelper.getErrorMessage(error));
    }

    private void onMemberRegFailure(boolean approved, Throwable error) throws Throwable {
        ifViewAttached(view -> notifyMemberRegFailure(approved, error, view));
    }

    /**
     * Receives the flag captured by updateBacklogValue; when load is false, subscribing leaves the
     * loading views untouched.
     */
    private void showDetailLoading(boolean load, io.reactivex.rxjava3.disposables.Disposable d) throws Throwable {
        if (load) {
            ifViewAttached(PatrolMainView::hideMainLoading);
        }
    }

    /**
     * Called from doFinally, so when load is true it runs once the list request ends by success,
     * error or disposal.
     */
    private void hideDetailLoading(boolean load) throws Throwable {
        if (load) {
            ifViewAttached(PatrolMainView::showMainLoading);
        }
    }

    /**
     * The list is raw because each BacklogType request yields a different element type; the type
     * is passed along with it to the view.
     */
    private static void showBacklogList(BacklogType type, List data, PatrolMainView view) {
        view.showBacklogList(type, data);
    }

    private void onBacklogListLoaded(BacklogType type, List data) throws Throwable {
        ifViewAttached(view -> showBacklogList(type, data, view));
    }

    private static void showBacklogError(Throwable error, PatrolMainView view) {
        view.showMainMessage(NetErrorHelper.getErrorMessage(error));
    }

    private void onBacklogError(Throwable error) throws Throwable {
        ifViewAttached(view -> showBacklogError(error, view));
    }

    /**
     * Picks one list request by type, with the same maxId and lifecycle owner for all, then shows
     * the list or the mapped error message on the main thread. Example: WorkOrder sends
     * value.getKey() instead of getId(), along with punitId and maxId. MemberReg sends only maxId,
     * value.getId() and an empty string, without punitId.
     */
    @Override
    public void updateBacklogValue(BacklogType type, BacklogValue value, boolean load, int maxId) {
        if (!isViewAttached()) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        LifecycleOwner owner = getView().getLifecycleOwner();
        Long punitId = user.getPunitId();
        // The wildcard lets each API's differently typed list observable go through the one
        // pipeline below.
        io.reactivex.rxjava3.core.Observable<? extends List> request;
        switch (type) {
            case Patrol:
                request = patrol2.PatrolApi.getRecordList(owner, punitId, maxId, 0, value.getId(), "", "");
                break;
            case Article:
                request = ArticleApi.getItemsReleaseList(owner, punitId, maxId, value.getId(), "");
                break;
            case WorkOrder:
                request = JobApi.getMyJobList(owner, punitId, value.getKey(), maxId);
                break;
            case MemberReg:
                request = MemberRegApi.getHolderRegApplicationList(owner, maxId, value.getId(), "");
                break;
            case VisitorReservation:
                request = api.VisitorApi.getVisitorReservationList(owner, maxId, value.getId(), "");
                break;
            // Any other BacklogType sends no request and leaves the view as it is.
            default:
                return;
        }
        // observeOn moves results and errors to the Android main thread before they reach the
        // view, and RxLife.to(owner) disposes the subscription with the owner's lifecycle.
        request.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showDetailLoading(load, d))
                .doFinally(() -> hideDetailLoading(load))
                .to(RxLife.to(owner))
                .subscribe(data -> onBacklogListLoaded(type, data),
                        error -> onBacklogError(error));
    }

    /**
     * Shows the fetched values and then calls showMainEmpty, in that order.
     */
    private static void showFetchedList(List data, PatrolMainView view) {
        view.showBacklogValues(data);
        view.showMainEmpty();
    }

    private void onFetchedList(List data) throws Throwable {
        ifViewAttached(view -> showFetchedList(data, view));
    }

    private static void showFetchError(Throwable error, PatrolMainView view) {
        view.showMainNotice(NetErrorHelper.getErrorMessage(error));
    }

    private void onFetchError(Throwable error) throws Throwable {
        ifViewAttached(view -> showFetchError(error, view));
    }

    /**
     * A null type returns early because type.getVal() is needed for the request. The list is
     * hidden before the state list for that type is requested; the result goes to
     * showBacklogValues and the error goes to showMainNotice.
     */
    @Override
    public void showBacklogType(BacklogType type) {
        if (!isViewAttached() || type == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        LifecycleOwner owner = getView().getLifecycleOwner();
        ifViewAttached(PatrolMainView::hideList);
        BacklogApi.getStateListByType(owner, type.getVal())
                .to(RxLife.to(owner))
                .subscribe(this::onFetchedList, this::onFetchError);

    }

    /**
     * Submits a member-registration review: type, approved and msg go to checkMemberRegApplication
     * while submitting progress is shown. Success reports the server's id together with peopleId,
     * and failure reports approved with the mapped error text.
     */
    @Override
    public void notifyPatrolSaved(boolean approved, int type, Long peopleId, String msg) {
        if (!isViewAttached()) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        LifecycleOwner owner = getView().getLifecycleOwner();
        MemberRegApi.checkMemberRegApplication(owner, type, approved, msg)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showProgress)
                .doFinally(this::hideProgress)
                .to(RxLife.to(owner))
                .subscribe(data -> onMemberRegSuccess(approved, peopleId, data),
                        error -> onMemberRegFailure(approved, error));
    }

    /**
     * Requests the patrol record path for id; a success parses the JSON reply for showPathRecords,
     * and a failure shows the server message as the main title.
     */
    @Override
    public void showTotalCount(int id) {
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();
        cacheManager.getPatrolRecordPath(getView().getViewContext(), punitId, pmuid, id, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String data) {
                if (getView() == null) {
                    return;
                }
                // JsonUtils.parseList turns the raw JSON string into the ElvoVioRecordPath list
                // that is sent to the view.
                ArrayList<ElvoVioRecordPath> collect = JsonUtils.parseList(data, ElvoVioRecordPath.class);
                getView().showPathRecords(collect);
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String data) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showMainTitle(msg);
            }
        });

    }

    /**
     * Starts patrol record id; on success the view switches to showMainBlank, and on failure the
     * server message is shown as the title.
     */
    @Override
    public void showProgressCount(int id) {
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();
        cacheManager.startPatrolRecord(getView().getViewContext(), punitId, pmuid, id, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String code) {
                if (getView() == null) {
                    return;
                }
                getView().showMainBlank();
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String data) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showMainTitle(msg);
            }
        });

    }

    /**
     * Makes the same start call as showProgressCount, but keyed by task.getId(); a success hands
     * the task itself to showPatrolTaskInfo.
     */
    @Override
    public void showPatrolTask(PatrolTask task) {
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();
        cacheManager.startPatrolRecord(getView().getViewContext(), punitId, pmuid, task.getId(), new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String code) {
                if (getView() == null) {
                    return;
                }
                getView().showPatrolTaskInfo(task);
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String data) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showMainTitle(msg);
            }
        });

    }

    /**
     * Sends id, state and msg, with the user's pmuid, through requestManager, showing submitting
     * progress until either callback hides it.
     */
    @Override
    public void notifyPatrolDeleted(Long id, int state, String msg) {
        if (getView() == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        getView().onShowProgress(getView().getViewContext().getString(R.string.load_submitting));
        requestManager.rejectReservation(getView().getViewContext(), id, user.getPmuid(), state, msg, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String json) {
                if (getView() == null) {
                    return;
                }
                getView().showMainError(getView().getViewContext().getString(R.string.txt_commit_success));
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String data) {
                if (getView() == null) {
                    return;
                }
                // Failure codes "66" and "88" are shown with the same commit-success text as
                // onSuccess; any other code shows the upload-failure text.
                switch (code) {
                    case "66":
                    case "88":
                        getView().showMainError(getView().getViewContext().getString(R.string.txt_commit_success));
                        break;
                    default:
                        getView().showMainTip(getView().getViewContext().getString(R.string.upfailure));
                        break;
                }
                getView().onHideProgress();
            }
        });
    }

    /**
     * Assigns record id to personId; a success triggers showMainRefreshDone, and a failure shows
     * the server message as the title.
     */
    @Override
    public void showCountForId(int id, Long personId) {
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();
        cacheManager.assignPatrolRecord(getView().getViewContext(), punitId, pmuid, id, personId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String code) {
                if (getView() == null) {
                    return;
                }
                getView().showMainRefreshDone();
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String data) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showMainTitle(msg);
            }
        });
    }

    /**
     * Finishes record id; a success triggers showMainRetry, and a failure shows the server message
     * as the title.
     */
    @Override
    public void showTabIndex(int id) {
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();
        cacheManager.finishPatrolRecord(getView().getViewContext(), punitId, pmuid, id, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String code) {
                if (getView() == null) {
                    return;
                }
                getView().showMainRetry();
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String data) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                getView().showMainTitle(msg);
            }
        });

    }

    /**
     * The status flag picks the call: false rejects and true confirms task.getId() with remark.
     * Both calls share the one callback built below, so their replies are handled the same way.
     */
    @Override
    public void showPatrolTaskStatus(PatrolTask task, boolean status, String remark) {
        if (getView() == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            getView().onShowToast(getView().getViewContext().getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();
        MediaUploader.UploadCallback callback = new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String code) {
                if (getView() == null) {
                    return;
                }
                getView().showPatrolTaskDetail(task);
                getView().onHideProgress();
            }

            @Override
            public void onFailure(String code, String msg, String data) {
                if (getView() == null) {
                    return;
                }
                getView().onHideProgress();
                // Code "1" gets its own view path with the task, server message and remark. The
                // isNotEmpty guard keeps a null code from reaching equals. Any other code falls
                // through to the title message.
                if (StringUtils.isNotEmpty(code) && code.equals("1")) {
                    getView().showPatrolTaskResult(task, msg, remark);
                    return;
                }
                getView().showMainTitle(msg);
            }
        };
        if (!status) {
            cacheManager.rejectPatrolRecord(getView().getViewContext(), punitId, pmuid, task.getId(),
                    remark, callback);
        } else {
            cacheManager.confirmPatrolRecord(getView().getViewContext(), punitId, pmuid, task.getId(),
                    remark, callback);
        }
    }
}
