/*
 * Serializable bean describing an owner tied to a pass code: name, gender, type, face image,
 * house, picture state and mobile. Most fields hold text that is already formatted, so this class
 * does no conversion.
 */
package com.eltenor.tenement.base.bean.entity.passcode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PassCodeOwnerInfo implements Serializable {

    /**
     * fastjson reads and writes this field under the key pname, so JSON for it must use pname, not
     * name.
     */
    @JSONField(name = "pname")
    private String name;
    private String genderStr;
    private String typeStr;
    private String faceImg;
    private String houseInfo;
    /**
     * Like genderStr and typeStr, this holds display text as received, and no code here maps it
     * from a code.
     */
    private String picStateStr;
    private String mobile;

    public String getFaceImg() {
        return faceImg;
    }

    public String getGenderStr() {
        return genderStr;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPicStateStr() {
        return picStateStr;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setGenderStr(String genderStr) {
        this.genderStr = genderStr;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicStateStr(String picStateStr) {
        this.picStateStr = picStateStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
