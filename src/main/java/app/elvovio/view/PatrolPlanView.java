package app.elvovio.view;

import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioPlan;

import wrapper.ErrorCallback2;

/**
 * Screen for one patrol plan: shows the plan and the results of deleting, pausing and resuming it
 * and of generating a task from it.
 */
public interface PatrolPlanView extends ErrorCallback2 {
    void showGenerateError(String message);
    void showTaskGenerated(int recordId);
    void showDeleteError(String message);
    void showPauseError(String message);

    void showPlan(ElvoVioPlan plan);
    void showPlanResumed();
    void showPlanDeleted();

    void showPlanPaused();
    void showResumeError(String message);

    void onShowToast(String content);
    void onHideProgress();
}
