/*
 * Serializable bean holding one monitoring channel's playback settings: its URLs, credentials, an
 * access token with an expiry, and integer codes that choose how it is played. The getters and
 * setters store values unchecked. The is-methods turn the int codes into booleans, so callers pick
 * a player from dtype, type and isReplay without reading the raw numbers.
 */
package com.eltenor.tenement.base.bean.entity.monitoring;

import java.io.Serializable;

public class MonitoringData implements Serializable {

    private String channelName;
    private String sn;
    private String liveUrl;

    private String accessToken;

    private String picUrl;
    private int id;
    private String appKey;
    private String appSecret;
    private int ysId;
    private String validateCode;
    /**
     * The three dtype checks below cannot overlap, and a dtype such as 0 or 2 makes all three
     * false.
     */
    private int dtype; // 1、3 萤石播放，6 Holosens 播放，7 Holosens web 播放
    /**
     * type is tested apart from dtype, so isWebPlay can be true alongside any of the dtype checks.
     */
    private int type; // 2 web 播放
    /**
     * Only 1 counts as recorded in isReplay(); the default 0 and any other value read as live.
     */
    private int isReplay; // 0 直播, 1 录播
    private int cid;
    private int supportType;

    /**
     * Stored as given; nothing in this class compares it to the clock, so callers decide when
     * accessToken is stale.
     */
    private long expireTime;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getCid() {
        return cid;
    }

    public int getDtype() {
        return dtype;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getId() {
        return id;
    }

    public int getIsReplay() {
        return isReplay;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSn() {
        return sn;
    }

    public int getSupportType() {
        return supportType;
    }

    public int getType() {
        return type;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public int getYsId() {
        return ysId;
    }

    /**
     * Both 1 and 3 return true, so these two codes share one playback path.
     */
    public boolean isEzvizPlay() {
        return dtype == 1 || dtype == 3;
    }

    public boolean isHolosensPlay() {
        return dtype == 6;
    }

    public boolean isHolosensWebPlay() {
        return dtype == 7;
    }

    /**
     * Boolean view of the int field of the same name; the boolean method and getIsReplay read the
     * same value.
     */
    public boolean isReplay() {
        return isReplay == 1;
    }

    /**
     * Returns true whatever the fields hold, so every channel reports this support; supportType is
     * not consulted.
     */
    public boolean isSupportRecordCarPlate() {
        return true;
    }

    /**
     * Reads type, not dtype, and only 2 counts.
     */
    public boolean isWebPlay() {
        return type == 2;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsReplay(int isReplay) {
        this.isReplay = isReplay;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSupportType(int supportType) {
        this.supportType = supportType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setYsId(int ysId) {
        this.ysId = ysId;
    }
}
