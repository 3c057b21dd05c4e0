/*
 * Holds one patrol sub-facility as a serializable data holder. It carries identity and catalogue
 * text (name, code, model, brand, sn, batch, supplier, tel, address, type, region), the latest
 * inspection (who, when, result code and result text), warranty and scrap times, a photo flag and
 * a remark. Plain getters and setters carry each field, while a few derived getters turn stored
 * numbers into display values. The time getters pass the raw long values to
 * StringUtils2.formatDate. The boolean helpers compare the integer codes with the STATE_ constants
 * or with 1, so callers read those helpers rather than the raw codes.
 */
package com.meltevel.intellectualproperty.bean.elvovio;

import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.io.Serializable;

/**
 * Description
 * <p>
 * 巡更子设施
 */
public class ElvoVioFacility implements Serializable {

    /**
     * Result codes compared with preCheckState by isNormal and isAbNormal; any other value,
     * including the default 0 of a field that was never set, makes both return false.
     */
    public static final int STATE_NORMAL = 2;
    public static final int STATE_ABNORMAL = 3;
    private int id;
    /**
     * 名称
     */
    private String name;
    /**
     * 编码
     */
    private String code;
    /**
     * 型号
     */
    private String model;
    /**
     * 品牌
     */
    private String brand;
    /**
     * sn
     */
    private String sn;
    /**
     * 批号
     */
    private String batch;
    /**
     * 供应商
     */
    private String supplier;
    private String tel;
    /**
     * 地址
     */
    private String addr;
    /**
     * 上次巡检人
     */
    private String preCheckUname;
    /**
     * 类型
     */
    private String typeName;
    /**
     * 区域
     */
    private String regionName;
    /**
     * 最后巡检结果状态
     */
    private String stateText;
    /**
     * Raw inspection result code; only STATE_NORMAL and STATE_ABNORMAL are given meaning here,
     * while stateText carries the text shown alongside it.
     */
    private int preCheckState;
    /**
     * Raw time value of the last inspection, kept as a long and turned into text only through
     * getPreCheckTimeStr.
     */
    private long preCheckDate;
    /**
     * 保修时间
     */
    private long warranty;
    /**
     * 报废时间
     */
    private long scrapDate;
    /**
     * 是否需要拍照
     */
    private int photoNeed;
    /**
     * 备注信息
     */
    private String remark;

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
     * Formats preCheckDate with StringUtils2.formatDate; getScrapDateStr and getWarrantyStr use
     * the same helper, so all three share one time unit and one output format.
     */
    public String getPreCheckTimeStr() {
        return StringUtils2.formatDate(preCheckDate);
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
        return StringUtils2.formatDate(scrapDate);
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
        return StringUtils2.formatDate(warranty);
    }

    /**
     * 是否巡检结果异常
     */
    public boolean isAbNormal() {
        // True only for code 3; a normal code 2, an unrecognised code or the default 0 all yield
        // false.
        return preCheckState == STATE_ABNORMAL;
    }

    /**
     * 是否巡检结果正常
     */
    public boolean isNormal() {
        return preCheckState == STATE_NORMAL;
    }

    /**
     * Only the value 1 means a photo is needed; 0 or any other number reads as not needed.
     */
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
