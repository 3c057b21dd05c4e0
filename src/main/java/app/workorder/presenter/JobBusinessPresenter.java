/*
 * Presenter for a JobListView that fetches four lists: record channels, business types, job states
 * and the current user's jobs. Each load returns at once when no view is attached. Otherwise it
 * takes the view's lifecycle owner, moves results to the main thread and binds the subscription to
 * that owner through RxLife. A progress message appears on subscribe and is hidden in doFinally.
 * Results and errors reach the view only through the base presenter's ifViewAttached, never
 * through the view captured at call time. The presenter keeps no state of its own, so the loads
 * can be called in any order and may overlap.
 */
package app.workorder.presenter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.JobApi;

import app.user.UserManager;

import config.CommonHeaderProvider;

import java.util.List;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import request.ApiClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import workorder.JobDetailView;
import workorder.JobListView;

public class JobBusinessPresenter extends BasePresenter<JobListView> implements JobDetailView {

    public JobBusinessPresenter(JobListView view) {
        super(view);
    }

    /**
     * 获取工单类型：查询子业务类型
     */
    @Override
    public void loadRecordChannels() {
        // The request needs the view's lifecycle owner, so without an attached view nothing is
        // sent and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        // This captured view only supplies the lifecycle owner. The callbacks look the view up
        // again through ifViewAttached, because the response may arrive after it has changed.
        final JobListView v = getView();
        // queryType is the string "recordChannelType" here, unlike the numeric queryType of the
        // other lists. Results go to showRecordChannels.
        ApiClient.create("getJobBusiSubList")
                .config(new CommonHeaderProvider())
                .add("queryType", "recordChannelType")
                .parseList(WorkOrderTypeItem.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onProgressStart)
                .doFinally(this::onProgressFinish)
                .to(RxLife.to(v.getLifecycleOwner())).subscribe(this::handleList, this::handleBusiError);

    }

    /**
     * Runs on the main thread because of observeOn. It forwards to the view only while one is
     * attached, otherwise the error is dropped.
     */
    private void handleBusiError(final Throwable t) throws Throwable {
        ifViewAttached(v -> showBusiError(t, v));
    }

    private static void showBusiError(final Throwable t, final JobListView v) {
        // The error description becomes the dialog title and the error message becomes the body,
        // both taken from the same Throwable.
        final String title = NetErrorHelper.getErrorDescription(t);
        final String msg = NetErrorHelper.getErrorMessage(t);
        v.showRecordChannelsError(title, msg);
    }

    private static void showList(final List<WorkOrderTypeItem> items, final JobListView v) {
        v.showRecordChannels(items);
    }

    private void handleList(final List<WorkOrderTypeItem> items) throws Throwable {
        ifViewAttached(v -> showList(items, v));
    }

    /**
     * doFinally runs after success, after error and after disposal by RxLife, so progress is
     * hidden in every case, including a load cut short by the lifecycle.
     */
    private void onProgressFinish() throws Throwable {
        ifViewAttached(JobBusinessPresenter::hideProgress);
    }

    private static void hideProgress(final JobListView v) {
        v.onHideProgress();
    }

    private static void showProgress(final JobListView v) {
        // The progress text is the load_acquiring resource, resolved with the view's context at
        // subscribe time.
        v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring));
    }

    /**
     * The Disposable is unused. The parameter is there only so the method fits doOnSubscribe's
     * Consumer<Disposable>.
     */
    private void onProgressStart(final Disposable d) throws Throwable {
        ifViewAttached(JobBusinessPresenter::showProgress);
    }

    /**
     * 获取工单类型：获取工单业务类型
     */
    @Override
    public void loadBusinessTypes() {
        if (!isViewAttached()) {
            return;
        }
        final JobListView v = getView();
        // Business types are requested with platform 0 and queryType 1, while the job-state list
        // below uses platform 2 with the same queryType.
        ApiClient.create("getJobBusiTypeList")
                .config(new CommonHeaderProvider())
                .add("platform", 0)
                .add("queryType", 1)
                .parseList(WorkOrderTypeItem.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onJobStart)
                .doFinally(this::onJobFinish)
                .to(RxLife.to(v.getLifecycleOwner())).subscribe(this::handleJobList, this::handleJobError);
    }

    private void handleJobError(final Throwable t) throws Throwable {
        ifViewAttached(v -> showJobError(t, v));
    }

    private static void showJobError(final Throwable t, final JobListView v) {
        final String title = NetErrorHelper.getErrorDescription(t);
        final String msg = NetErrorHelper.getErrorMessage(t);
        v.showBusinessTypesError(title, msg);
    }

    private static void showJobList(final List<WorkOrderTypeItem> items, final JobListView v) {
        v.showBusinessTypes(items);
    }

    private void handleJobList(final List<WorkOrderTypeItem> items) throws Throwable {
        ifViewAttached(v -> showJobList(items, v));
    }

    /**
     * Shares hideProgress with the other loads. If two loads overlap, the first to finish hides
     * the progress the other one showed.
     */
    private void onJobFinish() throws Throwable {
        ifViewAttached(JobBusinessPresenter::hideProgress);
    }

    /**
     * Shows the same text as showProgress. Each load has its own copy, so changing one message
     * does not change the others.
     */
    private static void showJobProgress(final JobListView v) {
        v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring));
    }

    private void onJobStart(final Disposable d) throws Throwable {
        ifViewAttached(JobBusinessPresenter::showJobProgress);
    }

    /**
     * 获取工单状态列表
     */
    @Override
    public void loadJobStates() {
        if (!isViewAttached()) {
            return;
        }
        final JobListView v = getView();
        // The state list is parsed into NamedItem, not WorkOrderTypeItem, and reaches the view
        // through showJobStates.
        ApiClient.create("getJobStateList")
                .config(new CommonHeaderProvider())
                .add("platform", 2)
                .add("queryType", 1)
                .parseList(NamedItem.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubStart)
                .doFinally(this::onSubFinish)
                .to(RxLife.to(v.getLifecycleOwner())).subscribe(this::handleSubTypes, this::handleSubError);
    }

    private void handleSubError(final Throwable t) throws Throwable {
        ifViewAttached(v -> showSubError(t, v));
    }

    private static void showSubError(final Throwable t, final JobListView v) {
        final String title = NetErrorHelper.getErrorDescription(t);
        final String msg = NetErrorHelper.getErrorMessage(t);
        // State-list failures go to showJobStatesError, so the view can tell them apart from
        // business-type failures.
        v.showJobStatesError(title, msg);
    }

    private static void showSubTypes(final List<NamedItem> items, final JobListView v) {
        v.showJobStates(items);
    }

    private void handleSubTypes(final List<NamedItem> items) throws Throwable {
        ifViewAttached(v -> showSubTypes(items, v));
    }

    private void onSubFinish() throws Throwable {
        ifViewAttached(JobBusinessPresenter::hideProgress);
    }

    private static void showSubProgress(final JobListView v) {
        v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring));
    }

    private void onSubStart(final Disposable d) throws Throwable {
        ifViewAttached(JobBusinessPresenter::showSubProgress);
    }

    /**
     * 获取工单
     */
    @Override
    public void loadJobs(boolean isFilter, int contactType, String jobStatus, String condition, String searchKey, String startTime, String endTime) {
        if (!isViewAttached()) {
            return;
        }
        // The job query needs the logged-in user's punit id. With no user the method returns
        // before subscribing, so no progress, result or error reaches the view.
        final User u = UserManager.getInstance().getUser();
        if (null == u) {
            return;
        }
        final JobListView v = getView();
        // JobApi also receives the lifecycle owner, and the returned stream is still switched to
        // the main thread and bound with RxLife here.
        JobApi.getAllJobList(v.getLifecycleOwner(), u.getPunitId(), contactType, jobStatus, condition, searchKey, startTime, endTime)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showLoadingIfNeeded(isFilter, d))
                .doFinally(this::hideLoading)
                .to(RxLife.to(v.getLifecycleOwner())).subscribe(this::handleOwners, this::handleError);
    }

    /**
     * The list is raw because its element type comes from JobApi. It is passed to showJobs
     * unchanged.
     */
    private static void showOwners(final List jobs, JobListView view) {
        view.showJobs(jobs);
    }

    private void handleOwners(final List jobs) throws Throwable {
        ifViewAttached(v -> showOwners(jobs, v));
    }

    private static void showLoadingProgress(JobListView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    /**
     * Progress is shown only for filter loads. With isFilter false nothing is shown, yet
     * hideLoading still calls onHideProgress when the stream ends.
     */
    private void showLoadingIfNeeded(final boolean isFilter, final Disposable d) throws Throwable {
        if (isFilter) {
            ifViewAttached(JobBusinessPresenter::showLoadingProgress);
        }
    }

    private void hideLoading() throws Throwable {
        ifViewAttached(JobBusinessPresenter::hideProgress);
    }

    private void handleError(final Throwable t) throws Throwable {
        ifViewAttached(v -> showError(t, v));
    }

    /**
     * Only the error message is passed to the view, without the description used as a title by the
     * other three loads.
     */
    private static void showError(final Throwable t, final JobListView v) {
        final String msg = NetErrorHelper.getErrorMessage(t);
        v.showJobError(msg);
    }
}
