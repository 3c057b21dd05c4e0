/*
 * Serializable holder for one monitoring channel's playback settings: access credentials and token
 * with its expiry, live and picture URLs, device serial and several ids. Getters and setters store
 * and return each field unchanged; the is* methods derive a playback mode from integer codes, with
 * type deciding web play and dtype choosing among player kinds, so callers can branch on these
 * instead of comparing raw codes.
 */
package com.meltevel.monitoring.bean;

import java.io.Serializable;

public class MonitoringData implements Serializable {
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


    public long getExpireTime() {
        return expireTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw flag; isReplay() gives its boolean reading.
     */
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

    public String getValidateCode() {
        return validateCode;
    }

    public int getYsId() {
        return ysId;
    }

    /**
     * Only the value 1 counts as true; 0 or any other value reads false.
     */
    public boolean isReplay() {
        return isReplay == 1;
    }

    /**
     * Reads type, not dtype, so a record can report web play alongside any of the dtype-based
     * checks.
     */
    public boolean isWebPlay() {
        return type == 2;
    }

    /**
     * dtype values 1 and 3 both select this player; 6 and 7 are handled by the two methods below,
     * so these three checks never overlap for one dtype.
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
     * Returns true regardless of any field value.
     */
    public boolean isSupportRecordCarPlate() {
        return true;
    }

    public int getType() {
        return type;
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

    /**
     * dtype is separate from type: it drives the player checks above, while type only drives
     * isWebPlay.
     */
    public int getDtype() {
        return dtype;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    private int cid;
    private String accessToken;
    /**
     * Kept as a plain long; nothing in this class compares it to the current time.
     */
    private long expireTime;
    private int isReplay;
    private String validateCode;
    private String liveUrl;
    private String sn;
    private int ysId;
    private String channelName;
    private String picUrl;
    private int supportType;
    private int type; // 监控类型（2：网页播放）
    private String appSecret;
    private String appKey;
    private int id;
    private int dtype;
}
