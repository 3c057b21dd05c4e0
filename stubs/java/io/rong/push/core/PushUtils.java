// Stand-in for the RongCloud push SDK's payload parser (io.rong.push.core.PushUtils), an SDK that no registry
// serves: reads a vendor channel's content, a JSON object whose "rc" object describes the message (the keys
// that the program's vivo channel reads) and whose "appData" is the app's data.
package io.rong.push.core;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.RLog;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

public final class PushUtils {

    private PushUtils() {
    }

    /** The message that the content describes, or null when it carries no "rc" object. */
    public static PushNotificationMessage transformToPushMessage(String content) {
        if (content == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(content);
            JSONObject rc = json.optJSONObject("rc");
            if (rc == null) {
                return null;
            }
            PushNotificationMessage message = new PushNotificationMessage();
            message.setPushTitle(json.optString("title"));
            message.setPushContent(json.optString("content"));
            message.setConversationType(RongPushClient.ConversationType.setValue(rc.optInt("conversationType")));
            PushNotificationMessage.PushSourceType[] types = PushNotificationMessage.PushSourceType.values();
            int source = rc.optInt("sourceType");
            message.setSourceType(source >= 0 && source < types.length ? types[source] : PushNotificationMessage.PushSourceType.LOCAL_MESSAGE);
            message.setSenderId(rc.optString("fromUserId"));
            message.setObjectName(rc.optString("objectName"));
            message.setPushId(rc.optString("id"));
            message.setToId(rc.optString("tId"));
            message.setTargetId(rc.optString("targetId"));
            if (json.has("appData")) {
                message.setPushData(json.optString("appData"));
            }
            return message;
        } catch (JSONException e) {
            RLog.e("PushUtils", "transformToPushMessage:" + e.getMessage());
            return null;
        }
    }
}
