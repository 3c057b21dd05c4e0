package com.eltenor.tenement.platform.call.rh.em;

/**
 * What the app does to a video-intercom call, as sent to the server and the peer.
 */
public enum WebRTCOperateType {
    ACCEPT("accept"),
    HANGUP("hangup");

    private final String value;

    WebRTCOperateType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
