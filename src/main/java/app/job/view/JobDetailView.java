/*
 * Destroyable view showing a detail number and time, an error, or cleared detail.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface JobDetailView extends Destroyable {

    void showDetail(String number, String time);

    void showDetailError(String errorMsg);

    void clearDetail();
}
