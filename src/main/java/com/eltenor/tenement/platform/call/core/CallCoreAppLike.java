package com.eltenor.tenement.platform.call.core;

import android.app.Application;

import applike.AppLike;

/**
 * Module hook whose init steps do nothing; priority 5, same as CallRhAppLike.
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

    }
}
