/*
 * Process-wide singleton that resolves the user service through ARouter at "/User/ServiceMain"
 * when it is created, and forwards getUser to it. getInstance uses double-checked locking on a
 * volatile field, so only one instance is ever built.
 */
package app.user;

import com.eltenor.tenement.base.db.entity.User;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.platform.user.service.UserService;

public class UserManager {

    /**
     * Resolved during construction, so ARouter must be initialised before the first getInstance
     * call.
     */
    private UserService userApi = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();

    private static volatile UserManager instance;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public User getUser() {
        return userApi.getUser();
    }
}
