// Stand-in for HMS Push's message (com.huawei.hms.push.RemoteMessage), an SDK that no registry serves: its data.
package com.huawei.hms.push;

public class RemoteMessage {

    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
