/*
 * Presenter for a JobVisitView that loads the job-state list, the business-type list and the jobs
 * of one punit. Every load checks that a view is attached, switches results to the main thread,
 * binds to the view's lifecycle through RxLife, shows the load_acquiring progress on subscribe and
 * hides it in doFinally. The job load shows progress only when isFilter is set. Each result or
 * error is sent through ifViewAttached to a view method of its own. No fields are kept, so the
 * loads are independent of each other.
 */
package app.workorder.presenter;

import com.eltenor.tenement.R;
import com.rxjava.rxlife.RxLife;

import api.JobApi;

import config.CommonHeaderProvider;

import java.util.List;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import request.ApiClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import workorder.JobCreateView;
import workorder.JobVisitView;

public class JobQueryPresenter extends BasePresenter<JobVisitView> implements JobCreateView {

    public JobQueryPresenter(JobVisitView view) {
        super(view);
    }

    /**
     * 获取工单状态列表
     */
    @Override
    public void loadJobStates() {
        // Returns before any request when no view is attached, since the lifecycle owner and the
        // context come from the view.
        if (!isViewAttached()) {
            return;
        }
        final JobVisitView v = getView();
        // Same request as the other job presenters: getJobStateList with platform 2 and queryType
        // 1, parsed into NamedItem.
        ApiClient.create("getJobStateList")
                .config(new CommonHeaderProvider())
                .add("platform", 2)
                .add("queryType", 1)
                .parseList(NamedItem.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onFetchStart)
                .doFinally(this::onFetchFinish)
                .to(RxLife.to(v.getLifecycleOwner())).subscribe(this::handleSubJobs, this::handleLoadError);
    }

    private void handleLoadError(final Throwable t) throws Throwable {
        ifViewAttached(v -> showLoadError(t, v));
    }

    /**
     * The error description is used as the title and the error message as the detail for
     * showJobStatesError.
     */
    private static void showLoadError(Throwable t, JobVisitView view) {
        final String title = NetErrorHelper.getErrorDescription(t);
        final String detail = NetErrorHelper.getErrorMessage(t);
        view.showJobStatesError(title, detail);
    }

    private static void showSubJobs(final List<NamedItem> jobs, JobVisitView view) {
        view.showJobStates(jobs);
    }

    private void handleSubJobs(final List<NamedItem> jobs) throws Throwable {
        ifViewAttached(v -> showSubJobs(jobs, v));
    }


    /**
     * 获取工单业务类型列表
     */
    @Override
    public void loadBusinessTypes() {
        if (!isViewAttached()) {
            return;
        }
        final JobVisitView v = getView();
        // Same flow as the state list, but errors go to showBusinessTypesError instead of showJobStatesError.
        ApiClient.create("getJobBusiTypeList")
                .config(new CommonHeaderProvider())
                .add("platform", 0)
                .add("queryType", 1)
                .parseList(WorkOrderTypeItem.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onBusiTypeStart)
                .doFinally(this::onBusiTypeFinish)
                .to(RxLife.to(v.getLifecycleOwner())).subscribe(this::handleBusinessTypes, this::handleBusiTypeError);
    }

    private void handleBusiTypeError(final Throwable t) throws Throwable {
        ifViewAttached(v -> showBusiTypeError(t, v));
    }

    private static void showBusiTypeError(Throwable t, JobVisitView view) {
        final String title = NetErrorHelper.getErrorDescription(t);
        final String detail = NetErrorHelper.getErrorMessage(t);
        view.showBusinessTypesError(title, detail);
    }

    private static void showBusinessTypes(final List<WorkOrderTypeItem> items, JobVisitView view) {
        view.showBusinessTypes(items);
    }

    private void handleBusinessTypes(final List<WorkOrderTypeItem> items) throws Throwable {
        ifViewAttached(v -> showBusinessTypes(items, v));
    }

    /**
     * The Disposable is unused. It is needed only to match doOnSubscribe's Consumer<Disposable>.
     */
    private void onBusiTypeStart(Disposable d) throws Throwable {
        ifViewAttached(JobQueryPresenter::showAcquiringProgress);
    }

    private static void showAcquiringProgress(JobVisitView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void onBusiTypeFinish() throws Throwable {
        ifViewAttached(JobQueryPresenter::hideProgress);
    }

    /**
     * The JobApi call takes its arguments in a different order from this method: punitId, jobType,
     * name, status, busiType. isFilter only controls the progress display.
     */
    @Override
    public void loadJobs(Integer jobType, Long punitId, String name, String status, String busiType, boolean isFilter) {
        if (!isViewAttached()) {
            return;
        }
        final JobVisitView v = getView();
        // Fetches the jobs for the given punitId, not for the logged-in user as
        // JobBusinessPresenter does.
        JobApi.getMyJobListByPunit(v.getLifecycleOwner(), punitId, jobType, name, status, busiType)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showLoadingIfNeeded(isFilter, d))
                .doFinally(this::hideLoadingProgress)
                .to(RxLife.to(v.getLifecycleOwner())).subscribe(this::handleJobTypes, this::handleJobTypeError);
    }

    private void hideLoadingProgress() throws Throwable {
        ifViewAttached(JobQueryPresenter::hideProgress);
    }

    /**
     * With isFilter false no progress is shown, but hideLoadingProgress still calls onHideProgress
     * when the stream ends.
     */
    private void showLoadingIfNeeded(final boolean isFilter, final Disposable d) throws Throwable {
        if (isFilter) {
            ifViewAttached(JobQueryPresenter::showLoadingProgress);
        }
    }

    /**
     * Every doFinally hook here ends in this method, so overlapping loads share one hide call.
     */
    private static void hideProgress(JobVisitView view) {
        view.onHideProgress();
    }

    private static void showLoadingProgress(JobVisitView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    /**
     * Despite its name, it passes the raw job list returned by JobApi to showJobs.
     */
    private static void showJobTypes(final List items, JobVisitView view) {
        view.showJobs(items);
    }

    private void handleJobTypes(final List items) throws Throwable {
        ifViewAttached(v -> showJobTypes(items, v));
    }

    private static void showJobTypeError(Throwable t, JobVisitView view) {
        final String title = NetErrorHelper.getErrorDescription(t);
        final String detail = NetErrorHelper.getErrorMessage(t);
        // Job failures go to showJobError with both a title and a detail, unlike the one-string
        // showJobError of the JobListView contract.
        view.showJobError(title, detail);
    }

    private void handleJobTypeError(final Throwable t) throws Throwable {
        ifViewAttached(v -> showJobTypeError(t, v));
    }



    /**
     * Shows the same load_acquiring text as showAcquiringProgress and showLoadingProgress. Each
     * load has its own copy.
     */
    private static void showFetchProgress(JobVisitView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void onFetchStart(Disposable d) throws Throwable {
        ifViewAttached(JobQueryPresenter::showFetchProgress);
    }

    /**
     * doFinally also fires when RxLife disposes the stream, so the state-list progress is hidden
     * even when no result comes.
     */
    private void onFetchFinish() throws Throwable {
        ifViewAttached(JobQueryPresenter::hideProgress);
    }

}
