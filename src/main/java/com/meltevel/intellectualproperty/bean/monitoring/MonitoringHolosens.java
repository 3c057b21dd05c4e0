/*
 * Gson-mapped holder for a channel id and a live stream URL. The @SerializedName keys repeat the
 * field names, so fields can be renamed without changing the JSON keys.
 */
package com.meltevel.intellectualproperty.bean.monitoring;

import com.google.gson.annotations.SerializedName;

public class MonitoringHolosens {

    @SerializedName("channelId")
    private String channelId;
    @SerializedName("liveUrl")
    private String liveUrl;

    public String getChannelId() {
        return channelId;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }
}
