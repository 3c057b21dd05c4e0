package com.eltenor.tenement.platform.call.core;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import applike.AppLike;
import service.RongCallService;

/**
 * The call module's start: sets up the IM client and its door-station call listener; priority 5,
 * same as CallRhAppLike.
 */
public class CallCoreAppLike implements AppLike {
    @Override
    public void onPreInit(Application application) {

    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public void onInit(Application application) {
        ((RongCallService) ARouter.getInstance().build("/CallRy/ServiceMain").navigation()).configurePush(application);
    }
}
