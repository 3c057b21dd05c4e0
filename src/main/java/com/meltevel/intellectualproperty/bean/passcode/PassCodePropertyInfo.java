/*
 * Serializable holder for one staff record: real name, mobile, department name, role name and face
 * image. It has only getters and setters and no logic. Every field starts null until it is set.
 */
package com.meltevel.intellectualproperty.bean.passcode;

import java.io.Serializable;

public class PassCodePropertyInfo implements Serializable {

    private String realName;

    private String mobile;

    private String depName;

    private String roleName;

    private String faceImg;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }
}
