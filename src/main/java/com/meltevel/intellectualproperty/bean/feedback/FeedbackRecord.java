/*
 * Holds one feedback entry and its reply: id, business type, text, voice URL, creation time, reply
 * state, reply message, reply time and attachment list. It travels across Android parcels, with
 * writeToParcel and the parcel constructor handling the fields in one fixed order. Display strings
 * for both dates and the reply state are derived on each call from the stored raw values.
 */
package com.meltevel.intellectualproperty.bean.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class FeedbackRecord implements Parcelable {
    private long id;

    private int busiType;

    private String content;

    private String voiceUrl;

    private long createDate;

    private int replyState;

    private String replyMsg;

    private long replyDate;

    private List<String> attachs; // 附件

    public FeedbackRecord() {
    }

    /**
     * The read order (long, int, string, string, long, int, string, long, string list) must mirror
     * writeToParcel exactly; any reorder shifts values into the wrong fields.
     */
    protected FeedbackRecord(Parcel in) {
        id = in.readLong();
        busiType = in.readInt();
        content = in.readString();
        voiceUrl = in.readString();
        createDate = in.readLong();
        replyState = in.readInt();
        replyMsg = in.readString();
        replyDate = in.readLong();
        attachs = in.createStringArrayList();
    }

    public List<String> getAttachs() {
        return attachs;
    }

    public int getBusiType() {
        return busiType;
    }

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateDateStr() {
        return StringUtils2.formatDate(createDate);
    }

    public long getId() {
        return id;
    }

    public long getReplyDate() {
        return replyDate;
    }

    /**
     * Formatted on every call from the stored replyDate, the same way as the creation date.
     */
    public String getReplyDateStr() {
        return StringUtils2.formatDate(replyDate);
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public int getReplyState() {
        return replyState;
    }

    /**
     * Returns the "replied" label when isReply is true and the "awaiting reply" label otherwise.
     * For example, replyState 0 yields the awaiting label.
     */
    public String getStateStr() {
        return isReply() ? "已答复" : "等待答复";
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    /**
     * Only the value 1 counts as replied. Values such as 0, 2 or -1 all return false, so
     * getStateStr shows the waiting text for them.
     */
    public boolean isReply() {
        return replyState == 1;
    }

    public void setAttachs(List<String> attachs) {
        this.attachs = attachs;
    }

    public void setBusiType(int busiType) {
        this.busiType = busiType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReplyDate(long replyDate) {
        this.replyDate = replyDate;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    public void setReplyState(int replyState) {
        this.replyState = replyState;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.busiType);
        dest.writeString(this.content);
        dest.writeString(this.voiceUrl);
        dest.writeLong(this.createDate);
        dest.writeInt(this.replyState);
        dest.writeString(this.replyMsg);
        dest.writeLong(this.replyDate);
        // Written as a string list; a null attachment list is read back by createStringArrayList
        // as null, not as an empty list.
        dest.writeStringList(this.attachs);
    }

    public static final Creator<FeedbackRecord> CREATOR = new Creator<FeedbackRecord>() {
        @Override
        public FeedbackRecord createFromParcel(Parcel source) {
            return new FeedbackRecord(source);
        }

        @Override
        public FeedbackRecord[] newArray(int size) {
            return new FeedbackRecord[size];
        }
    };
}
