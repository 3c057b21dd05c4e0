/*
 * Destroyable view showing a payment state message, success flag and status code.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface PayStatusView extends Destroyable {

    void showPayState(String message, boolean success, int status);
}
