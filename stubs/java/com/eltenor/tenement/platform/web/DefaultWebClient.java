package com.eltenor.tenement.platform.web;

/**
 * Stand-in for AgentWeb's DefaultWebClient (not served): how links to other apps are opened.
 */
public class DefaultWebClient {
    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }
}
