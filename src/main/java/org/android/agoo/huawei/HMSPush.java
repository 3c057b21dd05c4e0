/*
 * Fetches an HMS push token on a background thread and saves it when it is non-empty. requestToken
 * is the entry point. It returns at once unless MoneyUtils.isEnabled() is true, and otherwise
 * starts a new thread that runs actionToken, since getToken is a blocking call.
 */
package org.android.agoo.huawei;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.meltevel.community.common.util.LogUtil;
import com.meltevel.intellectualproperty.config.AppConfig3;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

public class HMSPush {
    private static final String TAG = HMSPush.class.getSimpleName();

    private static void actionToken(Activity activity){
        final Activity con = activity;
        LogUtil.log(TAG,"HMS start get token");
        try {
            // Failures arrive as ApiException and are only logged, so nothing is saved in that
            // case.
            String token = HmsInstanceId.getInstance(con).getToken("100303837","HCM");
            // A null or empty token is never passed to saveToken.
            if (!TextUtils.isEmpty(token)) {
                AppConfig3.getInstance().saveToken(con,token);
            }
        } catch (ApiException e) {
            LogUtil.log(TAG, "getToken failed, " + e);
        }
    }

    public static void requestToken(Activity activity){
        if (!MoneyUtils.isEnabled()) return;
        final Activity con = activity;
        new Thread(new Runnable() {
            @Override
            public void run() {
                actionToken(con);
            }
        }).start();
    }
}
