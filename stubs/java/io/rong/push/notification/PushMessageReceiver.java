// Stand-in for the RongCloud push SDK's receiver (io.rong.push.notification.PushMessageReceiver), an SDK that no
// registry serves: the app declares a subclass in its manifest, and PushManager's broadcasts reach it here.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushManager;
import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        PushType pushType = PushType.valueOf(intent.getStringExtra(PushManager.EXTRA_PUSH_TYPE));
        PushNotificationMessage message = (PushNotificationMessage) intent.getSerializableExtra(PushManager.EXTRA_MESSAGE);
        if (PushManager.ACTION_MESSAGE_ARRIVED.equals(action)) {
            onNotificationMessageArrived(context, pushType, message);
        } else if (PushManager.ACTION_MESSAGE_CLICKED.equals(action)) {
            onNotificationMessageClicked(context, pushType, message);
        } else if (PushManager.ACTION_THIRD_PARTY_PUSH_STATE.equals(action)) {
            onThirdPartyPushState(pushType, intent.getStringExtra(PushManager.EXTRA_ACTION),
                    intent.getLongExtra(PushManager.EXTRA_RESULT_CODE, 0));
        }
    }

    /** True when the app has handled the arrived message. */
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    /** True when the app has handled the tapped message. */
    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    /** A vendor channel's token request ("request_token") and its result code, 0 for success. */
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }
}
