// Stand-in for OPPO push's client (com.heytap.msp.push.HeytapPushManager), an SDK that no registry serves: OPPO
// push runs on OPPO-family phones only, and no OPPO push host is on this machine, so a registration gets no answer.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    public static boolean isSupportPush(Context context) {
        String brand = Build.BRAND;
        return "oppo".equalsIgnoreCase(brand) || "realme".equalsIgnoreCase(brand) || "oneplus".equalsIgnoreCase(brand);
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }
}
