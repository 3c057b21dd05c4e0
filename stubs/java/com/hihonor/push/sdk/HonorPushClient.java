// Stand-in for Honor Push's client (com.hihonor.push.sdk.HonorPushClient), an SDK that no registry serves: Honor
// push runs on Honor phones only, and no Honor push host is on this machine, so a token request fails.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Build;

public class HonorPushClient {

    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return "honor".equalsIgnoreCase(Build.BRAND);
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onFailure(-1, "no Honor push service");
    }
}
