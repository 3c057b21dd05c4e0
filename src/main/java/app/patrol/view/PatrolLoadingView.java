package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Presenter of the init screen: refreshes the login token and loads the user info.
 */
public interface PatrolLoadingView extends Destroyable {
    void refreshToken();

    void loadUserInfo();
}
