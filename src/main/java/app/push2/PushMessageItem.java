/*
 * Immutable snapshot of a push message's id, title, text and time that keeps the source message
 * for later handling; from accepts null and then leaves every field null.
 */
package app.push2;

import com.umeng.message.entity.UMessage;

public class PushMessageItem {

    private final String msgId;
    private final String title;
    private final String text;
    private final Long msgTime;
    private final UMessage message;

    private PushMessageItem(String msgId, String title, String text, Long msgTime, UMessage message) {
        this.msgId = msgId;
        this.title = title;
        this.text = text;
        this.msgTime = msgTime;
        this.message = message;
    }

    public static PushMessageItem from(UMessage message) {
        String id = message != null ? message.msg_id : null;
        String title = message != null ? message.title : null;
        String text = message != null ? message.text : null;
        Long pts = message != null ? message.getMsgTime() : null;
        return new PushMessageItem(id, title, text, pts, message);
    }

    /**
     * Null text and title read back as empty strings, while the time may still be null.
     */
    public String getText() {
        return text == null ? "" : text;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public Long getMsgTime() {
        return msgTime;
    }

    public UMessage getMessage() {
        return message;
    }
}
