/*
 * Receives callbacks from the HMS push SDK and sends message data and tokens both to the
 * PushManager singleton and to the Agoo layer. A message's data string is forwarded raw to
 * PushManager when it is non-empty. Its bytes then go to a lazily created AgooFactory tagged
 * "huawei". A new token always reaches PushManager, and when it is non-empty it is also reported
 * through a new NotifManager as "HW_TOKEN". Token errors are only logged. Throwables inside the
 * message and token try blocks are caught and logged, so they never reach the SDK.
 */
package com.eltenor.tenement.platform.push.platform.huawei;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.taobao.accs.utl.ALog;
import com.meltevel.community.common.util.LogUtils;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.common.RLog;

import org.android.agoo.control.AgooFactory;
import org.android.agoo.control.NotifManager;

/**
 * huawei
 */
public class HmsPushService extends HmsMessageService {
    private static final String TAG = HmsPushService.class.getSimpleName();
    /**
     * Holds the factory built on the first message so that later messages reuse it; it is public,
     * so outside code can replace it.
     */
    public AgooFactory agooFactory;

    // 接收到消息
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        try {
            RLog.d(TAG, "onPushMsg");
            String content;

            if (message == null) {
                RLog.e(TAG, "message is empty");
            } else {
                // An empty payload skips PushManager only; the Agoo forwarding below still
                // receives the same data.
                if (!TextUtils.isEmpty(message.getData())) {
                    PushManager.getInstance().onPushRawData(this, PushType.HUAWEI, message.getData());
                } else {
                    RLog.e(TAG, "message data is empty");
                }
            }

            content = message.getData();
            ALog.i(TAG, "onPushMsg", "content", content);

            // The factory is initialised once, with this service as the context and null for its
            // other two arguments.
            if (agooFactory == null) {
                agooFactory = new AgooFactory();
                agooFactory.init(this, null, null);
            }
            // This call passes a third argument, null, which the Honor service does not; the bytes
            // use the platform default charset.
            agooFactory.msgRecevie(content.getBytes(), "huawei", null);
        } catch (Throwable e) {
            ALog.e(TAG, "onPushMsg", e);
        }
    }

    // 获取到token
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.v("hms get token, token: " + token);
        ALog.i(TAG, "onToken", "token", token);
        try {
            PushManager.getInstance().onReceiveToken(this, PushType.HUAWEI, token);
            // The empty check applies only to NotifManager reporting; PushManager was already
            // given the token unconditionally.
            if (!TextUtils.isEmpty(token)) {
                NotifManager notifManager = new NotifManager();
                notifManager.init(this);
                notifManager.reportThirdPushToken(token, "HW_TOKEN");
            }
        } catch (Throwable e) {
            ALog.e(TAG, "onToken", e);
        }
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        // Only the exception message is logged, not the full stack trace, despite the label.
        RLog.e(TAG, "onTokenError. stack:" + e.getMessage());
    }
}
