/*
 * Submits either a note or a supervision text for a punit id and record id on a
 * PatrolTaskListView. Each submission shows a fixed progress message and runs through PatrolApi,
 * bound to the view's lifecycle owner. On success it hides the progress and tells the view which
 * action finished. Both failures share showError. onDestroy clears the view, which the entry
 * points and showError check before use.
 */
package presenter;

import com.rxjava.rxlife.RxLife;

import app.patrol.view.PatrolRecordUpdateView;
import app.patrol.view.PatrolTaskListView;
import net.quavotia.NetErrorHelper;
import patrol2.PatrolApi;

/**
 * Presenter of the task detail screen (/Patrol/ActivityTaskDetail): adds a note to a patrol record
 * (addPatrolRecordNote) or supervises it (supervisePatrolRecord); the view then reloads the note or
 * the supervision tab.
 */
public class PatrolTaskDetailPresenter implements PatrolRecordUpdateView {
    private PatrolTaskListView view;

    public PatrolTaskDetailPresenter(PatrolTaskListView view) {
        this.view = view;
    }

    @Override
    public void addRecordNote(Long punitId, int recordId, String note) {
        if (view == null) {
            return;
        }
        // Progress is shown synchronously before the request starts. The success handler or
        // showError is what hides it again.
        view.onShowProgress("提交中…");
        PatrolApi.addRecordNote(view.getLifecycleOwner(), punitId, recordId, note)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(s -> {
                    view.onHideProgress();
                    view.showNoteAdded();
                }, this::showError);
    }

    @Override
    public void superviseRecord(Long punitId, int recordId, String text) {
        if (view == null) {
            return;
        }
        view.onShowProgress("提交中…");
        PatrolApi.superviseRecord(view.getLifecycleOwner(), punitId, recordId, text)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(s -> {
                    view.onHideProgress();
                    view.showRecordSupervised();
                }, this::showError);
    }

    /**
     * This is the shared failure path for both submissions. It hides the progress first, then
     * passes on the description and message derived from the throwable.
     */
    private void showError(Throwable error) {
        if (view != null) {
            view.onHideProgress();
            view.showTaskError(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
