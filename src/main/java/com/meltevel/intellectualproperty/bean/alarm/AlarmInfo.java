/*
 * Holds one alarm record read by Gson, where each @SerializedName annotation ties a field to its
 * JSON key. Apart from plain getters and setters, getAlarmPhotoList turns the two image URL fields
 * into a list of AlarmPhoto objects. Each photo gets a fixed description, so callers can show the
 * pictures without checking each URL themselves.
 */
package com.meltevel.intellectualproperty.bean.alarm;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class AlarmInfo {
    @SerializedName("alarmInfo")
    private String alarmInfo;
    @SerializedName("alarmTime")
    private Long alarmTime;
    @SerializedName("alarmType")
    private Integer alarmType;
    @SerializedName("alarmTypeStr")
    private String alarmTypeStr;
    @SerializedName("id")
    private Long id;
    @SerializedName("ip")
    private String ip;
    @SerializedName("localImgUrl")
    private String localImgUrl;
    @SerializedName("mac")
    private String mac;
    /**
     * The JSON key is dName while the field and its accessors use name; only the annotation string
     * has to match the incoming key.
     */
    @SerializedName("dName")
    private String name;
    @SerializedName("otherImgUrl")
    private String otherImgUrl;
    @SerializedName("videoUrl")
    private String videoUrl;

    public AlarmInfo() {
    }

    public String getAlarmInfo() {
        return this.alarmInfo;
    }

    /**
     * Builds a new list on every call, so changes to the returned list do not touch this object.
     * The local image comes first, then the other image, and each is skipped when
     * StringUtils2.isEmpty reports it empty, giving zero, one or two entries. For example, with
     * only otherImgUrl set the list holds one photo, described as another picture taken at the
     * alarm.
     */
    public List<AlarmPhoto> getAlarmPhotoList() {

        List<AlarmPhoto> imgList = new ArrayList<>();
        if (!StringUtils2.isEmpty(localImgUrl)) {
            imgList.add(new AlarmPhoto(localImgUrl, "报警时抓拍的图片"));
        }
        if (!StringUtils2.isEmpty(otherImgUrl)) {
            imgList.add(new AlarmPhoto(otherImgUrl, "报警时另外抓拍的图片"));
        }
        return imgList;
    }

    public Long getAlarmTime() {
        return this.alarmTime;
    }

    public Integer getAlarmType() {
        return this.alarmType;
    }

    public String getAlarmTypeStr() {
        return this.alarmTypeStr;
    }

    public Long getId() {
        return this.id;
    }

    public String getIp() {
        return this.ip;
    }

    public String getLocalImgUrl() {
        return this.localImgUrl;
    }

    public String getMac() {
        return this.mac;
    }

    public String getName() {
        return this.name;
    }

    public String getOtherImgUrl() {
        return this.otherImgUrl;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setAlarmInfo(String alarmInfo) {
        this.alarmInfo = alarmInfo;
    }

    public void setAlarmTime(Long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmTypeStr(String alarmTypeStr) {
        this.alarmTypeStr = alarmTypeStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLocalImgUrl(String localImgUrl) {
        this.localImgUrl = localImgUrl;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherImgUrl(String otherImgUrl) {
        this.otherImgUrl = otherImgUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
