/*
 * Describes one service row inside an order summary: its identity, display fields and three order
 * tallies. Boxed fields stay null when a key is missing, and the *Value getters give
 * zero-defaulted longs for arithmetic or display.
 */
package com.eltenor.tenement.base.bean.entity.dtdm;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class ErrandBusinessServiceItem {

    @JSONField(name = "closeCount")
    @SerializedName("closeCount")
    private Long closeCount;

    @JSONField(name = "endCount")
    @SerializedName("endCount")
    private Long endCount;

    /**
     * Image path stored exactly as received, with no validation.
     */
    @JSONField(name = "imgUrl")
    @SerializedName("imgUrl")
    private String imgUrl;

    /**
     * Boxed Long, so a missing id is null; unboxing it directly would throw NullPointerException.
     */
    @JSONField(name = "serviceId")
    @SerializedName("serviceId")
    private Long serviceId;

    @JSONField(name = "serviceName")
    @SerializedName("serviceName")
    private String serviceName;

    /**
     * Kept as a raw Byte code. serviceTypeStr carries a separate text form, and this class does
     * not keep the two in step.
     */
    @JSONField(name = "serviceType")
    @SerializedName("serviceType")
    private Byte serviceType;

    @JSONField(name = "serviceTypeStr")
    @SerializedName("serviceTypeStr")
    private String serviceTypeStr;

    @JSONField(name = "servicingCount")
    @SerializedName("servicingCount")
    private Long servicingCount;

    public Long getCloseCount() {
        return closeCount;
    }

    /**
     * Null becomes 0 through the conditional; a present value is unboxed unchanged.
     */
    public long getCloseCountValue() {
        return closeCount == null ? 0 : closeCount;
    }

    public Long getEndCount() {
        return endCount;
    }

    public long getEndCountValue() {
        return endCount == null ? 0 : endCount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Byte getServiceType() {
        return serviceType;
    }

    public String getServiceTypeStr() {
        return serviceTypeStr;
    }

    public Long getServicingCount() {
        return servicingCount;
    }

    /**
     * Same zero default for servicingCount; serviceId and serviceType have no such helper.
     */
    public long getServicingCountValue() {
        return servicingCount == null ? 0 : servicingCount;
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

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(Byte serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeStr(String serviceTypeStr) {
        this.serviceTypeStr = serviceTypeStr;
    }

    public void setServicingCount(Long servicingCount) {
        this.servicingCount = servicingCount;
    }
}
