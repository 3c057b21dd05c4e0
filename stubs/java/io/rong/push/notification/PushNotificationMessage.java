// Stand-in for the RongCloud push SDK's notification message (io.rong.push.notification.PushNotificationMessage),
// an SDK that no registry serves: the fields that the program's channels set and its receivers read.
package io.rong.push.notification;

import java.io.Serializable;

import io.rong.push.RongPushClient;

public class PushNotificationMessage implements Serializable {

    /** Where a message comes from; an unknown ordinal is read as LOCAL_MESSAGE by the callers. */
    public enum PushSourceType {
        LOCAL_MESSAGE, FROM_OFFLINE_MESSAGE, FROM_ADMIN
    }

    private String pushTitle;
    private String pushContent;
    private String pushData;
    private String pushId;
    private String extra;
    private String objectName;
    private String senderId;
    private String toId;
    private String targetId;
    private String targetUserName;
    private RongPushClient.ConversationType conversationType;
    private PushSourceType sourceType;

    public String getPushTitle() { return pushTitle; }
    public void setPushTitle(String pushTitle) { this.pushTitle = pushTitle; }
    public String getPushContent() { return pushContent; }
    public void setPushContent(String pushContent) { this.pushContent = pushContent; }
    public String getPushData() { return pushData; }
    public void setPushData(String pushData) { this.pushData = pushData; }
    public String getPushId() { return pushId; }
    public void setPushId(String pushId) { this.pushId = pushId; }
    public String getExtra() { return extra; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public String getSenderId() { return senderId; }
    public void setSenderId(String senderId) { this.senderId = senderId; }
    public String getToId() { return toId; }
    public void setToId(String toId) { this.toId = toId; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public String getTargetUserName() { return targetUserName; }
    public RongPushClient.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(RongPushClient.ConversationType conversationType) { this.conversationType = conversationType; }
    public PushSourceType getSourceType() { return sourceType; }
    public void setSourceType(PushSourceType sourceType) { this.sourceType = sourceType; }
}
