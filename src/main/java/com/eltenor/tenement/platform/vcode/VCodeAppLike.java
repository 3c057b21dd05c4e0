/*
 * AppLike entry for the vcode module that reports priority 5 and does nothing in its pre-init or
 * init hooks.
 */
package com.eltenor.tenement.platform.vcode;

import android.app.Application;

import applike.AppLike;

public class VCodeAppLike implements AppLike {

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public void onInit(Application application) {

    }

    @Override
    public void onPreInit(Application application) {

    }

}
