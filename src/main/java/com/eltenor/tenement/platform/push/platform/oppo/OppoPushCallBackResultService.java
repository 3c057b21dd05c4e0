/*
 * Receives the callbacks from HeytapPushManager.register and mainly handles registration.
 * onRegister passes the token to PushManager when the code is 0, or passes the code to PushManager
 * as a "request_token" error otherwise. Any non-empty token is then reported through NotifManager
 * as "OPPO_TOKEN". The remaining callbacks only log their arguments.
 */
package com.eltenor.tenement.platform.push.platform.oppo;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.taobao.accs.utl.ALog;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.common.RLog;

import org.android.agoo.control.NotifManager;

class OppoPushCallBackResultService implements ICallBackResultService {

    private static final String TAG = "OppoPushCallBackResultService";
    /**
     * Supplied by OppoPushService.register and used for every PushManager and NotifManager call in
     * this callback.
     */
    private Context context;

    public OppoPushCallBackResultService(Context context) {
        this.context = context;
    }

    @Override
    public void onError(int i, String s, String s1, String s2) {
        // Only the code and the first message string are logged; the last two strings are ignored.
        ALog.i(TAG, "onError code:", i, "msg:", s);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        RLog.d(TAG, "OPPO Push onGetNotificationStatus - responseCode:" + responseCode + "," + "status:" + status);
        ALog.i(TAG, "onGetNotificationStatus");
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        RLog.d(TAG, "OPPO Push onGetPushStatus - responseCode:" + responseCode + "," + "status:" + status);
        ALog.i(TAG, "onGetPushStatus");
    }

    @Override
    public void onRegister(int i, String token, String s2, String s3) {
        // A code of 0 is treated as success; any other value is forwarded as an error with the
        // "request_token" key.
        if (i == 0) {
            PushManager.getInstance().onReceiveToken(context, PushType.OPPO, token);
        } else {
            PushManager.getInstance().onErrorResponse(context, PushType.OPPO, "request_token", i);
        }

        ALog.i(TAG, "onRegister regid:", token, "code:", i);
        // 上报token
        if (!TextUtils.isEmpty(token)) {
            NotifManager notifManager = new NotifManager();
            notifManager.init(context);

            // Unlike the other platforms' reports, this call passes a third argument, false.
            notifManager.reportThirdPushToken(token, "OPPO_TOKEN", false);
        }
    }

    @Override
    public void onSetPushTime(int responseCode, String pushTime) {
        RLog.d(TAG, "OPPO Push onSetPushTime - responseCode:" + responseCode + "," + "pushTime:" + pushTime);
        ALog.i(TAG, "onSetPushTime");
    }

    @Override
    public void onUnRegister(int i, String s1, String s2) {
        RLog.d(TAG, "OPPO Push onUnRegister - responseCode:" + i);
        ALog.e(TAG, "onUnRegister code:", i);
    }
}
