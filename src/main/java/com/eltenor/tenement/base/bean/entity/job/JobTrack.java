/*
 * Holds one node of a job's progress track as a Serializable bean: node name and type, content,
 * tips, state type, a voice URL, pictures, a signature picture and a time. Three getters format
 * that time for display at different precision: date only, date with hour and minute, and time of
 * day. Each of them returns "" when the time is absent. toString renders the fields as JSON-shaped
 * text.
 */
package com.eltenor.tenement.base.bean.entity.job;

import com.meltevel.community.common.util.DateUtils2;

import java.io.Serializable;
import java.util.List;

public class JobTrack implements Serializable {
    private String nodeName;
    private String content;
    private int nodeType;
    //秒级时间戳
    private Long time;
    private String tips;
    private int stateType;
    private String voiceUrl;
    private List<String> picList;
    private String signPic;

    public String getContent() {
        return content;
    }

    /**
     * Multiplies the seconds by 1000 before formatting, so time 86400 becomes 86400000. The null
     * check must come before time == 0, because comparing a null Long with 0 unboxes it and would
     * throw NullPointerException.
     */
    public String getDateString() {
        if (null == time || time == 0)
            return "";
        return DateUtils2.format(time * 1000, "yyyy-MM-dd");
    }

    /**
     * Uses the same guard and scaling as getDateString, with hour and minute added to the pattern.
     */
    public String getDateTimeString() {
        if (null == time || time == 0)
            return "";
        return DateUtils2.format(time * 1000, "yyyy-MM-dd HH:mm");
    }

    public String getNodeName() {
        return nodeName;
    }

    public int getNodeType() {
        return nodeType;
    }

    public List<String> getPicList() {
        return picList;
    }

    public String getSignPic() {
        return signPic;
    }

    public int getStateType() {
        return stateType;
    }

    public Long getTime() {
        return time;
    }

    /**
     * Gives the time of day only; a negative time is not treated as absent and is still formatted.
     */
    public String getTimeString() {
        if (null == time || time == 0)
            return "";
        return DateUtils2.format(time * 1000, "HH:mm");
    }

    public String getTips() {
        return tips;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    /**
     * time, nodeType and stateType are written unquoted, so a null time appears as a bare null;
     * picList prints through List.toString.
     */
    @Override
    public String toString() {
        return "{" +
                "\"nodeName\"" +
                ":" +
                "\"" +
                nodeName +
                "\"" +
                "," +
                "\"content\"" +
                ":" +
                "\"" +
                content +
                "\"" +
                "," +
                "\"tips\"" +
                ":" +
                "\"" +
                tips +
                "\"" +
                "," +
                "\"time\"" +
                ":" +
                time +
                "," +
                "\"voiceUrl\"" +
                ":" +
                "\"" +
                voiceUrl +
                "\"" +
                "," +
                "\"picList\"" +
                ":" +
                picList +
                "," +
                "\"nodeType\"" +
                ":" +
                nodeType +
                "," +
                "\"stateType\"" +
                ":" +
                stateType +
                "," +
                "\"signPic\"" +
                ":" +
                "\"" +
                signPic +
                "\"" +
                '}';
    }
}
