package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Requests of the meter start screen: refreshing the token, and loading the account config and
 * user info.
 */
public interface SimpleActionView extends Destroyable {
    void refreshToken();

    void loadUserInfo();
}
