/*
 * Holds one step of a work order's progress: a node name, text, tips, an optional voice URL, a
 * picture list and a signature picture, plus a time kept as a string of seconds. getDateString and
 * getTimeString parse that string and format the day and the hour-minute part separately. nodeType
 * and stateType start at -1, and picList and signPic start at null until set.
 */
package com.meltevel.intellectualproperty.bean.job;

import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;
import java.util.List;

/**
 * 工单进度
 */

public class JobTrack implements Serializable {

    private String nodeName = "";
    private String content = "";
    private String tips = "";
    /**
     * Seconds since the epoch, stored as decimal text. Both formatting getters parse it.
     */
    private String time = "";
    private String voiceUrl = "";
    private List<String> picList = null;
    private int nodeType = -1;
    private int stateType = -1;
    private String signPic;

    public String getContent() {
        return content;
    }

    public String getDateString(){
        // Text that StringUtils2.isEmpty accepts, or "0", gives "". Any other text is parsed by
        // Long.valueOf and scaled to milliseconds, so "86400" becomes 86400000. Text that is not a
        // number makes Long.valueOf throw NumberFormatException.
        if(StringUtils2.isEmpty(time) || time.equals("0")) return "";
      return DateUtils.millisToString(Long.valueOf(time)*1000, "yyyy-MM-dd");
    }

    public String getNodeName() {
        return nodeName;
    }

    public int getNodeType() {
        return nodeType;
    }

    /**
     * Returns null when no picture list was set.
     */
    public List<String> getPicList() {
        return picList;
    }

    public String getSignPic() {
        return signPic;
    }

    public int getStateType() {
        return stateType;
    }

    public String getTime() {
        return time;
    }

    public String getTimeString(){
        // Parses time the same way as getDateString, but keeps only the hours and minutes in
        // 24-hour form.
        if(StringUtils2.isEmpty(time) || time.equals("0")) return "";
        return DateUtils.millisToString(Long.valueOf(time)*1000, "HH:mm");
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

    public void setTime(String time) {
        this.time = time;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    @Override
    public String toString() {
        return "JobTrackBean{" +
                "nodeName='" + nodeName + '\'' +
                ", content='" + content + '\'' +
                ", tips='" + tips + '\'' +
                ", time='" + time + '\'' +
                ", voceUrl='" + voiceUrl + '\'' +
                ", picList=" + picList +
                ", nodeType=" + nodeType +
                '}';
    }
}
