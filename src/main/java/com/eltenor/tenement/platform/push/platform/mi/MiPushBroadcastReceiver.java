/*
 * Handles Xiaomi push broadcasts and turns each callback into calls on the PushManager singleton
 * and the Agoo layer. Notification arrivals and clicks are converted from the message content by
 * PushUtils and forwarded only when that conversion yields a non-null result. Pass-through
 * messages are encoded as UTF-8 and fed to a lazily created AgooFactory tagged "xiaomi". A
 * successful "register" result supplies the token. That token goes to PushManager, is reported as
 * "MI_TOKEN" through NotifManager, and is broadcast with the action
 * "com.taobao.android.mipush.token" so that other receivers can pick it up.
 */
package com.eltenor.tenement.platform.push.platform.mi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taobao.accs.utl.ALog;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import io.rong.common.RLog;
import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.core.PushUtils;
import io.rong.push.notification.PushNotificationMessage;

import java.util.List;

import org.android.agoo.control.AgooFactory;
import org.android.agoo.control.NotifManager;

public class MiPushBroadcastReceiver extends PushMessageReceiver {

    private static final String TAG = MiPushBroadcastReceiver.class.getSimpleName();
    /**
     * Created on the first pass-through message and kept for later ones handled by this receiver
     * instance.
     */
    private AgooFactory agooFactory;

    /**
     * 命令结果回调
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage commandMessage) {
        super.onCommandResult(context, commandMessage);
        if (commandMessage != null) {
            RLog.v(TAG, "onCommandResult is called. " + commandMessage.toString());
        }
    }

    /**
     * 通知消息到达
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);

        RLog.v(TAG, "onNotificationMessageArrived is called. " + message.toString());
        // transformToPushMessage parses the raw content; if it returns null, the arrival is logged
        // but not forwarded.
        PushNotificationMessage pushNotificationMessage = PushUtils.transformToPushMessage(message.getContent());
        if (pushNotificationMessage != null) {
            PushManager.getInstance().onNotificationMessageArrived(context, PushType.XIAOMI, pushNotificationMessage);
        }
    }

    /**
     * 通知消息被点击
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        RLog.v(TAG, "onNotificationMessageClicked is called. " + message.toString());
        PushNotificationMessage pushNotificationMessage = PushUtils.transformToPushMessage(message.getContent());
        if (pushNotificationMessage != null) {
            // The second argument is passed as null; like the arrival callback, this forwards only
            // a non-null parsed message.
            PushManager.getInstance().onNotificationMessageClicked(context, null, PushType.XIAOMI, pushNotificationMessage);
        }
    }

    /**
     * 收到透传消息
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        if (message != null) {
            RLog.v(TAG, "onReceivePassThroughMessage is called. " + message.toString());
        }

        try {
            // 透传消息的内容
            String content = message.getContent();
            ALog.d("MiPushBroadcastReceiver", "onReceivePassThroughMessage", "msg", content);
            // init receives the broadcast's context and null for its other two arguments, and runs
            // only when the field is still empty.
            if (agooFactory == null) {
                agooFactory = new AgooFactory();
                agooFactory.init(context, null, null);
            }

            // The content is encoded explicitly as UTF-8 before being handed to Agoo with the
            // "xiaomi" source tag.
            agooFactory.msgRecevie(content.getBytes("UTF-8"), "xiaomi");
        } catch (Throwable e) {
            ALog.e(TAG, "onReceivePassThroughMessage", e);
        }
    }

    /**
     * 注册结果回调
     * 注册token
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage commandMessage) {
        super.onReceiveRegisterResult(context, commandMessage);
        String command = commandMessage.getCommand();
        List<String> arguments = commandMessage.getCommandArguments();
        String token = null;
        // Arguments are read by position with bounds checks; for example, a list with only "abc"
        // gives cmdArg1 "abc" and cmdArg2 null, while a null or empty list gives null for both.
        String cmdArg1 = (arguments != null && arguments.size() > 0) ? arguments.get(0) : null;
        String cmdArg2 = (arguments != null && arguments.size() > 1) ? arguments.get(1) : null;
        RLog.d(TAG, "onReceiveRegisterResult. cmdArg1: " + cmdArg1 + "; cmdArg2:" + cmdArg2);
        // Only the "register" command is handled; any other command leaves token null, so nothing
        // is reported or broadcast.
        if ("register".equals(command)) {
            // A result code of 0 means success, and the token is then the first argument; any
            // other code is passed to PushManager as a "request_token" error.
            if (commandMessage.getResultCode() == 0L) {
                token = cmdArg1;
                PushManager.getInstance().onReceiveToken(context, PushType.XIAOMI, token);
            } else {
                PushManager.getInstance().onErrorResponse(context, PushType.XIAOMI, "request_token", commandMessage.getResultCode());
            }
        }
        ALog.d(TAG, "onReceiveRegisterResult", "regId", token);
        // Reporting and the broadcast happen only for a non-empty token, so a failed registration
        // or a missing first argument skips both.
        if (!TextUtils.isEmpty(token)) {
            NotifManager notifManager = new NotifManager();
            // NotifManager is given the application context rather than the receiver context.
            notifManager.init(context.getApplicationContext());
            notifManager.reportThirdPushToken(token, "MI_TOKEN");

            Intent intent = new Intent("com.taobao.android.mipush.token");
            intent.putExtra("token", token);
            context.sendBroadcast(intent);
        }

    }
}
