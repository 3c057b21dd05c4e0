package app.elvovio.view;

import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioPlan;

import wrapper.ErrorCallback2;

/**
 * Screen for one patrol plan. Fields can be shown one by one, or the whole plan at once through
 * showPlan.
 */
public interface PatrolPlanView extends ErrorCallback2 {
    void showPlanTitle(String title);
    void showPlanStatus(int status);
    void showPlanName(String name);
    void showPauseError(String message);

    void showPlan(ElvoVioPlan plan);
    void showPlanResumed();
    void showPlanEmpty();

    void showPlanPaused();
    void showResumeError(String message);

    void onShowToast(String content);
    void onHideProgress();
}
