/*
 * Collects the input for a work-order request: a set of string ids and text fields, a visit window
 * given by visitDateBegin and visitDateEnd, a list of files, and a voice file with voiceTime. It
 * is a plain mutable holder with no checks: callers set what they need and read it back through
 * the getters. Strings default to "" and the two file fields to null, so an unset string reads as
 * empty while unset files read as null.
 */
package com.meltevel.intellectualproperty.bean.job;

import java.io.File;
import java.util.List;

/**
 * 参数实体
 */

public class ParamBean {

    private String punitId = "";
    private String burId = "";
    private String ruid = "";
    private String busiId = "";
    private String resubId = "";
    private String content = "";
    private String addr = "";
    private String faultType = "";
    private String emergencyLevel = "";
    /**
     * The begin and end values are free text. Nothing here checks their format or that begin comes
     * before end.
     */
    private String visitDateBegin = "";
    private String visitDateEnd = "";
    /**
     * null means no list was set, which callers must tell apart from an empty list.
     */
    private List<File> fileList = null;
    /**
     * voice and voiceTime are set independently, and nothing here keeps them consistent with each
     * other.
     */
    private File voice = null;
    private String voiceTime = "";
    private String dealPmId = "";
    private String peopleId = "";

    public String getAddr() {
        return addr;
    }

    public String getBurId() {
        return burId;
    }

    public String getBusiId() {
        return busiId;
    }

    public String getContent() {
        return content;
    }

    public String getDealPmId() {
        return dealPmId;
    }

    public String getEmergencyLevel() {
        return emergencyLevel;
    }

    public String getFaultType() {
        return faultType;
    }

    public List<File> getFileList() {
        return fileList;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public String getPunitId() {
        return punitId;
    }

    public String getResubId() {
        return resubId;
    }

    public String getRuid() {
        return ruid;
    }

    public String getVisitDateBegin() {
        return visitDateBegin;
    }

    public String getVisitDateEnd() {
        return visitDateEnd;
    }

    public File getVoice() {
        return voice;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBurId(String burId) {
        this.burId = burId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDealPmId(String dealPmId) {
        this.dealPmId = dealPmId;
    }

    public void setEmergencyLevel(String emergencyLevel) {
        this.emergencyLevel = emergencyLevel;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up here.
     */
    public void setFileList(List<File> fileList) {
        this.fileList = fileList;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    public void setPunitId(String punitId) {
        this.punitId = punitId;
    }

    public void setResubId(String resubId) {
        this.resubId = resubId;
    }

    public void setRuid(String ruid) {
        this.ruid = ruid;
    }

    public void setVisitDateBegin(String visitDateBegin) {
        this.visitDateBegin = visitDateBegin;
    }

    public void setVisitDateEnd(String visitDateEnd) {
        this.visitDateEnd = visitDateEnd;
    }

    public void setVoice(File voice) {
        this.voice = voice;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }
}
