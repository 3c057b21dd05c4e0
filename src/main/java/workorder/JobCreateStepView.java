package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface JobCreateStepView extends Destroyable {
    /**
     * page, punitId and recordId are boxed and may be null; showLoading shows the progress.
     */
    void loadJobs(Integer page, Long punitId, Integer recordId, String busiIds, String states, String keywords, boolean showLoading);

    void loadJobStates();

    void loadBusinessTypes();
}
