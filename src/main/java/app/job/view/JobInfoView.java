/*
 * Destroyable view showing a job's number, time, type, address and status strings.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface JobInfoView extends Destroyable {

    void showJobInfo(String number, String time, String type, String address, String status);
}
