package com.eltenor.tenement.platform.web;

/**
 * Stand-in for AgentWeb's WebChromeClient (not served): the platform client.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
