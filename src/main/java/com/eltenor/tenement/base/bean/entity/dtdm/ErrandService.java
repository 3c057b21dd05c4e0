/*
 * Describes one service definition as a mutable bean with plain getters and setters and no derived
 * logic. Each field carries matching fastjson and Gson key annotations, so either library reads
 * and writes the same JSON keys. Every field is boxed, so a key missing from the input leaves null
 * rather than a default.
 */
package com.eltenor.tenement.base.bean.entity.dtdm;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class ErrandService {

    /**
     * Byte flag code. This class never interprets its values, and null means the key was absent.
     */
    @JSONField(name = "allDayOpen")
    @SerializedName("allDayOpen")
    private Byte allDayOpen;

    @JSONField(name = "busiId")
    @SerializedName("busiId")
    private Long busiId;

    /**
     * Another raw Byte code, stored without range checks.
     */
    @JSONField(name = "chargeRule")
    @SerializedName("chargeRule")
    private Byte chargeRule;

    @JSONField(name = "content")
    @SerializedName("content")
    private String content;

    /**
     * Numeric value kept as received in a Long; no conversion happens here.
     */
    @JSONField(name = "createDate")
    @SerializedName("createDate")
    private Long createDate;

    /**
     * Kept as text, unlike createDate and onlineTime, so no parsing or format check is applied;
     * startTime is stored the same way.
     */
    @JSONField(name = "endTime")
    @SerializedName("endTime")
    private String endTime;

    /**
     * Separate from imgUrl. The two are set independently, and neither is derived from the other.
     */
    @JSONField(name = "fullImgUrl")
    @SerializedName("fullImgUrl")
    private String fullImgUrl;

    @JSONField(name = "id")
    @SerializedName("id")
    private Long id;

    @JSONField(name = "imgUrl")
    @SerializedName("imgUrl")
    private String imgUrl;

    /**
     * Boxed Byte state code; unbox it only after a null check, since an absent key leaves null.
     */
    @JSONField(name = "onlineState")
    @SerializedName("onlineState")
    private Byte onlineState;

    @JSONField(name = "onlineTime")
    @SerializedName("onlineTime")
    private Long onlineTime;

    @JSONField(name = "serviceName")
    @SerializedName("serviceName")
    private String serviceName;

    /**
     * Raw Byte code stored without interpretation.
     */
    @JSONField(name = "serviceType")
    @SerializedName("serviceType")
    private Byte serviceType;

    @JSONField(name = "startTime")
    @SerializedName("startTime")
    private String startTime;

    /**
     * Free text stored as received; no default is applied when it is missing.
     */
    @JSONField(name = "unitName")
    @SerializedName("unitName")
    private String unitName;

    /**
     * Each getter reads through this and returns the stored reference, or null, as it is; none of
     * them substitutes a default.
     */
    public Byte getAllDayOpen() {
        return this.allDayOpen;
    }

    public Long getBusiId() {
        return this.busiId;
    }

    public Byte getChargeRule() {
        return this.chargeRule;
    }

    public String getContent() {
        return this.content;
    }

    public Long getCreateDate() {
        return this.createDate;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getFullImgUrl() {
        return this.fullImgUrl;
    }

    public Long getId() {
        return this.id;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public Byte getOnlineState() {
        return this.onlineState;
    }

    public Long getOnlineTime() {
        return this.onlineTime;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public Byte getServiceType() {
        return this.serviceType;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getUnitName() {
        return this.unitName;
    }

    /**
     * Each setter assigns its argument directly and accepts null, with no validation or side
     * effects.
     */
    public void setAllDayOpen(Byte allDayOpen) {
        this.allDayOpen = allDayOpen;
    }

    public void setBusiId(Long busiId) {
        this.busiId = busiId;
    }

    public void setChargeRule(Byte chargeRule) {
        this.chargeRule = chargeRule;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFullImgUrl(String fullImgUrl) {
        this.fullImgUrl = fullImgUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOnlineState(Byte onlineState) {
        this.onlineState = onlineState;
    }

    public void setOnlineTime(Long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(Byte serviceType) {
        this.serviceType = serviceType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
