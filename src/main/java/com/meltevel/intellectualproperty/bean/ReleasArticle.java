/*
 * Serializable record of one item-release registration: where and when goods are moved, who
 * registered them, the item type, photos, large-item details and the review state. Several values
 * come as an int next to a display string, and each is set by its own setter, so callers keep the
 * pair in step. No toString is defined, so logging shows Object's default identity string.
 */
package com.meltevel.intellectualproperty.bean;

import com.eltenor.tenement.base.bean.entity.article.GoodsInfo;

import java.io.Serializable;
import java.util.List;

public class ReleasArticle implements Serializable {

    private long id;            //物品ID
    /**
     * handlingDate and releaseDate are stored as the longs given; this class does no conversion or
     * formatting of them.
     */
    private long handlingDate;  //搬运时间
    private String addr;        //地址
    private String burName;     //楼幢名称
    private String unitName;    //单元名称
    private String pmName;      //房间名称
    private long releaseDate;     //登记日期
    private String remarks;    //登记备注
    private String checkResultStr;//审核结果内容
    private String regMobile;  //登记号码
    private String regName;    //登记人姓名
    private String mobile;    //搬运人电话
    private int ruidType;       //物品类型，1-装修垃圾；2-大件物品
    /**
     * Independent of ruidType: setting either one never updates the other.
     */
    private String ruidTypeStr;       //物品类型字符串
    private String ptypeStr;

    /**
     * Defaults to 0 when unset, which is none of the three listed results.
     */
    private int isRelease;       //放行结果，1-允许放行；2-批准放行；3-拒绝放行
    /**
     * No initializer, so getPics and getGoodsInfos return null until their setters run; callers
     * iterating them must check for null first.
     */
    private List<String> pics;       //图片路径
    /**
     * The list reference is stored as given, so later changes the caller makes to it show through
     * getGoodsInfos.
     */
    private List<GoodsInfo> goodsInfos;     //大件物品信息
    private long punitId;         //置标房屋ID
    /**
     * curNode and curCheckResult carry no stated codes and read 0 until set.
     */
    private int curNode;
    private int  curCheckResult;

    public List<GoodsInfo> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getHandlingDate() {
        return handlingDate;
    }

    public void setHandlingDate(long handlingDate) {
        this.handlingDate = handlingDate;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getBurName() {
        return burName;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getPmName() {
        return pmName;
    }

    public void setPmName(String pmName) {
        this.pmName = pmName;
    }

    public long getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRegMobile() {
        return regMobile;
    }

    public void setRegMobile(String regMobile) {
        this.regMobile = regMobile;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public int getIsRelease() {
        return isRelease;
    }

    public void setIsRelease(int isRelease) {
        this.isRelease = isRelease;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public long getPunitId() {
        return punitId;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public int getRuidType() {
        return ruidType;
    }

    public void setRuidType(int ruidType) {
        this.ruidType = ruidType;
    }

    public int getCurNode() {
        return curNode;
    }

    public void setCurNode(int curNode) {
        this.curNode = curNode;
    }

    public int getCurCheckResult() {
        return curCheckResult;
    }

    public void setCurCheckResult(int curCheckResult) {
        this.curCheckResult = curCheckResult;
    }

    public String getRuidTypeStr() {
        return ruidTypeStr;
    }

    public void setRuidTypeStr(String ruidTypeStr) {
        this.ruidTypeStr = ruidTypeStr;
    }

    public String getPtypeStr() {
        return ptypeStr;
    }

    public void setPtypeStr(String ptypeStr) {
        this.ptypeStr = ptypeStr;
    }

    public String getCheckResultStr() {
        return checkResultStr;
    }

    public void setCheckResultStr(String checkResultStr) {
        this.checkResultStr = checkResultStr;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
