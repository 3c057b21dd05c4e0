package app.job.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface ResultView extends Destroyable {

    /**
     * Loads the job's work groups; jobId is a boxed Long, so implementations may receive null.
     */
    void loadWorkGroups(Long jobId, boolean showLoading);
}
