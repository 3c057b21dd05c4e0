package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface JobCreateView extends Destroyable {
    /**
     * id and jobId are boxed and may be null; success reports the outcome.
     */
    void showCreateResult(Integer id, Long jobId, String jobNo, String jobName, String startTime, boolean success);

    void showLoading();

    void hideLoading();
}
