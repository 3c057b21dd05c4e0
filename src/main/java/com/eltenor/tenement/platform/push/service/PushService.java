package com.eltenor.tenement.platform.push.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The push service behind the route /Push/ServiceMain (implementation push.PushServiceMain).
 */
public interface PushService extends IProvider {

    /** Keeps the alias that the next {@link #commitAlias()} binds to this device. */
    void bindAlias(String alias, String aliasType);

    /** Binds the kept alias with the push channel. */
    void commitAlias();

    /** True while an alias is bound and push is switched on. */
    boolean isLogin();

    /** True when the system lets the app show notifications. */
    boolean isAuthorized();

    /**
     * True when push is on and notifications are allowed; otherwise, unless quiet, opens the
     * system's notification settings of the app.
     */
    boolean checkLogin(boolean quiet);

    /** Unbinds the alias and switches push off. */
    void logout();
}
