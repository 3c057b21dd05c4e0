/*
 * Destroyable view that displays a single message string it is given.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MessageView extends Destroyable {

    void showMessage(String message);
}
