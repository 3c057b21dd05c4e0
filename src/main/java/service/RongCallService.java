package service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The call service behind the route /CallRy/ServiceMain: the IM connection that incoming calls
 * arrive on.
 */
public interface RongCallService extends IProvider {

    void configurePush(Application application);

    void connectDelayed(long delayMillis);

    void connectWithCurrentUser();

    void connectWithToken(String token);

    void refreshConnection(boolean clearTokenAndAutoConnect);

    /** Marks the current user online or offline for calls. */
    void setOnline(boolean online);
}
