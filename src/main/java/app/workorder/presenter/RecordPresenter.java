package app.workorder.presenter;

import com.rxjava.rxlife.RxLife;

import api.JobApi;

import mvp.BasePresenter;

import net.quavotia.NetErrorHelper;

import workorder.JobVisitRecordView;
import workorder.WorkOrderStatusView;

public class RecordPresenter extends BasePresenter<JobVisitRecordView> implements WorkOrderStatusView {

    public RecordPresenter(JobVisitRecordView view) {
        super(view);
    }

    @Override
    public void showStatusResult(Long id, boolean isAwaitResult, int type) {
        if (!isViewAttached()) {
            return;
        }
        JobVisitRecordView view = getView();
        JobApi.getVisitRecordsByJobId(view.getLifecycleOwner(), id, type)
                .e(disposable -> {
                    // The empty state is shown only when isAwaitResult is true. Otherwise the view
                    // is left as it is until records or an error arrive.
                    if (isAwaitResult) {
                        runOnView(jobVisitRecordView -> {
                            jobVisitRecordView.showVisitEmpty();
                        });
                    }
                })
                .s(RxLife.c(view.getLifecycleOwner()))
                .c(visitRecords -> runOnView(v -> v.showVisitRecords(visitRecords)), ex -> runOnView(v -> {
                    String message = NetErrorHelper.getErrorMessage(ex);
                    String hint = NetErrorHelper.getErrorDescription(ex);
                    v.showVisitDetail(hint, message);
                }));
    }
}
