/*
 * View told when a job action starts, finishes or fails.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface JobActionView extends BaseView {

    void onActionDone();

    void onActionStart();

    void showActionError(String error);
}
