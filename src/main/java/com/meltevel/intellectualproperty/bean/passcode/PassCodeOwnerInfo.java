/*
 * Serializable holder for one owner record: name, mobile, house info, type, gender, face image and
 * picture state, several of them already as display strings. It has only getters and setters and
 * no logic, and every field stays null until set or bound.
 */
package com.meltevel.intellectualproperty.bean.passcode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PassCodeOwnerInfo implements Serializable {
    /**
     * Fastjson binds the JSON key pname to this field. Data for getName and setName therefore
     * arrives and leaves under pname, not under name.
     */
    @JSONField(name = "pname")
    private String name;

    private String mobile;

    private String houseInfo;

    private String typeStr;

    private String genderStr;

    private String faceImg;

    private String picStateStr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getGenderStr() {
        return genderStr;
    }

    public void setGenderStr(String genderStr) {
        this.genderStr = genderStr;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public String getPicStateStr() {
        return picStateStr;
    }

    public void setPicStateStr(String picStateStr) {
        this.picStateStr = picStateStr;
    }
}
