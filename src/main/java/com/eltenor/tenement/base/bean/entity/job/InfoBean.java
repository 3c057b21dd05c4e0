/*
 * Holds the details of one repair request as a Serializable bean: address, description, urgency,
 * fault category, pictures, a voice recording with its length, and a visit time window.
 * getAddressStr picks a display address, falling back from addr to submitAddress. getTimeStr turns
 * the visit window, stored as numeric strings, into a display range. toString renders the fields
 * as JSON-shaped text. The remaining members are plain field accessors.
 */
package com.eltenor.tenement.base.bean.entity.job;

import com.meltevel.community.common.util.StringUtils;

import app.format.FormatUtils;

import java.io.Serializable;
import java.util.List;

public class InfoBean implements Serializable {
    //报修地址
    private String addr;
    //报修内容
    private String content;
    //紧急程度
    private String emergencyLevel;
    //故障分类
    private String faultType;
    //图片列表
    private List<String> picList;
    //录音时长
    private int voiceTime;
    //预约上门开始时间
    private String visitDateBegin;
    //预约上门结束时间
    private String visitDateEnd;
    //语音路径
    private String voiceUrl;
    /**
     * A second-choice address, shown by getAddressStr only when addr is empty.
     */
    private String submitAddress;

    public String getAddr() {
        return addr;
    }

    /**
     * addr wins whenever it is non-empty. For example, addr "" with submitAddress "B2" gives "B2",
     * and when both are empty the result is "" rather than null.
     */
    public String getAddressStr() {
        if (!StringUtils.isEmpty(addr)) {
            return addr;
        } else if (!StringUtils.isEmpty(submitAddress)) {
            return submitAddress;
        }
        return "";
    }

    public String getContent() {
        return content;
    }

    public String getEmergencyLevel() {
        return emergencyLevel;
    }

    public String getFaultType() {
        return faultType;
    }

    public List<String> getPicList() {
        return picList;
    }

    public String getSubmitAddress() {
        return submitAddress;
    }

    /**
     * Returns "" when the start is empty or not above zero, for example "0" or "-5". Otherwise the
     * start is formatted with FormatUtils.formatDisplayTime. The end is appended after " - " only
     * when it is also non-empty and positive, so begin "100" with end "0" yields just the
     * formatted start.
     */
    public String getTimeStr() {
        StringBuffer stringBuffer = new StringBuffer();
        // The || short-circuits, so parseLong runs only on a start that isEmpty reported as
        // non-empty; text that is not a whole number makes Long.parseLong throw
        // NumberFormatException instead of returning "".
        if (StringUtils.isEmpty(visitDateBegin) || Long.parseLong(visitDateBegin) <= 0)
            return "";
        stringBuffer.append(FormatUtils.formatDisplayTime(Long.parseLong(visitDateBegin)));
        // The end is checked on its own, so a missing end leaves a single time rather than a
        // dangling separator.
        if (!StringUtils.isEmpty(visitDateEnd) && Long.parseLong(visitDateEnd) > 0) {
            stringBuffer.append(" - ");
            stringBuffer.append(FormatUtils.formatDisplayTime(Long.parseLong(visitDateEnd)));
        }
        return stringBuffer.toString();
    }

    public String getVisitDateBegin() {
        return visitDateBegin;
    }

    public String getVisitDateEnd() {
        return visitDateEnd;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmergencyLevel(String emergencyLevel) {
        this.emergencyLevel = emergencyLevel;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setSubmitAddress(String submitAddress) {
        this.submitAddress = submitAddress;
    }

    public void setVisitDateBegin(String visitDateBegin) {
        this.visitDateBegin = visitDateBegin;
    }

    public void setVisitDateEnd(String visitDateEnd) {
        this.visitDateEnd = visitDateEnd;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    /**
     * Each String value is wrapped in double quotes as it stands, so a null field appears as
     * "null" in quotes. voiceTime is written bare, and picList is written through List.toString,
     * for example [a, b].
     */
    @Override
    public String toString() {
        return "{" +
                "\"content\"" +
                ":" +
                "\"" +
                content +
                "\"" +
                "," +
                "\"addr\"" +
                ":" +
                "\"" +
                addr +
                "\"" +
                "," +
                "\"picList\"" +
                ":" +
                picList +
                "," +
                "\"voiceUrl\"" +
                ":" +
                "\"" +
                voiceUrl +
                "\"" +
                "," +
                "\"voiceTime\"" +
                ":" +
                voiceTime +
                "," +
                "\"faultType\"" +
                ":" +
                "\"" +
                faultType +
                "\"" +
                "," +
                "\"emergencyLevel\"" +
                ":" +
                "\"" +
                emergencyLevel +
                "\"" +
                "," +
                "\"visitDateBegin\"" +
                ":" +
                "\"" +
                visitDateBegin +
                "\"" +
                "," +
                "\"visitDateEnd\"" +
                ":" +
                "\"" +
                visitDateEnd +
                "\"" +
                "," +
                "\"submitAddress\"" +
                ":" +
                "\"" +
                submitAddress +
                "\"" +
                '}';
    }
}
