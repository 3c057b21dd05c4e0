/*
 * Serializable flat record of one goods application, holding applicant, contact, unit, type and
 * review fields together with its goods list and photo URLs. It is a plain bean with no logic:
 * each getter returns the stored value, and the setters store the given reference. Primitive
 * fields such as id, dates and type codes read 0 when never set, while the reference fields stay
 * null. Paired code and label fields are set separately, so keeping them consistent is up to the
 * caller.
 */
package com.eltenor.tenement.base.bean.entity.article;

import java.io.Serializable;
import java.util.List;

public class Article implements Serializable{
    private String addr;            //地址
    private String burName;
    private String checkResultStr;
    /**
     * Stored apart from checkResultStr, and setting one never updates the other.
     */
    private int curCheckResult;
    private int curNode;
    /**
     * Stays null until setGoodsInfos runs; this class never puts an empty list in its place.
     */
    private List<GoodsInfo> goodsInfos;
    /**
     * Primitive long, so a value that was never set reads as 0 rather than null.
     */
    private long handlingDate;
    private long id;                //ID
    /**
     * Kept as an int, not a boolean; this class gives its values no meaning.
     */
    private int isRelease;
    private String mobile;          //移动电话
    private List<String> pics;          //物品照片
    private String pmName;
    private String ptypeStr;
    private long punitId;
    private String regMobile;       //联系电话
    private String regName;         //申请人
    private long releaseDate;
    private String remarks;         //备注
    /**
     * Independent of ruidTypeStr, and nothing here keeps the code and its label in step.
     */
    private int ruidType;
    private String ruidTypeStr;     //类型
    private String unitName;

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

    /**
     * Returns the stored list itself, so a caller that edits it changes this article's photos; the
     * result is null when never set.
     */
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

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show up here.
     */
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
