/*
 * Does two things for a job: it sends a single pay-state update, and it polls the job's details
 * until the pay state becomes "1". The polling uses a main-thread Handler, the current pollTask,
 * the polled jobId and a polling flag, all shared across the methods. showDetailError starts
 * polling, clearDetail stops it, and onDestroy calls clearDetail before the base teardown so no
 * task is left on the main looper.
 */
package app.peldalin;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.PeldaLinListBean;
import com.rxjava.rxlife.RxLife;

import api.PeldaLinApi;

import app.job.view.JobActionView;
import app.job.view.JobDetailView;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class PayStatusPollingPresenter extends BasePresenter<JobActionView>
        implements JobDetailView {

    /**
     * Bound to the main looper, so the poll task runs on the UI thread even when it is posted from
     * elsewhere.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so that removeCallbacks can cancel this exact runnable. It is null whenever polling is
     * stopped.
     */
    private Runnable pollTask;
    private String jobId;
    /**
     * Read both by the task and by checkPayState, so a response that arrives after polling stops
     * is ignored.
     */
    private boolean polling;
    public PayStatusPollingPresenter(JobActionView view) {
        super(view);
    }

    @Override
    public void showDetail(String jobId, String payState) {
        if (!isViewAttached()) {
            return;
        }
        JobActionView view = getView();
        // The pay-state update runs inside a progress dialog, and only onActionDone is called on
        // success.
        PeldaLinApi.updateJobPayState(view.getLifecycleOwner(), jobId, payState).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring)));
                }).doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> ifViewAttached(JobActionView::onActionDone), throwable -> ifViewAttached(v -> {
                    v.showActionError(NetErrorHelper.getErrorMessage(throwable));
                }));
    }

    @Override
    public void showDetailError(String jobId) {
        this.jobId = jobId;
        // Stops any earlier loop first, so repeated calls never leave two tasks posting
        // themselves.
        clearDetail();
        polling = true;
        pollTask = new Runnable() {
            @Override
            public void run() {
                // Returning here without reposting ends the loop. It also ends if the view
                // detached.
                if (!polling || !isViewAttached()) {
                    return;
                }
                pollStatus();
                // The task posts itself again each time, so requests go out at about 3 s, 6 s, 9 s
                // and so on, without waiting for the previous reply.
                handler.postDelayed(this, 3000);
            }
        };
        handler.postDelayed(pollTask, 3000);
    }
    @Override
    public void clearDetail() {
        polling = false;
        if (pollTask != null) {
            handler.removeCallbacks(pollTask);
            pollTask = null;
        }
    }
    @Override
    public void onDestroy() {
        clearDetail();
        // Clearing first removes pending callbacks before the base presenter is destroyed.
        super.onDestroy();
    }

    private void pollStatus() {
        if (!isViewAttached() || TextUtils.isEmpty(jobId)) {
            return;
        }
        JobActionView view = getView();
        // Errors are swallowed, so a failed poll just waits for the next 3-second tick.
        PeldaLinApi.getPeldaLinDetails(view.getLifecycleOwner(), jobId).to(RxLife.to(view.getLifecycleOwner())).subscribe(result -> {
            checkPayState(result);
        }, PayStatusPollingPresenter::ignoreError);
    }

    private void checkPayState(PeldaLinListBean bean) throws Throwable {
        if (!polling || bean == null || bean.getDetail() == null || bean.getDetail().isEmpty()) {
            return;
        }
        // Only the first detail entry is checked. Null or empty detail lists are skipped above.
        String payState = bean.getDetail().get(0).getPayState();
        if (TextUtils.isEmpty(payState)) {
            return;
        }
        // Any value other than "1", for example "0", keeps polling.
        if (!"1".equals(payState)) {
            return;
        }
        // Stopping before notifying sets polling to false, so replies still in flight return early
        // and onActionStart fires at most once per loop.
        clearDetail();
        ifViewAttached(JobActionView::onActionStart);
    }


    /**
     * The error consumer for polling requests, so a failure neither crashes nor stops the loop.
     */
    private static void ignoreError(Throwable throwable) throws Throwable {
        // no-op
    }
}
