/*
 * Serializable record of one visitor authorization: int dates and counters, names, phone numbers,
 * plate, QR-code and SMS texts, a state and a list of VisitorRecordChannel entries. Besides plain
 * getters and setters, three methods derive values. getCreateTypeStr maps createType to a Chinese
 * label, getValidCountStr renders validCount with -1 as unlimited, and isInvalid compares state
 * with STATE_INVALID.
 */
package com.eltenor.tenement.base.bean.entity.visitor;

import java.io.Serializable;
import java.util.List;

public class VisitorRecord implements Serializable {

    /**
     * state starts at 0, so a record whose state was never set reads as STATE_NORMAL and isInvalid
     * returns false.
     */
    public static final int STATE_NORMAL=0;
    public static final int STATE_INVALID=1;

    /**
     * beginDate, createDate and validDate are plain ints with no unit or format fixed by this
     * class, and no method here converts them; VisitorRecordResult keeps its dates as strings
     * instead.
     */
    private int beginDate;
    private int buId;
    private int bueId;
    private String burName;
    /**
     * Null until setChannelList is called; getChannelList returns that same list object, not a
     * copy.
     */
    private List<VisitorRecordChannel> channelList;
    private String code;
    private int createDate;
    private String createName;
    private int createType;
    private String faceImg;
    private int fromType;
    /**
     * Stored as set rather than derived from fromType, unlike getCreateTypeStr, which computes its
     * label from createType.
     */
    private String fromTypeStr;
    private String hinfo;
    private int id;
    private String mobile;
    private String note;
    private int peopleNum;
    private String pname;
    private int punitId;
    private String qrcodeMsg;
    private String qrcodeUrl;
    private String smsMsg;
    /**
     * Only STATE_INVALID (1) is tested by a method here; any other value, including ones not
     * declared as constants, counts as not invalid.
     */
    private int state;
    private String unitName;
    /**
     * -1 means no limit in getValidCountStr; every other value, including 0 and other negatives,
     * is printed as a count.
     */
    private int validCount;
    private int validDate;
    private String vmobile;
    private String vname;
    private String vplateNum;
    private int vtId;
    private String vtype;

    public int getBeginDate() {
        return beginDate;
    }

    public int getBuId() {
        return buId;
    }

    public int getBueId() {
        return bueId;
    }

    public String getBurName() {
        return burName;
    }

    public List<VisitorRecordChannel> getChannelList() {
        return channelList;
    }

    public String getCode() {
        return code;
    }

    public int getCreateDate() {
        return createDate;
    }

    public String getCreateName() {
        return createName;
    }

    public int getCreateType() {
        return createType;
    }

    /**
     * Maps 0 to the owner-authorized label and 1 to the property-staff label; any other createType
     * yields an empty string, never null.
     */
    public String getCreateTypeStr() {
        if(createType==0){
            return "业主授权";
        }
        if(createType==1){
            return "物管员授权";
        }
        return "";
    }

    public String getFaceImg() {
        return faceImg;
    }

    public int getFromType() {
        return fromType;
    }

    public String getFromTypeStr() {
        return fromTypeStr;
    }

    public String getHinfo() {
        return hinfo;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNote() {
        return note;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public String getPname() {
        return pname;
    }

    public int getPunitId() {
        return punitId;
    }

    public String getQrcodeMsg() {
        return qrcodeMsg;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getSmsMsg() {
        return smsMsg;
    }

    public int getState() {
        return state;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getValidCount() {
        return validCount;
    }

    /**
     * Example: validCount -1 gives 不限制 (unlimited), 3 gives 3次 (3 times), and 0 gives 0次, since
     * only -1 is special.
     */
    public String getValidCountStr() {
        return validCount==-1?"不限制":validCount+"次";
    }

    public int getValidDate() {
        return validDate;
    }

    public String getVmobile() {
        return vmobile;
    }

    public String getVname() {
        return vname;
    }

    public String getVplateNum() {
        return vplateNum;
    }

    public int getVtId() {
        return vtId;
    }

    public String getVtype() {
        return vtype;
    }

    /**
     * True only for state 1; a state of 2 or higher is not treated as invalid here.
     */
    public boolean isInvalid(){
        return state==STATE_INVALID;
    }

    public void setBeginDate(int beginDate) {
        this.beginDate = beginDate;
    }

    public void setBuId(int buId) {
        this.buId = buId;
    }

    public void setBueId(int bueId) {
        this.bueId = bueId;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setChannelList(List<VisitorRecordChannel> channelList) {
        this.channelList = channelList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setFromTypeStr(String fromTypeStr) {
        this.fromTypeStr = fromTypeStr;
    }

    public void setHinfo(String hinfo) {
        this.hinfo = hinfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPunitId(int punitId) {
        this.punitId = punitId;
    }

    public void setQrcodeMsg(String qrcodeMsg) {
        this.qrcodeMsg = qrcodeMsg;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setSmsMsg(String smsMsg) {
        this.smsMsg = smsMsg;
    }

    /**
     * Accepts any int without a range check; only the value 1 later makes isInvalid true.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    public void setValidDate(int validDate) {
        this.validDate = validDate;
    }

    public void setVmobile(String vmobile) {
        this.vmobile = vmobile;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public void setVplateNum(String vplateNum) {
        this.vplateNum = vplateNum;
    }

    public void setVtId(int vtId) {
        this.vtId = vtId;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }
}
