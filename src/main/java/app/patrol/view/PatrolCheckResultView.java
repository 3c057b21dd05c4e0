package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * View for result errors and for the submitting state.
 */
public interface PatrolCheckResultView extends BaseView {

    void showResultError(String title, String msg);

    void setResultSubmitting(boolean isSubmitting);

}
