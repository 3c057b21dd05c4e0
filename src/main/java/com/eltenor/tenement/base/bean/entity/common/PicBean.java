/*
 * Picture entry with public url, pic and itp fields and an order position, plus helpers that wrap
 * URL strings into entries appended to a list.
 */
package com.eltenor.tenement.base.bean.entity.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PicBean implements Serializable {

    public String url = "";
    public String pic = "";
    public String itp;

    private int position = 0;//图片的顺序


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public PicBean() {
    }

    @Override
    public String toString() {
        return "PicBean{" +
                "url='" + url + '\'' +
                '}';
    }

    public PicBean(String url) {
        this.url = url;
    }

    /**
     * Appends to and returns the given list when picList has entries, so picBeen must then be
     * non-null; otherwise the given list is dropped and a new empty list is returned.
     */
    public static List<PicBean> getImg(List<PicBean> picBeen, List<String> picList) {
        if (picList != null && !picList.isEmpty()) {
            for (String pic : picList) {
                PicBean picBean = new PicBean();
                picBean.url = pic;
                picBeen.add(picBean);
            }
        } else {
            picBeen = new ArrayList<>();
        }
        return picBeen;
    }

    /**
     * A null or empty pic leaves the list unchanged.
     */
    public static List<PicBean> getImg(List<PicBean> picBeen, String pic) {
        if (pic != null && !pic.isEmpty()) {
            PicBean picBean = new PicBean();
            picBean.url = pic;
            picBeen.add(picBean);
        }
        return picBeen;
    }

}
