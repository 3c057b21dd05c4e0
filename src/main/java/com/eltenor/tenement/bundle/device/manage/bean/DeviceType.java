/*
 * Describes a device type by name, integer code, image URL and introduction, and tells two patrol
 * kinds apart by that code.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import java.io.Serializable;

public class DeviceType implements Serializable {

    private String name;
    private Integer type;

    private String imgUrl;
    private String introduce;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    /**
     * type is an Integer, so a null type makes this comparison throw NullPointerException on
     * unboxing; code 1 marks Bluetooth patrol here, and code 2, checked below, marks QR-code
     * patrol.
     */
    public boolean isBluetoothOfPatrol() {
        return type == 1;
    }

    public boolean isQRCodeOfPatrol() {
        return type == 2;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
