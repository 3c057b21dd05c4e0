package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * Init screen: told when the token refresh ends and when the user info loads or fails.
 */
public interface PatrolDetailView extends BaseView {

    void onTokenRefreshFinished();

    void showUserInfoFailed(String title, String msg);

    void onUserInfoLoaded();

}
