/*
 * Fetches the visit records of one job, filtered by type, for a JobVisitRecordView and passes
 * either the record list or the error to it.
 */
package app.workorder.presenter;

import com.rxjava.rxlife.RxLife;

import api.JobApi;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import workorder.JobVisitRecordView;
import workorder.WorkOrderStatusView;

public class RecordPresenter extends BasePresenter<JobVisitRecordView> implements WorkOrderStatusView {

    public RecordPresenter(JobVisitRecordView view) {
        super(view);
    }

    @Override
    public void loadVisitRecords(Long id, boolean isAwaitResult, int type) {
        if (!isViewAttached()) {
            return;
        }
        JobVisitRecordView view = getView();
        // The id and type are passed to the API unchanged. RxLife binds the request to the view's
        // lifecycle owner, and each callback is guarded by ifViewAttached, so a detached view
        // receives nothing.
        JobApi.getVisitRecordsByJobId(view.getLifecycleOwner(), id, type)
                .doOnSubscribe(disposable -> {
                    // The loading page is shown only when isAwaitResult is true. Otherwise the view
                    // is left as it is until records or an error arrive.
                    if (isAwaitResult) {
                        ifViewAttached(jobVisitRecordView -> {
                            jobVisitRecordView.showLoadingPage();
                        });
                    }
                })
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(visitRecords -> ifViewAttached(v -> v.showVisitRecords(visitRecords)), ex -> ifViewAttached(v -> {
                    // On failure the description goes first, as the hint, and the message second
                    // to showVisitRecordsError.
                    String message = NetErrorHelper.getErrorMessage(ex);
                    String hint = NetErrorHelper.getErrorDescription(ex);
                    v.showVisitRecordsError(hint, message);
                }));
    }
}
