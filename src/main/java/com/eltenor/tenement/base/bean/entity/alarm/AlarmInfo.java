/*
 * Holds one alarm record read from JSON by Gson, where @SerializedName sets each field's JSON key
 * and the device name arrives as dName. The getters ending in Str add an https: scheme to URLs
 * that start with two slashes. getAlarmPhotoList builds on the two image variants to return the
 * captures as AlarmPhoto items, each with a fixed description.
 */
package com.eltenor.tenement.base.bean.entity.alarm;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils;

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
     * The JSON key differs from the field name, so this field can be renamed without changing the
     * wire format as long as the annotation stays dName.
     */
    @SerializedName("dName")
    private String name;
    @SerializedName("otherImgUrl")
    private String otherImgUrl;
    @SerializedName("videoUrl")
    private String videoUrl;

    public String getAlarmInfo() {
        return alarmInfo;
    }

    /**
     * Builds a fresh list on every call. The local capture comes first and the other capture
     * second, each added only when its normalized URL is not empty, so the list holds zero, one or
     * two photos.
     */
    public List<AlarmPhoto> getAlarmPhotoList() {
        List<AlarmPhoto> photoList = new ArrayList<>();

        String localUrl = getLocalImgUrlStr();
        String otherUrl = getOtherImgUrlStr();

        if (!StringUtils.isEmpty(localUrl)) {
            photoList.add(new AlarmPhoto(localUrl, "报警时抓拍的图片"));
        }
        if (!StringUtils.isEmpty(otherUrl)) {
            photoList.add(new AlarmPhoto(otherUrl, "报警时另外抓拍的图片"));
        }
        return photoList;
    }

    public Long getAlarmTime() {
        return alarmTime;
    }

    public Integer getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeStr() {
        return alarmTypeStr;
    }

    public Long getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getLocalImgUrl() {
        return localImgUrl;
    }

    /**
     * A value beginning with two slashes gets https: placed in front of them. A null value or any
     * other form, including one that already has an http or https scheme, is returned unchanged.
     */
    public String getLocalImgUrlStr() {
        if (localImgUrl != null && localImgUrl.startsWith("//")) {
            return ("https:" + localImgUrl);
        } else {
            return localImgUrl;
        }
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getOtherImgUrl() {
        return otherImgUrl;
    }

    /**
     * Follows the same rule as getLocalImgUrlStr; getAlarmPhotoList adds this result as the second
     * photo.
     */
    public String getOtherImgUrlStr() {
        if (otherImgUrl != null && otherImgUrl.startsWith("//")) {
            return ("https:" + otherImgUrl);
        } else {
            return otherImgUrl;
        }
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Follows the same normalization, but the video URL is never included in getAlarmPhotoList.
     */
    public String getVideoUrlStr() {
        if (videoUrl != null && videoUrl.startsWith("//")) {
            return ("https:" + videoUrl);
        } else {
            return videoUrl;
        }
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
