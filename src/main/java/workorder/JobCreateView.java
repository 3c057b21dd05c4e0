package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface JobCreateView extends Destroyable {
    /**
     * page and punitId are boxed and may be null; showLoading shows the progress.
     */
    void loadJobs(Integer page, Long punitId, String busiIds, String states, String keywords, boolean showLoading);

    void loadJobStates();

    void loadBusinessTypes();
}
