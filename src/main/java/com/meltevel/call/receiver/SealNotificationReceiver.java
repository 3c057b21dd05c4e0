package com.meltevel.call.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.meltevel.call.rtc2.CallTimeUtils;
import com.meltevel.intellectualproperty.config.AppConfig3;

import io.rong.common.RLog;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {
    private static final String TAG = SealNotificationReceiver.class.getSimpleName();

    /**
     * Set to true by onThirdPartyPushState for a single Huawei result code and never reset in this
     * class, so once set it stays set for the life of the process unless other code clears it.
     */
    public static boolean needUpdate = false;

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        RLog.d(TAG, "Rong onNotificationMessageArrived, Type: " + pushType + ", Name: " + pushNotificationMessage.getObjectName() + ", Extra: " + pushNotificationMessage.getExtra() + ", PushData: " + pushNotificationMessage.getPushData() + ", PushContent: " + pushNotificationMessage.getPushContent());

        // The result is the negation of the push-enabled setting: true when push is disabled,
        // false when it is enabled.
        return !AppConfig3.getInstance().isPushEnabled();
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        RLog.d(TAG, "Rong onNotificationMessageClicked, Type: " + pushType + ", Name: " + pushNotificationMessage.getObjectName() + ", Extra: " + pushNotificationMessage.getExtra() + ", PushData: " + pushNotificationMessage.getPushData() + ", PushContent: " + pushNotificationMessage.getPushContent());
        return handleNotification(context, pushNotificationMessage);
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
        // The superclass has already processed the state; only the Huawei channel with this exact
        // result code changes the flag, and any other type or code leaves it as it was.
        if (pushType.equals(PushType.HUAWEI) && resultCode == 907135003L) {
            needUpdate = true;
            return;
        }
    }

    /**
     * Launches a deep link only when CallTimeUtils judges the object name and push data to be a
     * call message; both branches fall through to return true.
     */
    private boolean handleNotification(Context context, PushNotificationMessage pushNotificationMessage) {
        String objectName = pushNotificationMessage.getObjectName();
        RLog.d(TAG, "Rong handleNotification, objectName: " + objectName);
        if (CallTimeUtils.isCallMessage(objectName, pushNotificationMessage.getPushData())) {
            String SourceType = "SourceType: " + pushNotificationMessage.getSourceType();
            // Locally generated messages open the call path, and every other source opens the
            // conversation path.
            String pathSegment1 = pushNotificationMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.LOCAL_MESSAGE) ? "call" : "conversation";
            // isFromPush is "true" only for offline and admin sources; local and other sources
            // give "false".
            String fromOffline = pushNotificationMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_OFFLINE_MESSAGE) || pushNotificationMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_ADMIN) ? "true" : "false";
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri parse = Uri.parse("rong://" + context.getPackageName());
            Uri.Builder buildUpon = parse.buildUpon();
            buildUpon.appendPath(pathSegment1).appendPath(pushNotificationMessage.getConversationType().getName()).appendQueryParameter("targetId", pushNotificationMessage.getTargetId()).appendQueryParameter("title", TextUtils.isEmpty(pushNotificationMessage.getPushTitle()) ? pushNotificationMessage.getTargetUserName() : pushNotificationMessage.getPushTitle()).appendQueryParameter("isFromPush", fromOffline);
            Uri build = buildUpon.build();
            intent.setData(build);
            // Restricting the intent to the app's package stops this implicit intent from
            // resolving to another app. NEW_TASK is required because a receiver context is not an
            // activity.
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
        }
        return true;
    }
}
