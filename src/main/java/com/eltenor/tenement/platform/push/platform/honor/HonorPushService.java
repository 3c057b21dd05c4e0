/*
 * Receives push callbacks from the HONOR SDK and hands each payload and token to two consumers:
 * the PushManager singleton and an Agoo pipeline. For a message, non-empty data goes to
 * PushManager, and then its bytes go to an AgooFactory tagged "honor". That factory is created
 * lazily on the first message. For a new token, PushManager always receives it, and a non-empty
 * token is also reported through a new NotifManager as "HONOR_TOKEN". Any Throwable inside either
 * try block is caught and only logged, so it never reaches the SDK.
 */
package com.eltenor.tenement.platform.push.platform.honor;

import android.text.TextUtils;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.taobao.accs.utl.ALog;
import com.meltevel.community.common.util.LogUtils;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.common.RLog;

import org.android.agoo.control.AgooFactory;
import org.android.agoo.control.NotifManager;

/**
 * honor
 */
public class HonorPushService extends HonorMessageService {
    private static final String TAG = HonorPushService.class.getSimpleName();
    /**
     * Created on the first message and reused for later messages on this instance; it is public,
     * so other code may also set or replace it.
     */
    public AgooFactory agooFactory;

    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
        super.onMessageReceived(msg);
        try {
            RLog.d(TAG, "onPushMsg");
            String content;
            if (msg == null) {
                RLog.e(TAG, "message is empty");
            } else {
                // Null or empty data is not forwarded to PushManager, but the Agoo step below
                // still runs with the same value.
                if (!TextUtils.isEmpty(msg.getData())) {
                    PushManager.getInstance().onPushRawData(this, PushType.HONOR, msg.getData());
                } else {
                    RLog.e(TAG, "message data is empty");
                }
            }

            content = msg.getData();
            ALog.i(TAG, "onPushMsg", "content", content);

            // The null check means init runs once per factory, with this service as the context
            // and null for its other two arguments.
            if (agooFactory == null) {
                agooFactory = new AgooFactory();
                agooFactory.init(this, null, null);
            }
            // getBytes() with no charset uses the platform default encoding, while the Xiaomi
            // receiver encodes its payload as UTF-8.
            agooFactory.msgRecevie(content.getBytes(), "honor");
        } catch (Throwable e) {
            ALog.e(TAG, "onPushMsg", e);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.v("honor get token, token: " + token);
        ALog.i(TAG, "onToken", "token", token);
        try {
            PushManager.getInstance().onReceiveToken(this, PushType.HONOR, token);
            // PushManager above receives the token even when it is empty; only a non-empty token
            // is also reported to NotifManager.
            if (!TextUtils.isEmpty(token)) {
                NotifManager notifManager = new NotifManager();
                notifManager.init(this);
                notifManager.reportThirdPushToken(token, "HONOR_TOKEN");
            }
        } catch (Throwable e) {
            ALog.e(TAG, "onToken", e);
        }
    }
}
