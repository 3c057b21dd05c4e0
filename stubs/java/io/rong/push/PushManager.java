// Stand-in for the RongCloud push SDK's dispatcher (io.rong.push.PushManager), an SDK that no registry serves:
// the vendor channels hand it tokens, errors and messages, and it hands them on by a broadcast within the app's
// package to the PushMessageReceiver that the manifest declares.
package io.rong.push;

import android.content.Context;
import android.content.Intent;

import io.rong.push.core.PushUtils;
import io.rong.push.notification.PushNotificationMessage;

public class PushManager {

    public static final String ACTION_MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String ACTION_THIRD_PARTY_PUSH_STATE = "io.rong.push.intent.THIRD_PARTY_PUSH_STATE";
    public static final String EXTRA_PUSH_TYPE = "pushType";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_RESULT_CODE = "resultCode";

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** A channel's new token: its token request succeeded (result code 0). */
    public void onReceiveToken(Context context, PushType pushType, String token) {
        pushState(context, pushType, "request_token", 0);
    }

    public void onErrorResponse(Context context, PushType pushType, String action, long resultCode) {
        pushState(context, pushType, action, resultCode);
    }

    private static void pushState(Context context, PushType pushType, String action, long resultCode) {
        send(context, new Intent(ACTION_THIRD_PARTY_PUSH_STATE).putExtra(EXTRA_PUSH_TYPE, pushType.name())
                .putExtra(EXTRA_ACTION, action).putExtra(EXTRA_RESULT_CODE, resultCode));
    }

    /** A channel's data message: the content that PushUtils reads arrives as a notification message. */
    public void onPushRawData(Context context, PushType pushType, String data) {
        PushNotificationMessage message = PushUtils.transformToPushMessage(data);
        if (message != null) {
            onNotificationMessageArrived(context, pushType, message);
        }
    }

    public void onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        send(context, new Intent(ACTION_MESSAGE_ARRIVED).putExtra(EXTRA_PUSH_TYPE, pushType.name()).putExtra(EXTRA_MESSAGE, message));
    }

    public void onNotificationMessageClicked(Context context, String conversationId, PushType pushType, PushNotificationMessage message) {
        send(context, new Intent(ACTION_MESSAGE_CLICKED).putExtra(EXTRA_PUSH_TYPE, pushType.name()).putExtra(EXTRA_MESSAGE, message));
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
