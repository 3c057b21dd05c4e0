/*
 * Does no work in either the pre-init or the init step and reports a fixed priority of 5.
 */
package com.eltenor.tenement.bundle.message;

import android.app.Application;

import applike.AppLike;

public class MessageAppLike implements AppLike {
    @Override
    public void onPreInit(Application app) {
    }

    @Override
    public void onInit(Application app) {
    }

    @Override
    public int getPriority() {
        return 5;
    }
}
