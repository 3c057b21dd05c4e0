package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface JobEditView extends Destroyable {
    void loadJobStates();

    void loadBusinessTypes();

    /**
     * page and punitId are boxed and may be null; dispatched picks the dispatched jobs instead of the
     * user's submitted ones, and showLoading shows the progress.
     */
    void loadJobs(Integer page, Long punitId, String busiIds, String states, String keywords, boolean dispatched, boolean showLoading);
}
