/*
 * Submits a data string through BaseInfoApi.loginApp and reports the outcome to the attached task
 * view. A submitting progress message appears before the request; on success the view gets
 * displaySubmitSuccess, on failure a titled error through displaySubmitError, and progress is
 * hidden after either. The request is bound to the view's lifecycle owner through RxLife.
 */
package app.presenter.task;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.BaseInfoApi;

import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import taskcontract.ITaskPresenter;
import taskcontract.TaskView;

public class TaskPresenter extends BasePresenter<TaskView>
    implements ITaskPresenter {

    public TaskPresenter(TaskView view) {
        super(view);
    }

    @Override
    public void submit(String data) {
        if (!isViewAttached()) {
            return;
        }

        final TaskView taskListView = getView();

        // Progress is shown before subscribing, so both result paths must hide it, which loadTasks
        // and onLoadError each do.
        ifViewAttached(v -> showSubmitting(v));

        BaseInfoApi.loginApp(taskListView.getLifecycleOwner(), data)
                .to(RxLife.to(taskListView.getLifecycleOwner()))
                .subscribe(o -> {
                    loadTasks(o);
                }, e -> {
                    onLoadError(e);
                });
    }

    private void loadTasks(String task) throws Throwable {
        // The returned string is not used; only the success itself is reported.
        ifViewAttached(TaskView::displaySubmitSuccess);

        ifViewAttached(BaseView::onHideProgress);
    }

    /**
     * 数据加载失败后，显示失败异常信息
     */
    private void onLoadError(Throwable e) throws Throwable {
        ifViewAttached(v -> showLoadError(e, v));
        ifViewAttached(BaseView::onHideProgress);
    }

    /**
     * 显示数据加载失败
     */
    private static void showLoadError(Throwable e, TaskView listView) {
        String errorTitle = NetErrorHelper.getErrorDescription(e);
        String errorMessage = NetErrorHelper.getErrorMessage(e);
        listView.displaySubmitError(errorTitle, errorMessage);
    }

    private static void showSubmitting(TaskView listView) {
        String submittingMessage = listView.getViewContext().getString(R.string.load_submitting);
        listView.onShowProgress(submittingMessage);
    }
}
