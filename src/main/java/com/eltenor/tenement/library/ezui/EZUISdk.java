package com.eltenor.tenement.library.ezui;

import android.app.Application;
import android.util.Log;

import com.videogo.openapi.EZOpenSDK;

/**
 * Sets up the Ezviz SDK for the player: the app key of the camera's account and its access token.
 */
public final class EZUISdk {
    private static boolean logEnabled;

    private EZUISdk() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Application application, String appKey) {
        boolean ready = EZOpenSDK.initLib(application, appKey);
        if (logEnabled) {
            Log.i("EZUISdk", "init " + (ready ? "done" : "without an app key"));
        }
    }

    public static void setAccessToken(String accessToken) {
        if (EZOpenSDK.getInstance() != null) {
            EZOpenSDK.getInstance().setAccessToken(accessToken);
        }
    }
}
