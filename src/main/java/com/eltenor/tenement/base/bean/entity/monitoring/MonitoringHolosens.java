/*
 * Bean pairing a channel id with its live URL. Both fields carry fastjson and Gson name
 * annotations, so either parser maps the same JSON keys.
 */
package com.eltenor.tenement.base.bean.entity.monitoring;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class MonitoringHolosens {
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

    /**
     * The keys are pinned explicitly, so renaming a field keeps the JSON key unchanged.
     */
    @JSONField(name = "liveUrl")
    @SerializedName("liveUrl")
    private String liveUrl;

    @JSONField(name = "channelId")
    @SerializedName("channelId")
    private String channelId;
}
