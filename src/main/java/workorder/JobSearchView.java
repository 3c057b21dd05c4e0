package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * Job completion view: one callback for the completed job and one for its error.
 */
public interface JobSearchView extends BaseView {
    void showCompleteJobError(String title, String message);

    void showJobCompleted();
}
