package com.eltenor.tenement.platform.call.ry.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.meltevel.call.rtc2.RtcCallManager;

import io.rong.common.RLog;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import config.AboutConfig;

public class SealNotificationReceiver extends PushMessageReceiver {
    private static final String TAG = SealNotificationReceiver.class.getSimpleName();

    /**
     * Set by onThirdPartyPushState when Huawei push reports result 907135003; nothing in this
     * class resets it.
     */
    public static boolean needUpdate = false;

    private boolean handleNotification(Context context, PushNotificationMessage pushMessage) {
        String objectName = pushMessage.getObjectName();
        RLog.d(TAG, "Rong handleNotification, objectName: " + objectName);


        // Only messages that RtcCallManager accepts as call messages launch a screen; for any
        // other message nothing happens, but the method still returns true.
        if (RtcCallManager.isSuccessfulCallMessage(objectName, pushMessage.getPushData())) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String path = "conversation";
            String isFromPush = "false";
            // Locally raised messages take the callFromRTC path; all other sources keep the
            // conversation path.
            if (pushMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.LOCAL_MESSAGE)) {
                path = "callFromRTC";
            }
            // isFromPush is "true" only for offline or admin-sourced messages; e.g. a local
            // message yields path callFromRTC with isFromPush=false.
            if (pushMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_OFFLINE_MESSAGE)
                    || pushMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_ADMIN)) {
                isFromPush = "true";
            }

            Uri.Builder builder = Uri.parse("rong://" + context.getPackageName()).buildUpon();
            builder.appendPath(path);
            // The title falls back to the target user name when the push title is null or empty.
            builder.appendPath(pushMessage.getConversationType().getName())
                    .appendQueryParameter("targetId", pushMessage.getTargetId())
                    .appendQueryParameter("title",
                            TextUtils.isEmpty(pushMessage.getPushTitle()) ?
                                    pushMessage.getTargetUserName() : pushMessage.getPushTitle()
                    )
                    .appendQueryParameter("isFromPush", isFromPush);
            intent.setData(builder.build());
            // Setting the package keeps this implicit intent from resolving to another app.
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
        }
        // Returning true marks the click as handled, even when no screen was started.
        return true;
    }

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushMessage) {
        RLog.d(TAG, "Rong onNotificationMessageArrived, Type: " + pushType + ", Name: " + pushMessage.getObjectName() + ", Extra: " + pushMessage.getExtra() + ", PushData: " + pushMessage.getPushData() + ", PushContent: " + pushMessage.getPushContent());
        // True (handled, so no notification is shown) only when the app's push setting (AboutConfig) is off.
        if(!AboutConfig.isPushEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushMessage) {
        RLog.d(TAG, "Rong onNotificationMessageClicked, Type: " + pushType + ", Name: " + pushMessage.getObjectName() + ", Extra: " + pushMessage.getExtra() + ", PushData: " + pushMessage.getPushData() + ", PushContent: " + pushMessage.getPushContent());
        return handleNotification(context, pushMessage);
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
        if (pushType.equals(PushType.HUAWEI) && resultCode == 907135003) {
            needUpdate = true;
        }
    }
}
