package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Callbacks for the job form, its saved result and a loading indicator.
 */
public interface JobDetailView extends Destroyable {
    void showJobForm(boolean isInit, int id, String name, String code, String remark, String startTime, String endTime);

    void showJobSaved();

    void showLoading();

    void hideLoading();
}
