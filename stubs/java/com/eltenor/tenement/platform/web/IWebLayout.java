package com.eltenor.tenement.platform.web;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's IWebLayout (not served): the layout that holds the page's WebView.
 */
public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
