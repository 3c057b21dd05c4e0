/*
 * Holds one inspected facility's descriptive data and last check result as a plain Serializable
 * bean filled through setters. Three getters turn the stored long timestamps preCheckDate,
 * scrapDate and warranty into display text through FormatUtils.formatDisplayTime, and the boolean
 * getters read integer codes: preCheckState against the two STATE constants and photoNeed against
 * 1. Each method reads or writes one field, so any order of set and get calls gives the same
 * result.
 */
package com.eltenor.tenement.base.bean.entity.elvovio;

import app.format.FormatUtils;

import java.io.Serializable;

/**
 * 巡检设备
 */
public class ElvoVioFacility implements Serializable {


    /**
     * preCheckState uses 2 for normal and 3 for abnormal, the same codes as CHECK_STATE_NORMAL and
     * CHECK_STATE_ABNORMAL in ElvoVioRecordPath. For any other value, including the default 0,
     * both isNormal and isAbNormal return false.
     */
    public static final int STATE_NORMAL = 2;   //正常状态
    public static final int STATE_ABNORMAL = 3; //异常状态

    private String addr;
    private String batch;
    private String brand;
    private String code;
    private int id;
    private String model;
    private String name;
    /**
     * Stored as a code rather than a boolean; isPhotoNeed treats only 1 as true, so 0, 2 or any
     * other value all mean no photo is needed.
     */
    private int photoNeed;
    /**
     * Raw timestamp of the last check; getPreCheckTimeStr passes it unchanged to
     * FormatUtils.formatDisplayTime, so it must be in whatever unit that method expects.
     */
    private long preCheckDate;
    private int preCheckState;
    private String preCheckUname;
    private String regionName;
    private String remark;
    private long scrapDate;
    private String sn;
    private String stateText;
    private String supplier;
    private String tel;
    private String typeName;
    /**
     * Formatted by getWarrantyStr with no zero check in this class, unlike PatrolDeviceInfo, which
     * returns an empty string for values of 0 or less.
     */
    private long warranty;

    public String getAddr() {
        return addr;
    }

    public String getBatch() {
        return batch;
    }

    public String getBrand() {
        return brand;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public int getPhotoNeed() {
        return photoNeed;
    }

    public long getPreCheckDate() {
        return preCheckDate;
    }

    public int getPreCheckState() {
        return preCheckState;
    }

    /**
     * Formats preCheckDate on every call and caches nothing, so a later setPreCheckDate changes
     * the next result.
     */
    public String getPreCheckTimeStr() {
        return FormatUtils.formatDisplayTime(preCheckDate);
    }

    public String getPreCheckUname() {
        return preCheckUname;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRemark() {
        return remark;
    }

    public long getScrapDate() {
        return scrapDate;
    }

    public String getScrapDateStr() {
        return FormatUtils.formatDisplayTime(scrapDate);
    }

    public String getSn() {
        return sn;
    }

    public String getStateText() {
        return stateText;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getTel() {
        return tel;
    }

    public String getTypeName() {
        return typeName;
    }

    public long getWarranty() {
        return warranty;
    }

    public String getWarrantyStr() {
        return FormatUtils.formatDisplayTime(warranty);
    }

    /**
     * Compares the raw code only; stateText is a separate field that is never consulted, so the
     * two can disagree if they are set independently.
     */
    public boolean isAbNormal() {
        return preCheckState == STATE_ABNORMAL;
    }

    public boolean isNormal() {
        return preCheckState == STATE_NORMAL;
    }

    public boolean isPhotoNeed() {
        return photoNeed == 1;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoNeed(int photoNeed) {
        this.photoNeed = photoNeed;
    }

    public void setPreCheckDate(long preCheckDate) {
        this.preCheckDate = preCheckDate;
    }

    public void setPreCheckState(int preCheckState) {
        this.preCheckState = preCheckState;
    }

    public void setPreCheckUname(String preCheckUname) {
        this.preCheckUname = preCheckUname;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScrapDate(long scrapDate) {
        this.scrapDate = scrapDate;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWarranty(long warranty) {
        this.warranty = warranty;
    }

}
