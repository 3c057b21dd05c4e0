/*
 * Carries one banner entry (a picture URL, a title and an href) as Serializable state with no
 * logic beyond getters and setters. Nothing checks that any field is set.
 */
package com.eltenor.tenement.base.bean.entity.main;

import java.io.Serializable;

/**
 * banner 图片
 *
 */
public class BannerInfo implements Serializable {
    private String href;
    private String picUrl;
    private String title;

    public String getHref() {
        return href;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
