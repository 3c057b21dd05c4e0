/*
 * Holds one feedback entry and its optional reply, and passes it between Android components as a
 * Parcelable. The display helpers turn the raw timestamps into text through
 * FormatUtils.formatDisplayTime, and turn replyState into a status label. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order with matching types, because a
 * Parcel carries no field names. CREATOR rebuilds instances through that constructor.
 */
package com.eltenor.tenement.base.bean.entity.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import app.format.FormatUtils;

import java.util.List;

public class FeedbackRecord implements Parcelable{

    private long id;
    private int busiType;
    private String content;
    private String voiceUrl;
    private long createDate;
    /**
     * Only the value 1 means replied; the default 0 and any other value mean not yet replied.
     */
    private int replyState;
    private String replyMsg;
    private long replyDate;
    /**
     * May be null; the parcel code handles a null list as well as an empty one.
     */
    private List<String> attachs;

    public FeedbackRecord(){}

    public List<String> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<String> attachs) {
        this.attachs = attachs;
    }

    public int getBusiType() {
        return busiType;
    }

    public void setBusiType(int busiType) {
        this.busiType = busiType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateDate() {
        return createDate;
    }

    /**
     * Passes the raw createDate to the formatter unchanged; no unit scaling happens here.
     */
    public String getCreateDateStr(){
        return FormatUtils.formatDisplayTime(createDate);
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getReplyDate() {
        return replyDate;
    }

    public String getReplyDateStr(){
        return FormatUtils.formatDisplayTime(replyDate);
    }

    public void setReplyDate(long replyDate) {
        this.replyDate = replyDate;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    public int getReplyState() {
        return replyState;
    }

    public void setReplyState(int replyState) {
        this.replyState = replyState;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    /**
     * Picks one of two fixed Chinese labels from isReply(): the first when replyState is 1, the
     * second for any other value.
     */
    public String getStateStr(){
        return isReply() ? "已答复" : "等待答复";
    }

    public boolean isReply(){
        return this.replyState == 1;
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
        // A null list is written as a null marker and comes back as null from
        // createStringArrayList, not as an empty list.
        dest.writeStringList(this.attachs);
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must be added at the same
     * position in both methods, or every later value shifts.
     */
    protected FeedbackRecord(Parcel in) {
        this.id = in.readLong();
        this.busiType = in.readInt();
        this.content = in.readString();
        this.voiceUrl = in.readString();
        this.createDate = in.readLong();
        this.replyState = in.readInt();
        this.replyMsg = in.readString();
        this.replyDate = in.readLong();
        this.attachs = in.createStringArrayList();
    }

    /**
     * Lets Android rebuild a FeedbackRecord from a Parcel and create typed arrays for lists of
     * them.
     */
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
