package com.eltenor.tenement.platform.web;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Stand-in for AgentWeb's AndroidBug5497Workaround (not served): lets the window resize for the
 * soft keyboard so that page inputs stay visible.
 */
public class AndroidBug5497Workaround {
    public static void assistActivity(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
