/*
 * Presenter for a JobFilterView that loads job states, business types and one of two job lists.
 * loadJobs picks between the dispatched-jobs query and the submitted-jobs query from a boolean,
 * then handles both the same way. Every load returns when no view is attached, observes on the
 * main thread, binds to the view's lifecycle with RxLife, shows load_acquiring progress on
 * subscribe and hides it in doFinally. The job load shows progress only when isFilter is set.
 * Results and errors reach the view only through ifViewAttached, and the presenter keeps no state
 * between calls.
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

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import workorder.JobEditView;
import workorder.JobFilterView;

public class JobSearchPresenter extends BasePresenter<JobFilterView> implements JobEditView {

    public JobSearchPresenter(JobFilterView view) {
        super(view);

    }

    /**
     * 获取工单状态列表
     */
    @Override
    public void loadJobStates() {
        // Without an attached view there is no lifecycle owner to bind to, so the load is skipped
        // without any callback.
        if (!isViewAttached()) {
            return;
        }
        final JobFilterView v = getView();
        // The state list uses platform 2 and queryType 1 and is parsed into NamedItem, the same as
        // the business-type request apart from its platform value of 0.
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
     * The description is used as the title and the message as the detail, both from the same
     * Throwable.
     */
    private static void showLoadError(Throwable t, JobFilterView view) {
        final String title = NetErrorHelper.getErrorDescription(t);
        final String detail = NetErrorHelper.getErrorMessage(t);
        view.showJobStatesError(title, detail);
    }

    private static void showSubJobs(final List<NamedItem> jobs, JobFilterView view) {
        view.showJobStates(jobs);
    }

    private void handleSubJobs(final List<NamedItem> jobs) throws Throwable {
        ifViewAttached(v -> showSubJobs(jobs, v));
    }

    /**
     * Runs on completion, error or disposal, so the progress shown by onFetchStart is always
     * hidden.
     */
    private void onFetchFinish() throws Throwable {
        ifViewAttached(JobSearchPresenter::hideProgress);
    }

    /**
     * Shared by every finally hook in this presenter. When loads overlap, the first to end hides
     * the progress.
     */
    private static void hideProgress(JobFilterView view) {
        view.onHideProgress();
    }

    /**
     * The Disposable is unused, but the parameter is needed to fit doOnSubscribe's
     * Consumer<Disposable>.
     */
    private void onFetchStart(Disposable d) throws Throwable {
        ifViewAttached(JobSearchPresenter::showFetchProgress);
    }

    private static void showFetchProgress(JobFilterView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    /**
     * 获取工单类型：获取工单业务类型
     */
    @Override
    public void loadBusinessTypes() {
        if (!isViewAttached()) {
            return;
        }
        final JobFilterView v = getView();
        // Errors here go to showBusinessTypesError, while state-list errors go to showJobStatesError.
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

    /**
     * Business-type failures are sent to showBusinessTypesError with the same title and detail
     * split as the other errors.
     */
    private static void showBusiTypeError(Throwable t, JobFilterView view) {
        final String title = NetErrorHelper.getErrorDescription(t);
        final String detail = NetErrorHelper.getErrorMessage(t);
        view.showBusinessTypesError(title, detail);
    }

    private static void showBusinessTypes(final List<WorkOrderTypeItem> items, JobFilterView view) {
        view.showBusinessTypes(items);
    }

    /**
     * Hands the list over through ifViewAttached, so a response that arrives after the view
     * detaches is dropped.
     */
    private void handleBusinessTypes(final List<WorkOrderTypeItem> items) throws Throwable {
        ifViewAttached(v -> showBusinessTypes(items, v));
    }

    private void onBusiTypeFinish() throws Throwable {
        ifViewAttached(JobSearchPresenter::hideProgress);
    }

    private void onBusiTypeStart(Disposable d) throws Throwable {
        ifViewAttached(JobSearchPresenter::showAcquiringProgress);
    }

    private static void showAcquiringProgress(JobFilterView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    /**
     * The flag named is picks the query and isFilter controls progress. estateId and type are
     * passed to JobApi in the order estateId, type.
     */
    @Override
    public void loadJobs(Integer type, Long estateId, String searchKey, String sub, String jobType, boolean is, boolean isFilter) {
        if (!isViewAttached()) {
            return;
        }
        final JobFilterView v = getView();
        // Example: with is set to true, getDispatchedJobList is called; with false,
        // getMySubmitJobList. Both receive the same five arguments, and the wildcard type lets
        // either stream be held in task.
        final Observable<? extends List> task = is ? JobApi.getDispatchedJobList(v.getLifecycleOwner(), estateId, type, searchKey, sub, jobType) : JobApi.getMySubmitJobList(v.getLifecycleOwner(), estateId, type, searchKey, sub, jobType);
        // Both branches share one chain, so either list goes to showJobs and either failure goes
        // to showJobError.
        task.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showLoadingIfNeeded(isFilter, d))
                .doFinally(this::hideLoadingProgress)
                .to(RxLife.to(v.getLifecycleOwner())).subscribe(this::handleJobTypes, this::handleJobTypeError);
    }

    private void hideLoadingProgress() throws Throwable {
        ifViewAttached(JobSearchPresenter::hideProgress);
    }

    /**
     * Progress appears only when isFilter is true. hideLoadingProgress still runs on every end of
     * the stream.
     */
    private void showLoadingIfNeeded(final boolean isFilter, final Disposable d) throws Throwable {
        if (isFilter) {
            ifViewAttached(JobSearchPresenter::showLoadingProgress);
        }
    }

    private static void showLoadingProgress(JobFilterView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    /**
     * The name says job types, but it passes the raw job list to showJobs.
     */
    private static void showJobTypes(final List items, JobFilterView view) {
        view.showJobs(items);
    }

    private void handleJobTypes(final List items) throws Throwable {
        ifViewAttached(v -> showJobTypes(items, v));
    }

    private static void showJobTypeError(Throwable t, JobFilterView view) {
        final String title = NetErrorHelper.getErrorDescription(t);
        final String detail = NetErrorHelper.getErrorMessage(t);
        // The title comes from getErrorDescription and the detail from getErrorMessage.
        view.showJobError(title, detail);
    }

    private void handleJobTypeError(final Throwable t) throws Throwable {
        ifViewAttached(v -> showJobTypeError(t, v));
    }
}
