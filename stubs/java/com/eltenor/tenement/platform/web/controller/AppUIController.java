package com.eltenor.tenement.platform.web.controller;

import android.app.Activity;

/**
 * Stand-in for the app's AgentWeb UI controller (AgentWeb is not served): the screen that shows
 * the web page's dialogs and errors.
 */
public class AppUIController {

    private final Activity activity;

    public AppUIController(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
