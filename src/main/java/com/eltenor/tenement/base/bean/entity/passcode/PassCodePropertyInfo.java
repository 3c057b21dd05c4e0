/*
 * Serializable bean for a property staff member shown for a pass code: department, mobile, face
 * image, role and real name. It has plain getters and setters and does no validation.
 */
package com.eltenor.tenement.base.bean.entity.passcode;

import java.io.Serializable;

public class PassCodePropertyInfo implements Serializable {

    private String depName;
    private String mobile;
    private String faceImg;
    private String roleName;
    /**
     * Every field is a String and stays null until set.
     */
    private String realName;

    public String getDepName() {
        return depName;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
