/*
 * Reports connectivity from the deprecated active-NetworkInfo API of ConnectivityManager, taking
 * the service from AppBootstrap.getApp().
 */
package com.meltevel.community.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** A network is connected. */
    @SuppressWarnings("deprecation")
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppBootstrap.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No service and no active network both count as offline and return false.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
