/*
 * Holds one device record parsed by Gson: identifiers (id, imei, imsi), an address, a voltage
 * value, two type-name fields and two Long times. getTypeName picks whichever type-name field is
 * filled, and the two TimeStr getters hand the Long times to StringUtils.formatTime. Unlike the
 * Parcelable beans alongside it, it carries only Gson annotations and is neither Parcelable nor
 * Serializable.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

public class DeviceNbIot {
    /**
     * Each SerializedName key matches its field name, so a field can be renamed without changing
     * parsing as long as the annotation stays.
     */
    @SerializedName("addr")
    private String addr;
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("dtName")
    private String dtName;
    /**
     * eleVoltage and id are Integer, so a key missing from the JSON leaves them null, and unboxing
     * them into an int would then throw NullPointerException.
     */
    @SerializedName("eleVoltage")
    private Integer eleVoltage;
    @SerializedName("id")
    private Integer id;
    @SerializedName("imei")
    private String imei;
    @SerializedName("imsi")
    private String imsi;
    @SerializedName("istName")
    private String istName;
    @SerializedName("lastUpdateDate")
    private Long lastUpdateDate;
    @SerializedName("name")
    private String name;

    public String getAddr() {
        return addr;
    }

    public Long getCreateDate() {
        return createDate;
    }

    /**
     * createDate is passed to StringUtils.formatTime as is, null included, with no empty-string
     * fallback.
     */
    public String getCreateTimeStr(){
        return StringUtils.formatTime(createDate);
    }

    public String getDtName() {
        return dtName;
    }

    public Integer getEleVoltage() {
        return eleVoltage;
    }

    public Integer getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getIstName() {
        return istName;
    }

    public Long getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * Same as getCreateTimeStr: lastUpdateDate goes to StringUtils.formatTime without a null check.
     */
    public String getLastUpdateTimeStr(){
        return StringUtils.formatTime(lastUpdateDate);
    }

    public String getName() {
        return name;
    }

    /**
     * Tries dtName first and istName second, testing each with StringUtils.isEmpty. When both fail
     * that test, the result is the empty string rather than null.
     */
    public String getTypeName() {
        // dtName wins whenever it passes the test, even if istName is also set; getDtName is
        // called twice, once to test and once to return.
        if (!StringUtils.isEmpty(getDtName())) {
            return getDtName();
        } else if (!StringUtils.isEmpty(getIstName())) {
            return getIstName();
        } else {
            return "";
        }
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDtName(String dtName) {
        this.dtName = dtName;
    }

    public void setEleVoltage(Integer eleVoltage) {
        this.eleVoltage = eleVoltage;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setIstName(String istName) {
        this.istName = istName;
    }

    public void setLastUpdateDate(Long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setName(String name) {
        this.name = name;
    }
}
