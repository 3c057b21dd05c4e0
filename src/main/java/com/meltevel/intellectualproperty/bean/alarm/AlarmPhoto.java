/*
 * Pairs an image URL with a text description; the two-argument constructor sets both, and the
 * no-argument one leaves them null for Gson or the setters.
 */
package com.meltevel.intellectualproperty.bean.alarm;

public class AlarmPhoto {
    private String descs;

    private String imgUrl;

    public AlarmPhoto() {
    }

    public String getDescs() {
        return this.descs;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public AlarmPhoto(String url, String descs) {
        this.imgUrl = url;
        this.descs = descs;
    }
}
