/*
 * Supports a work order edit screen. It loads common words filtered by business type, loads edit
 * data for the current user's punit, and submits pmanage and valet jobs. The common-word load and
 * both submissions show a progress message on subscribe and hide it in doFinally, while
 * loadEditData shows none. The two methods that need the current user return silently when
 * UserManager has none, so the view gets no callback at all in that case. Each request is bound
 * through RxLife to the view's lifecycle owner, and each callback goes through ifViewAttached.
 */
package app.workorder.presenter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderPatrolInfo;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderWord;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import api.JobApi;

import app.user.UserManager;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import workorder.PatrolSubmitView;
import workorder.WorkOrderEditView;

public class WorkOrderEditPresenter extends BasePresenter<WorkOrderEditView> implements PatrolSubmitView {

    public WorkOrderEditPresenter(WorkOrderEditView view) {
        super(view);
    }

    @Override
    public void loadCommonWords(int type) {
        if (!isViewAttached()) {
            return;
        }
        WorkOrderEditView view = getView();
        // The type is used twice: it is sent to the API and also used to filter the returned
        // words.
        JobApi.getJobCommonWordList(view.getLifecycleOwner(), type)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring))))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(words -> ifViewAttached(v -> {
                    // A new list is always passed to showEditWords, so a null or empty response
                    // reaches the view as an empty list, not null.
                    List<WorkOrderWord> list = new ArrayList<>();
                    if (CollectionUtils.isNotEmpty(words)) {
                        for (WorkOrderWord word : words) {
                            // Only words whose busiId equals the requested type are kept. For
                            // example, with type 3 and returned busiIds 1, 3, 3, the view gets two
                            // words.
                            if (word.getBusiId() == type) {
                                list.add(word);
                            }
                        }
                    }
                    v.showEditWords(list);
                }), ex -> ifViewAttached(v -> {
                    // Unlike the submit methods, this error path passes both the description and
                    // the message, with the description first.
                    String message = NetErrorHelper.getErrorMessage(ex);
                    String hint = NetErrorHelper.getErrorDescription(ex);
                    v.showCommonWordsError(hint, message);
                }));
    }

    /**
     * All arguments go to JobApi.submitPmanageJob unchanged, and the image files and voice file
     * are not checked here.
     */
    @Override
    public void submitPmanageJob(Long jobId, int taskNum, Long docId, String remark,
                             List<File> imgList, File voicePath, int taskStatus,
                             int times, String recordId, WorkOrderPatrolInfo patrolInfo) {
        if (!isViewAttached()) {
            return;
        }
        WorkOrderEditView view = getView();
        // On success the returned message is ignored and showJobSubmitted is called. On failure only
        // the error message is shown, without the description.
        JobApi.submitPmanageJob(view.getLifecycleOwner(), jobId, taskNum, docId, remark,
                imgList, voicePath, taskStatus, times, recordId, patrolInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_submitting))))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(message -> ifViewAttached(v -> v.showJobSubmitted()), ex -> ifViewAttached(v -> {
                    String message = NetErrorHelper.getErrorMessage(ex);
                    v.showSubmitError(message);
                }));
    }

    @Override
    public void submitValetJob(int busiType, String remark, String signature, String theme,
                                   String category, String tag, long setTime, long endTime,
                                   List<File> imgPath, File voicePath, int taskStatus,
                                   int times) {
        if (!isViewAttached()) {
            return;
        }
        // When UserManager has no user, the method returns before any progress or request, because
        // the punit id cannot be read.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        WorkOrderEditView view = getView();
        // The punit id comes from the current user, not from the caller. Success and failure are
        // handled the same way as in submitPmanageJob.
        JobApi.submitValetJob(view.getLifecycleOwner(), user.getPunitId(), busiType, remark, signature, theme,
                category, tag, setTime, endTime, imgPath, voicePath, taskStatus, times)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_submitting))))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(message -> ifViewAttached(v -> v.showJobSubmitted()), ex -> ifViewAttached(v -> {
                    String message = NetErrorHelper.getErrorMessage(ex);
                    v.showSubmitError(message);
                }));
    }

    @Override
    public void loadEditData() {
        if (!isViewAttached()) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        // Same early return as submitValetJob: without a user there is no punit id, and the view
        // is not told.
        if (user == null) {
            return;
        }
        WorkOrderEditView view = getView();
        // No progress message is shown here. Null data and errors both end in showEditDataError, so
        // the view gets either showEditData or showEditDataError.
        JobApi.getPmJobOpens(view.getLifecycleOwner(), user.getPunitId())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(workOrderEditData -> ifViewAttached(v -> {
                    // Null data sends showEditDataError with empty text, while an error sends the
                    // error message instead.
                    if (workOrderEditData != null) {
                        v.showEditData(workOrderEditData);
                    } else {
                        v.showEditDataError("");
                    }
                }), ex -> ifViewAttached(v -> v.showEditDataError(NetErrorHelper.getErrorMessage(ex))));
    }
}
