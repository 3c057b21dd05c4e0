/*
 * Holds one message record as plain fields with getters and setters, plus a few derived values.
 * getCreateDateStr turns createDate, which is in seconds, into a display string and uses a fixed
 * text when it is 0. getMessageType finds the MessageType whose value equals msgTypeId and caches
 * it on first success. isRead reads the int flag as a boolean. The private formatDate picks one of
 * four display forms, depending on how far a millisecond time lies before today's local midnight.
 */
package com.eltenor.tenement.bundle.message.bean;

import com.eltenor.tenement.bundle.message.em.MessageType;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Calendar;

public class Message {

    private String content;
    /**
     * Seconds since the epoch, as getCreateDateStr multiplies it by 1000; 0 means no time was set.
     */
    private long createDate;
    private int detailId;
    private String detailUrl;
    private Long id;
    private int isRead;
    private String msgTypeIcon;
    private int msgTypeId;
    private String msgTypeName;
    private Long punitId;
    private String title;

    /**
     * Cache for getMessageType; it is filled only by a successful lookup.
     */
    private MessageType messageType;

    public Message() {

    }

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateDateStr() {
        // 0 gives a fixed text instead of formatting the epoch itself.
        if (createDate == 0){
            return "无效时间";
        } else {
            return DateUtils2.formatDateTime(createDate * 1000L);
        }
    }

    /**
     * Takes milliseconds. With M as today's midnight: a date at or after M gives "HH:mm"; a date
     * within the 86400000 ms before M gives that time after a prefix; a date within 1471228928 ms
     * before M uses the pattern without a year; anything older uses the pattern with a year. For
     * example, M minus 1000 falls in the second case.
     */
    private String formatDate(long date) {
        long timestamp = getWeeOfToday();
        if (date >= timestamp) {
            return String.format("%tR", date);
        }
        if (date >= (timestamp - 86400000L)) {
            return String.format("昨天 %tR", date);
        }
        if (date >= (timestamp - 1471228928L)) {
            return DateUtils2.format(date, "HH月dd日 HH:mm");
        }
        return DateUtils2.format(date, "yyyy年HH月dd日 HH:mm");
    }

    /**
     * Today's midnight in the default time zone, in milliseconds: hour, minute, second and
     * millisecond are all set to 0.
     */
    private static long getWeeOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public int getDetailId() {
        return detailId;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public Long getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    /**
     * A linear scan over MessageType.values(). A match is cached, so a later setMsgTypeId does not
     * change the result. With no match it returns null and scans again on the next call.
     */
    public MessageType getMessageType() {
        if (this.messageType != null) {
            return this.messageType;
        }
        for (MessageType type : MessageType.values()) {
            if (type.getVal() == msgTypeId) {
                this.messageType = type;
                return type;
            }
        }
        return null;
    }

    public String getMsgTypeIcon() {
        return msgTypeIcon;
    }

    public int getMsgTypeId() {
        return msgTypeId;
    }

    public String getMsgTypeName() {
        return msgTypeName;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRead() {
        // Only 1 counts as read; 0 and any other value read as unread.
        return isRead == 1;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMsgTypeIcon(String msgTypeIcon) {
        this.msgTypeIcon = msgTypeIcon;
    }

    public void setMsgTypeId(int msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public void setMsgTypeName(String msgTypeName) {
        this.msgTypeName = msgTypeName;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
