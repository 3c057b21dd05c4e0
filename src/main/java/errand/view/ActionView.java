package errand.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 外卖服务保障
 */
public interface ActionView extends Destroyable {
    /**
     * The two requests of the start screen: refreshing the token and loading the user info.
     */
    void refreshToken();

    void loadUserInfo();
}
