/*
 * Fetches visit records for a job, filtered by a state code, and delivers them to the view on the
 * main thread. The progress dialog is shown on subscribe and hidden in doFinally, and both steps
 * check the same hasShowProgress flag, so a shown dialog is always hidden again. The request ends
 * with the view's lifecycle owner.
 */
package app.peldalin;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.JobApi;

import app.job.view.PayStatusView;
import app.job.view.VisitRecordView;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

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
        // The state argument is passed unchanged to the API as the filter.
        JobApi.getVisitRecordList(view.getLifecycleOwner(), jobId, state).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (hasShowProgress)
                        ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring)));
                }).doFinally(() -> {

            // doFinally runs after success, error or disposal, so the dialog is hidden on every
            // path out of the request.
            if (hasShowProgress)
                ifViewAttached(BaseView::onHideProgress);

        }).to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> ifViewAttached(v ->
                        v.showVisitRecords(result)), throwable -> ifViewAttached(v -> {
                    // Failures reach the view as two separate strings, the error description and
                    // the error message.
                    v.showVisitInfo(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
                }));
    }


}
