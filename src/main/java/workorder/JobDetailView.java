package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Requests of the job list screens: the job list, and the record channels, job states and business types that filter it.
 */
public interface JobDetailView extends Destroyable {
    void loadJobs(boolean isInit, int id, String name, String code, String remark, String startTime, String endTime);

    void loadRecordChannels();

    void loadJobStates();

    void loadBusinessTypes();
}
