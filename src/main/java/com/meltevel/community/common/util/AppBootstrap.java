/*
 * Keeps one static Application for helpers that take no Context. On the first init with that
 * Application it registers lifecycle callbacks that feed ActivityStack: created adds, resumed
 * moves to the top, destroyed removes. getApp falls back to asking the framework's ActivityThread
 * for the current Application and runs init with it, so later calls reuse the stored one.
 */
package com.meltevel.community.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Holds the Application for the utils that take no Context, and keeps {@link ActivityStack} up to
 * date. {@link #init(Application)} is called once at start.
 */
public final class AppBootstrap {

    @SuppressLint("StaticFieldLeak")
    private static Application app;

    private AppBootstrap() {
    }

    public static void init(Application application) {
        // A repeat init with the same Application is ignored, so the callbacks are not registered
        // twice; a different Application replaces it and registers its own callbacks.
        if (application == null || app == application) {
            return;
        }
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStack.moveToTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.removeActivity(activity);
            }
        });
    }

    /** The Application; before {@link #init} the one the framework runs (looked up once). */
    public static Application getApp() {
        if (app == null) {
            try {
                Object current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                // When the lookup returns something other than an Application, init is skipped and
                // null is returned.
                if (current instanceof Application) {
                    init((Application) current);
                }
            } catch (Exception e) {
                // Any reflection failure is turned into an IllegalStateException.
                throw new IllegalStateException("AppBootstrap.init(app) was not called", e);
            }
        }
        return app;
    }

    public static Context getContext() {
        // Fails the same way getApp does when no Application can be found.
        return getApp().getApplicationContext();
    }
}
