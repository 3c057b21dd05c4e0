/*
 * Callback contract told when an auth refresh completes; also Destroyable.
 */
package app.auth;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface AuthRefreshCallback extends Destroyable {

    void onAuthRefreshed();

}
