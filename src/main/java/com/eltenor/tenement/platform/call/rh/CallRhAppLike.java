/*
 * Ties the module into app startup through AppLike at priority 5; both the pre-init and init hooks
 * are left empty.
 */
package com.eltenor.tenement.platform.call.rh;

import android.app.Application;

import applike.AppLike;

public class CallRhAppLike implements AppLike {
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
