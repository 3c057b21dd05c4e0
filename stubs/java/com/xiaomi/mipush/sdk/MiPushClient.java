// Stand-in for MiPush's client (com.xiaomi.mipush.sdk.MiPushClient), an SDK that no registry serves: no MiPush host
// is on this machine, so a registration gets no register result.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
