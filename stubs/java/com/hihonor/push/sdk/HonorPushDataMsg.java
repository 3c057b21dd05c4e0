// Stand-in for Honor Push's data message (com.hihonor.push.sdk.HonorPushDataMsg), an SDK that no registry serves.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {

    private final String data;

    public HonorPushDataMsg(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
