/*
 * Receives Vivo push callbacks and hands them to the Rong push manager. When the user taps a
 * notification, the Vivo message's title, content and parameter map become a
 * PushNotificationMessage built from the JSON in the "rc" parameter. That message is forwarded
 * only if the conversion yields one. When Vivo issues a registration id, it is passed to the push
 * manager as a Vivo token and also reported through NotifManager, with any failure only logged.
 */
package com.eltenor.tenement.platform.push.platform.vivo;

import android.content.Context;

import com.taobao.accs.utl.ALog;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.common.RLog;
import io.rong.push.notification.PushNotificationMessage;

import java.util.Map;

import org.android.agoo.control.NotifManager;
import org.json.JSONException;
import org.json.JSONObject;

public class VivoPushBroadcastReceiver extends OpenClientPushMessageReceiver {

    /**
     * Maps an ordinal from the payload to a source type by scanning every constant. An ordinal
     * outside the range, for example -1 or one past the last constant, falls back to LOCAL_MESSAGE
     * rather than throwing.
     */
    private PushNotificationMessage.PushSourceType getType(int i) {
        for (PushNotificationMessage.PushSourceType pushSourceType : PushNotificationMessage.PushSourceType.values()) {
            if (pushSourceType.ordinal() == i) {
                return pushSourceType;
            }
        }
        return PushNotificationMessage.PushSourceType.LOCAL_MESSAGE;
    }

    /**
     * Returns null when the map is null, when it has no "rc" entry, or when that entry is not
     * valid JSON. The JSONObject constructor is the only step that throws, and it runs before the
     * message is created.
     */
    private PushNotificationMessage transformVivoToPushMessage(String title, String content, Map<String, String> map) {
        if(map==null){
            return null;
        }
        PushNotificationMessage pushNotificationMessage = null;
        String rcJson = map.get("rc");
        if (rcJson != null) {
            try {
                JSONObject jsonObject = new JSONObject(rcJson);
                pushNotificationMessage = new PushNotificationMessage();
                pushNotificationMessage.setPushTitle(title);
                pushNotificationMessage.setPushContent(content);
                // Keys absent from the JSON do not fail: optInt yields 0 and optString yields an
                // empty string, so an rc value of {} still produces a message with empty ids.
                pushNotificationMessage.setConversationType(RongPushClient.ConversationType.setValue(jsonObject.optInt("conversationType")));
                pushNotificationMessage.setSourceType(getType(jsonObject.optInt("sourceType")));
                pushNotificationMessage.setSenderId(jsonObject.optString("fromUserId"));
                pushNotificationMessage.setObjectName(jsonObject.optString("objectName"));
                pushNotificationMessage.setPushId(jsonObject.optString("id"));
                pushNotificationMessage.setToId(jsonObject.optString("tId"));
                pushNotificationMessage.setTargetId(jsonObject.optString("targetId"));
                // appData is read from the outer parameter map, not from the rc JSON, and is left
                // unset when absent.
                String appData = map.get("appData");
                if (appData != null) {
                    pushNotificationMessage.setPushData(appData);
                }
            } catch (JSONException e) {
                RLog.e("PushUtils", "transformToPushMessage:" + e.getMessage());
            }
        }
        return pushNotificationMessage;
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        super.onNotificationMessageClicked(context, message);
        if (message != null) {
            RLog.v("PushMessageReceiver", "onNotificationMessageClicked is called. " + message.getContent() + ", " + message.getParams());
            PushNotificationMessage pushNotificationMessage = transformVivoToPushMessage(message.getTitle(), message.getContent(), message.getParams());
            // A payload without usable rc data produces no message, so no click is reported to the
            // push manager.
            if (pushNotificationMessage != null) {
                PushType pushType = PushType.VIVO;
                PushManager.getInstance().onNotificationMessageClicked(context, null, pushType, pushNotificationMessage);
            }
        }
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        super.onReceiveRegId(context, regId);
        // Any Throwable from forwarding or reporting is caught below and logged, so nothing
        // propagates out of the callback; a failure in the push manager call also skips the
        // NotifManager report.
        try {
            RLog.d("PushMessageReceiver", "Vivo onReceiveRegId:" + regId);
            PushManager.getInstance().onReceiveToken(context, PushType.VIVO, regId);
            ALog.d("PushMessageReceiver", "onReceiveRegId", "token", regId);
            NotifManager notifManager = new NotifManager();
            notifManager.init(context.getApplicationContext());
            notifManager.reportThirdPushToken(regId, "VIVO_TOKEN", "1.1.5", true);
        } catch (Throwable throwable) {
            ALog.e("PushMessageReceiver", "report token failed:", throwable, new Object[0]);
        }
    }
}
