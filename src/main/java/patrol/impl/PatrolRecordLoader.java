/*
 * Loads one patrol task by punitId and recordId through an ApiClient request named getPatrolRecord
 * and shows it on a PatrolTaskDetailView. A loading page is shown on subscribe. Success shows the
 * task and then marks it loaded, and failure shows an error built by NetErrorHelper. The request
 * is bound to the view's lifecycle through RxLife, and onDestroy clears the view so later results
 * are ignored.
 */
package patrol.impl;

import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.rxjava.rxlife.RxLife;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.patrol.view.PatrolTaskDetailView;
import app.patrol.view.PatrolTaskStatusView;
import config.DefaultRequestConfig;

public class PatrolRecordLoader implements PatrolTaskStatusView {

    private PatrolTaskDetailView view;

    public PatrolRecordLoader(PatrolTaskDetailView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void loadRecord(Long punitId, int recordId) {
        if (view == null) {
            return;
        }

        // Configured with DefaultRequestConfig rather than CommonHeaderProvider. It has no
        // observeOn, so the handlers run on the thread the parsed result arrives on.
        request.ApiClient.create("getPatrolRecord")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("recordId", recordId)
                .parse(PatrolTask.class)
                .doOnSubscribe(this::onTaskRequested)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onTaskLoaded, this::onTaskError);
    }

    private void onTaskLoaded(PatrolTask taskDetail) throws Throwable {
        if (view != null) {
            view.showTaskDetail(taskDetail);
            view.showTaskDetailLoaded();
        }
    }

    private void onTaskError(Throwable e) throws Throwable {
        if (view != null) {
            String detail = NetErrorHelper.getErrorDescription(e);
            String error = NetErrorHelper.getErrorMessage(e);
            view.showTaskDetailError(detail, error);
        }
    }

    private void onTaskRequested(Disposable disposable) throws Throwable {
        if (view != null) {
            view.showTaskDetailLoading();
        }
    }
}
