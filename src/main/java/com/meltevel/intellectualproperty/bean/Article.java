/*
 * Serializable data holder whose fields are read and written only through plain getters and
 * setters, with no checks, defaults or conversion. Java serialization writes the whole object,
 * both lists included. No serialVersionUID is declared, so the default one is computed from the
 * class shape, and adding or removing fields can make earlier serialized forms unreadable.
 */
package com.meltevel.intellectualproperty.bean;

import java.io.Serializable;
import java.util.List;

public class Article implements Serializable {

    private String addr;
    private String burName;
    private String checkResultStr;
    /**
     * Kept apart from checkResultStr, and nothing here keeps the number and the text in step.
     */
    private int curCheckResult;
    private int curNode;
    /**
     * handlingDate and releaseDate are plain longs that stay 0 when never set; this class fixes no
     * unit for them.
     */
    private long handlingDate;
    private long id;
    private long punitId;
    private long releaseDate;
    private int ruidType;
    private String pmName;
    private String ptypeStr;
    private String regMobile;
    private String regName;
    private String mobile;
    private String remarks;
    /**
     * Text beside the numeric ruidType; the two are set independently.
     */
    private String ruidTypeStr;
    /**
     * An int rather than a boolean, so any value set is stored and returned unchanged; it is 0
     * when never set.
     */
    private int isRelease;
    private String unitName;

    /**
     * Both lists are held by reference: the getter returns the same list the setter received, so
     * changes made through either side are shared, and null stays null.
     */
    private List<String> pics;
    /**
     * Serializing an Article also writes each GoodsInfo element, which fails with
     * NotSerializableException unless that type is Serializable.
     */
    private List<GoodsInfo> goodsInfos;

    public String getAddr() {
        return addr;
    }

    public String getBurName() {
        return burName;
    }

    public String getCheckResultStr() {
        return checkResultStr;
    }

    public int getCurCheckResult() {
        return curCheckResult;
    }

    public int getCurNode() {
        return curNode;
    }

    public List<GoodsInfo> getGoodsInfos() {
        return goodsInfos;
    }

    public long getHandlingDate() {
        return handlingDate;
    }

    public long getId() {
        return id;
    }

    public int getIsRelease() {
        return isRelease;
    }

    public String getMobile() {
        return mobile;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getPmName() {
        return pmName;
    }

    public String getPtypeStr() {
        return ptypeStr;
    }

    public long getPunitId() {
        return punitId;
    }

    public String getRegMobile() {
        return regMobile;
    }

    public String getRegName() {
        return regName;
    }

    public long getReleaseDate() {
        return releaseDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getRuidType() {
        return ruidType;
    }

    public String getRuidTypeStr() {
        return ruidTypeStr;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setCheckResultStr(String checkResultStr) {
        this.checkResultStr = checkResultStr;
    }

    public void setCurCheckResult(int curCheckResult) {
        this.curCheckResult = curCheckResult;
    }

    public void setCurNode(int curNode) {
        this.curNode = curNode;
    }

    public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public void setHandlingDate(long handlingDate) {
        this.handlingDate = handlingDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsRelease(int isRelease) {
        this.isRelease = isRelease;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setPmName(String pmName) {
        this.pmName = pmName;
    }

    public void setPtypeStr(String ptypeStr) {
        this.ptypeStr = ptypeStr;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setRegMobile(String regMobile) {
        this.regMobile = regMobile;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public void setReleaseDate(long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRuidType(int ruidType) {
        this.ruidType = ruidType;
    }

    public void setRuidTypeStr(String ruidTypeStr) {
        this.ruidTypeStr = ruidTypeStr;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
