/*
 * Receives a successful auth token and, separately, a finish notification.
 */
package app.auth;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface AuthResultView extends Destroyable {

    void onAuthSuccess(String token);

    void onAuthFinished();

}
