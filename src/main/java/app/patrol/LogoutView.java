/*
 * Declares a destroyable view told when logout has finished.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface LogoutView extends Destroyable {

    void onLogoutDone();
}
