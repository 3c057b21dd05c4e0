package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface JobCreateStepView extends Destroyable {
    /**
     * id, jobId and operateType are boxed and may be null; success reports the outcome.
     */
    void showStepResult(Integer id, Long jobId, Integer operateType, String workId, String jobNo, String timeout, boolean success);

    void showLoading();

    void hideLoading();
}
