/*
 * Serializable visitor reservation whose renamed fields carry both Gson SerializedName and
 * fastjson JSONField with the same key. As a result, hinfo, vmobile, vname, vplateNum, vtimeBegin
 * and vtype fill info, mobile, name, plateNum, time and type under either library. state holds a
 * status code, and isNormal, isAgree and isReject each test it against one STATE_ constant.
 */
package com.eltenor.tenement.base.bean.entity.visitor;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 访客预约
 */
public class VisitorReservation implements Serializable {
    /**
     * 0 pending, 1 agreed, 2 rejected, matching the comment on the state field; a state outside
     * these makes all three is-methods return false.
     */
    public static final int STATE_NORMAL =0,
            STATE_AGREE=1,
            STATE_REJECT=2;

    /**
     * createDate and time are longs, while id is an int and punitId a boxed Long.
     */
    private long createDate;
    private String faceImg;
    /**
     * 记录ID
     */
    private int id;
    /**
     * 额外信息
     */
    @SerializedName("hinfo")
    @JSONField(name = "hinfo")
    private String info;
    /**
     * 访客手机
     */
    @SerializedName("vmobile")
    @JSONField(name = "vmobile")
    private String mobile;
    /**
     * 预约人名字
     */
    @SerializedName("vname")
    @JSONField(name = "vname")
    private String name;
    private String note;

    /**
     * 同行人数
     */
    @SerializedName("peopleNum")
    @JSONField(name = "peopleNum")
    private int peopleNum;
    /**
     * 访客车牌
     */
    @SerializedName("vplateNum")
    @JSONField(name = "vplateNum")
    private String plateNum;

    /**
     * Boxed, so unlike the primitive fields it reads as null rather than 0 when never set.
     */
    private Long punitId;
    /**
     * 状态：0：未处理，1:已同意，2:已拒绝
     */
    private int state;
    /**
     * 状态名称
     */
    private String stateStr;
    /**
     * 预约访问时间
     */
    @SerializedName("vtimeBegin")
    @JSONField(name = "vtimeBegin")
    private long time;

    /**
     * type takes the vtype key under both libraries; if the key is renamed, both annotations must
     * change together, or one library fills the field while the other leaves it null.
     */
    @SerializedName("vtype")
    @JSONField(name = "vtype")
    private String type;

    private String unitName;

    public long getCreateDate() {
        return createDate;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public Long getPunitId() {
        return punitId;
    }

    public int getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Each of these three tests compares state with one constant; a fresh object, with state 0,
     * counts as normal.
     */
    public boolean isAgree(){
        return state==STATE_AGREE;
    }

    public boolean isNormal(){
        return state==STATE_NORMAL;
    }

    public boolean isReject(){
        return state==STATE_REJECT;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
