/*
 * Loads three lists for a JobRecordView: patrol jobs through JobApi, and job states and business
 * types through ApiClient requests that carry common headers. Each method returns early when no
 * view is attached and moves results to the Android main thread. Each method shows a progress
 * message on subscribe (loadJobs does so only when isAwaitResult is set) and hides it in
 * doFinally, so the progress message goes away on success, error or disposal. Results and failures
 * go to a separate pair of show and show...Error callbacks for each list, and RxLife binds each
 * request to the view's lifecycle owner.
 */
package app.workorder.presenter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.JobApi;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import request.ApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import config.CommonHeaderProvider;
import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;
import net.quavotia.NetErrorHelper;

import workorder.JobCreateStepView;
import workorder.JobRecordView;

public class JobListPresenter extends BasePresenter<JobRecordView> implements JobCreateStepView {

    public JobListPresenter(JobRecordView view) {
        super(view);
    }

    @Override
    public void loadJobs(Integer platform, Long pId, Integer type, String keyword, String startTime, String endTime,
                               boolean isAwaitResult) {
        // No view means no lifecycle owner to bind the request to, so nothing is sent.
        if (!isViewAttached()) {
            return;
        }
        JobRecordView view = getView();
        // The filters are passed to the API unchanged, and null or empty values are not checked
        // here.
        JobApi.getPatrolJobList(
                view.getLifecycleOwner(),
                platform, pId, type, keyword, startTime, endTime)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // When isAwaitResult is false no progress is shown, but doFinally still calls
                    // onHideProgress, so the view can get a hide without a matching show.
                    if (isAwaitResult) {
                        ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring)));
                    }
                })
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(jobStates -> ifViewAttached(v -> v.showJobs(jobStates)), ex -> ifViewAttached(v -> {
                    // The message and the description both come from the same throwable, and the
                    // description is passed first to showJobError.
                    String message = NetErrorHelper.getErrorMessage(ex);
                    String hint = NetErrorHelper.getErrorDescription(ex);
                    v.showJobError(hint, message);
                }));
    }

    @Override
    public void loadJobStates() {
        if (!isViewAttached()) {
            return;
        }
        JobRecordView view = getView();
        // This loads the job-state list as NamedItem. platform 2 and
        // queryType 1 are fixed values.
        ApiClient.create("getJobStateList")
                .config(new CommonHeaderProvider())
                .add("platform", 2)
                .add("queryType", 1)
                .parseList(NamedItem.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring))))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(namedItems -> ifViewAttached(v -> v.showJobStates(namedItems)), ex -> ifViewAttached(v -> {
                    // Job-state failures go to their own showJobStatesError, so the view can tell
                    // which of the three loads failed.
                    String message = NetErrorHelper.getErrorMessage(ex);
                    String hint = NetErrorHelper.getErrorDescription(ex);
                    v.showJobStatesError(hint, message);
                }));
    }

    @Override
    public void loadBusinessTypes() {
        // Same guard as the other loads, because the request is bound to the attached view's
        // lifecycle owner.
        if (!isViewAttached()) {
            return;
        }
        JobRecordView view = getView();
        // This loads the business-type list as WorkOrderTypeItem. It
        // sends platform 0, not the 2 used for job states.
        ApiClient.create("getJobBusiTypeList")
                .config(new CommonHeaderProvider())
                .add("platform", 0)
                .add("queryType", 1)
                .parseList(WorkOrderTypeItem.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring))))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(typeItems -> ifViewAttached(v -> v.showBusinessTypes(typeItems)), ex -> ifViewAttached(v -> {
                    // Business-type failures are reported through showBusinessTypesError, with the
                    // description first and the message second.
                    String message = NetErrorHelper.getErrorMessage(ex);
                    String hint = NetErrorHelper.getErrorDescription(ex);
                    v.showBusinessTypesError(hint, message);
                }));
    }
}
