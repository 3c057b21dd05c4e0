package app.peldalin;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.JobApi;

import app.job.view.PayStatusView;
import app.job.view.VisitRecordView;

import mvp.BasePresenter;

import net.quavotia.NetErrorHelper;

import schedulers.SchedulerProvider;

/**
 * Loads the visit record list for one job and filtered state into a VisitRecordView.
 */
public class FeeListPresenter extends BasePresenter<VisitRecordView> implements PayStatusView {
    public FeeListPresenter(VisitRecordView view) {
        super(view);
    }

    @Override
    public void showPayState(String jobId, boolean hasShowProgress, int state) {
        if (!isViewAttached()) {
            return;
        }
        VisitRecordView view = getView();
        JobApi.getVisitRecordList(view.getLifecycleOwner(), jobId, state).k(SchedulerProvider.mainThread())
                .doOnSubscribe(disposable -> {
                    if (hasShowProgress)
                        runOnView(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring)));
                }).c(() -> {

            // Hiding uses the same flag as showing, so the progress calls stay paired and nothing
            // is hidden that was never shown.
            if (hasShowProgress)
                runOnView(BaseView::onHideProgress);

        }).to(RxLife.c(view.getLifecycleOwner()))
                .subscribe(result -> runOnView(v ->
                        v.showVisitRecords(result)), throwable -> runOnView(v -> {
                    // Failures go to showVisitInfo with both the error description and the error
                    // message.
                    v.showVisitInfo(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
                }));
    }


}
