package com.eltenor.tenement.base.bean.entity.alarm;

/**
 * An image URL with its description. AlarmInfo fills descs with fixed text. The no-arg constructor
 * leaves both fields null.
 */
public class AlarmPhoto {
    private String imgUrl;
    private String descs;

    public AlarmPhoto() {
    }

    public String getDescs() {
        return descs;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public AlarmPhoto(String imgUrl, String descs) {
        this.imgUrl = imgUrl;
        this.descs = descs;
    }
}
