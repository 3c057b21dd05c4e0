/*
 * Describes one service in the statistics list: its name, type text, image URL and three order
 * totals, each mapped to the same JSON key for Gson and fastjson. Each total has a plain getter
 * that may return null and a Value getter that returns 0 instead, so the result can go to
 * DtdStat.formatCount without a null check.
 */
package com.eltenor.tenement.base.bean.entity.dtd;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class DtdStatService {

    @SerializedName("imgUrl")
    @JSONField(name = "imgUrl")
    private String imgUrl;

    /**
     * Totals are boxed Long so that an absent key stays null; use the Value getters when a number
     * is required.
     */
    @SerializedName("closeCount")
    @JSONField(name = "closeCount")
    private Long closeCount;

    @SerializedName("endCount")
    @JSONField(name = "endCount")
    private Long endCount;

    @SerializedName("serviceName")
    @JSONField(name = "serviceName")
    private String serviceName;

    @SerializedName("servicingCount")
    @JSONField(name = "servicingCount")
    private Long servicingCount;

    @SerializedName("serviceTypeStr")
    @JSONField(name = "serviceTypeStr")
    private String serviceTypeStr;

    public Long getCloseCount() {
        return closeCount;
    }
    /**
     * Returns 0 for a null closeCount; the endCount and servicingCount counterparts below follow
     * the same rule.
     */
    public long getCloseCountValue() {
        return null == closeCount ? 0 : closeCount;
    }

    public Long getEndCount() {
        return endCount;
    }
    public long getEndCountValue() {
        return null == endCount ? 0 : endCount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceTypeStr() {
        return serviceTypeStr;
    }

    public Long getServicingCount() {
        return servicingCount;
    }
    public long getServicingCountValue() {
        return null == servicingCount ? 0 : servicingCount;
    }

    public void setCloseCount(Long closeCount) {
        this.closeCount = closeCount;
    }

    public void setEndCount(Long endCount) {
        this.endCount = endCount;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceTypeStr(String serviceTypeStr) {
        this.serviceTypeStr = serviceTypeStr;
    }

    public void setServicingCount(Long servicingCount) {
        this.servicingCount = servicingCount;
    }
}
