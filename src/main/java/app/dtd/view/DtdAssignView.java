package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * Job completion screen. showCompleteJobError gives a title and a message, and onJobCompleted gives the
 * finished state.
 */
public interface DtdAssignView extends BaseView {
    void onJobCompleted();
    void showCompleteJobError(String title, String message);
}
