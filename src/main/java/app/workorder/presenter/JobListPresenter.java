package app.workorder.presenter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.JobApi;

import mvp.BasePresenter;

import http.ApiClient;
import schedulers.SchedulerProvider;
import header.CommonHeaderProvider;
import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;
import net.quavotia.NetErrorHelper;

import workorder.JobCreateStepView;
import workorder.JobRecordView;

/**
 * Presenter for the job record screen. Each request first checks that a view is attached, then
 * binds the call to that view's lifecycle owner.
 */
public class JobListPresenter extends BasePresenter<JobRecordView> implements JobCreateStepView {

    public JobListPresenter(JobRecordView view) {
        super(view);
    }

    @Override
    public void showStepResult(Integer platform, Long pId, Integer type, String keyword, String startTime, String endTime,
                               boolean isAwaitResult) {
        // With no attached view there is no lifecycle owner to bind to, so nothing is requested
        // and no view callback follows.
        if (!isViewAttached()) {
            return;
        }
        JobRecordView view = getView();
        JobApi.getPatrolJobList(
                view.getLifecycleOwner(),
                platform, pId, type, keyword, startTime, endTime)
                .k(SchedulerProvider.mainThread())
                .e(disposable -> {
                    // Only callers that set isAwaitResult get the progress message.
                    // BaseView::onHideProgress is wired in either way.
                    if (isAwaitResult) {
                        runOnView(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring)));
                    }
                })
                .c(() -> runOnView(BaseView::onHideProgress))
                .s(RxLife.c(view.getLifecycleOwner()))
                .c(jobStates -> runOnView(v -> v.showRecordStaff(jobStates)), ex -> runOnView(v -> {
                    // The view methods take the description first and the message second, the
                    // reverse of the order they are looked up here.
                    String message = NetErrorHelper.getErrorMessage(ex);
                    String hint = NetErrorHelper.getErrorDescription(ex);
                    v.showRecordStatus(hint, message);
                }));
    }

    @Override
    public void showLoading() {
        if (!isViewAttached()) {
            return;
        }
        JobRecordView view = getView();
        // Despite the method name, this loads the job-state list as NamedItem. platform 2 and
        // queryType 1 are fixed values.
        ApiClient.request("getJobStateList")
                .H(new CommonHeaderProvider())
                .A("platform", 2)
                .A("queryType", 1)
                .k(NamedItem.class)
                .k(SchedulerProvider.mainThread())
                .e(disposable -> runOnView(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring))))
                .c(() -> runOnView(BaseView::onHideProgress))
                .s(RxLife.c(view.getLifecycleOwner()))
                .c(namedItems -> runOnView(v -> v.showRecordItems(namedItems)), ex -> runOnView(v -> {
                    String message = NetErrorHelper.getErrorMessage(ex);
                    String hint = NetErrorHelper.getErrorDescription(ex);
                    v.showRecordInfo(hint, message);
                }));
    }

    @Override
    public void hideLoading() {
        if (!isViewAttached()) {
            return;
        }
        JobRecordView view = getView();
        // Despite the method name, this loads the business-type list as WorkOrderTypeItem. It
        // sends platform 0, not the 2 used for job states.
        ApiClient.request("getJobBusiTypeList")
                .H(new CommonHeaderProvider())
                .A("platform", 0)
                .A("queryType", 1)
                .k(WorkOrderTypeItem.class)
                .k(SchedulerProvider.mainThread())
                .e(disposable -> runOnView(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring))))
                .c(() -> runOnView(BaseView::onHideProgress))
                .s(RxLife.c(view.getLifecycleOwner()))
                .c(typeItems -> runOnView(v -> v.showRecordJobs(typeItems)), ex -> runOnView(v -> {
                    String message = NetErrorHelper.getErrorMessage(ex);
                    String hint = NetErrorHelper.getErrorDescription(ex);
                    v.showRecordName(hint, message);
                }));
    }
}
