package com.eltenor.tenement.platform.user.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eltenor.tenement.base.db.entity.User;

/**
 * The logged-in user, provided under the route /User/ServiceMain (user.UserServiceMain).
 */
public interface UserService extends IProvider {

    /**
     * The stored user, null when nobody is logged in.
     */
    User getUser();

    /**
     * Stores the user that has just logged in, replacing the previous one.
     */
    void saveUser(User user);

    /**
     * Reloads the user from storage (after a logout it is gone).
     */
    void init();
}
