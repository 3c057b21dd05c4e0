/*
 * Serializable holder for a subset of Article's fields with the same names and types, leaving out
 * addr, mobile, pmName, remarks, releaseDate, isRelease, ruidTypeStr and both lists.
 * ArticleDataBean holds one as baseMap. The getters and setters only read and assign, and there is
 * no serialVersionUID, so changing the fields changes the computed one.
 */
package com.meltevel.intellectualproperty.bean;

import java.io.Serializable;

public class ArticleBaseInfoBean implements Serializable {

    private String burName;
    private String checkResultStr;
    /**
     * The number and checkResultStr are set independently, and the numeric fields read 0 when
     * never set.
     */
    private int curCheckResult;
    private int curNode;
    private long handlingDate;
    /**
     * A long id, 0 until it is set.
     */
    private long id;
    private long punitId;
    /**
     * Unlike Article, no ruidTypeStr travels with this number.
     */
    private int ruidType;
    private String ptypeStr;
    private String regMobile;
    private String regName;
    private String unitName;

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

    public long getHandlingDate() {
        return handlingDate;
    }

    public long getId() {
        return id;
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

    public int getRuidType() {
        return ruidType;
    }

    public String getUnitName() {
        return unitName;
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

    public void setHandlingDate(long handlingDate) {
        this.handlingDate = handlingDate;
    }

    public void setId(long id) {
        this.id = id;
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

    public void setRuidType(int ruidType) {
        this.ruidType = ruidType;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
