/*
 * Handles the actions on a work order detail screen: loading the detail, and operating,
 * dispatching, receiving and evaluating a job. The action methods show a submitting message on
 * subscribe, hide it in doFinally, and report results and failures through their own callbacks,
 * passing the error description before the message. loadJobDetail instead shows a loading page
 * only when isFlag is set, and it removes duplicate option buttons before handing the detail to
 * the view. Each request method returns early without a view and binds its request to the view's
 * lifecycle owner through RxLife.
 */
package app.workorder.presenter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.em.workorder.WorkOrderCommitType;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderOptButton;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import api.JobApi;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import workorder.WorkOrderCommitView;
import workorder.WorkOrderDetailView;

public class WorkOrderOperatePresenter extends BasePresenter<WorkOrderDetailView> implements WorkOrderCommitView {

    public WorkOrderOperatePresenter(WorkOrderDetailView view) {
        super(view);
    }

    @Override
    public void operateJob(WorkOrderCommitType type, Long orderId, Long mUserId) {
        // Delegates with a null reason, so both entry points share one request path and
        // JobApi.operateJob gets null when there is no remark.
        operateJobWithRemark(type, orderId, mUserId, null);
    }

    @Override
    public void operateJobWithRemark(WorkOrderCommitType type, Long ids, Long mUserId, String reason) {
        if (!isViewAttached()) {
            return;
        }
        WorkOrderDetailView view = getView();
        // The commit type goes to the API and is also passed back to showJobOperated with the
        // result, so the view knows which operation finished.
        JobApi.operateJob(view.getLifecycleOwner(), type, ids, mUserId, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_submitting))))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(s -> ifViewAttached(v -> v.showJobOperated(type, s)),
                        ex -> ifViewAttached(v -> v.showOperateJobError(NetErrorHelper.getErrorDescription(ex),
                                NetErrorHelper.getErrorMessage(ex))));
    }

    @Override
    public void dispatchJob(WorkOrderCommitType type, Long orderId, Long userId, String tenantTag, String keyword) {
        if (!isViewAttached()) {
            return;
        }
        WorkOrderDetailView view = getView();
        // tenantTag and keyword are passed through unchanged. As in operateJobWithRemark, the type
        // is passed back to the success callback with the result.
        JobApi.dispatchJob(view.getLifecycleOwner(), type, orderId, userId, tenantTag, keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_submitting))))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(s -> ifViewAttached(v -> v.showJobDispatched(type, s)),
                        ex -> ifViewAttached(v -> v.showDispatchJobError(NetErrorHelper.getErrorDescription(ex),
                                NetErrorHelper.getErrorMessage(ex))));
    }

    @Override
    public void loadJobDetail(Long orderId, Long userId, boolean isFlag) {
        if (!isViewAttached()) {
            return;
        }
        WorkOrderDetailView view = getView();
        JobApi.getJobDetailById(view.getLifecycleOwner(), orderId, userId)
                .doOnSubscribe(disposable -> {
                    // With isFlag false the current screen stays as it is while the detail loads,
                    // and no progress message is shown either.
                    if (isFlag) {
                        ifViewAttached(WorkOrderDetailView::showLoadingPage);
                    }
                })
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(workOrderDetail -> ifViewAttached(v -> {
                    // Keep only the first button for each key
                    if (CollectionUtils.isNotNull(workOrderDetail) && CollectionUtils.isNotEmpty(workOrderDetail.getOptButton())) {
                        // HashSet.add returns false for a key already seen, so the first button
                        // for each key is kept in its original order. For example, keys A, B, A, C
                        // become A, B, C.
                        Set<String> buttonIds = new HashSet<>();
                        List<WorkOrderOptButton> buttons = new ArrayList<>();
                        for (WorkOrderOptButton button : workOrderDetail.getOptButton()) {
                            if (buttonIds.add(button.getKey())) {
                                buttons.add(button);
                            }
                        }
                        // The filtered buttons are written back into the same list that
                        // getOptButton returns, so the detail handed to the view carries them.
                        // This needs that list to accept clear and addAll.
                        workOrderDetail.getOptButton().clear();
                        workOrderDetail.getOptButton().addAll(buttons);
                    }
                    // showDetail runs whether or not the button list was filtered, because only
                    // the dedup step is guarded.
                    v.showDetail(workOrderDetail);
                }), ex -> ifViewAttached(v -> v.showDetailError(NetErrorHelper.getErrorDescription(ex),
                        NetErrorHelper.getErrorMessage(ex))));
    }

    @Override
    public void receiveJob(Long orderId, Long userId) {
        if (!isViewAttached()) {
            return;
        }
        // The same guard and progress handling as the other actions apply, with the submitting
        // message shown while the request runs.
        WorkOrderDetailView view = getView();
        // The receive result goes to showJobReceived as it arrives, and failures go to
        // showReceiveJobError.
        JobApi.receiveJob(view.getLifecycleOwner(), orderId, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_submitting))))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(s -> ifViewAttached(v -> v.showJobReceived(s)),
                        ex -> ifViewAttached(v -> v.showReceiveJobError(NetErrorHelper.getErrorDescription(ex),
                                NetErrorHelper.getErrorMessage(ex))));
    }

    @Override
    public void evaluateJob(Long orderId, Long userId, int score, String remark) {
        if (!isViewAttached()) {
            return;
        }
        // orderId and userId identify the job and the evaluator.
        WorkOrderDetailView view = getView();
        // The score and remark are sent unchecked. The result goes to showJobEvaluated, and
        // failures go to showEvaluateJobError.
        JobApi.evaluateJob(view.getLifecycleOwner(), orderId, userId, score, remark)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_submitting))))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(s -> ifViewAttached(v -> v.showJobEvaluated(s)),
                        ex -> ifViewAttached(v -> v.showEvaluateJobError(NetErrorHelper.getErrorDescription(ex),
                                NetErrorHelper.getErrorMessage(ex))));
    }
}
