/*
 * Serializable header part of a goods application, carried as the baseMap of ArticleDataBean. It
 * repeats a subset of Article's fields, namely applicant, unit, type and current review step,
 * without the goods, photos or release data. It is a plain bean with no logic, and its primitive
 * fields read 0 until set.
 */
package com.eltenor.tenement.base.bean.entity.article;

import java.io.Serializable;

public class ArticleBaseInfoBean implements Serializable{
    private String burName;
    private String checkResultStr;
    /**
     * Independent of checkResultStr; nothing in this class keeps the result code and its label
     * consistent.
     */
    private int curCheckResult;
    private int curNode;
    /**
     * Primitive long, so a missing date reads as 0 rather than null.
     */
    private long handlingDate;
    private long id;                //ID
    private String ptypeStr;
    private long punitId;
    private String regMobile;       //联系电话
    private String regName;         //申请人
    /**
     * Unlike Article, this class has no ruidTypeStr field, so the type label has to come from
     * elsewhere.
     */
    private int ruidType;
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
