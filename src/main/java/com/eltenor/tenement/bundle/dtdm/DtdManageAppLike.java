/*
 * Registers the dtdm bundle with the AppLike hooks at priority 5, doing nothing in either init
 * step.
 */
package com.eltenor.tenement.bundle.dtdm;

import android.app.Application;

import applike.AppLike;

public class DtdManageAppLike implements AppLike {

    @Override
    public void onInit(Application application) {
    }

    @Override
    public int getPriority() {
        return 5 ;
    }

    @Override
    public void onPreInit(Application application) {
    }
}
