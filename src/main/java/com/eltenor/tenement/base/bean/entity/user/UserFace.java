/*
 * Serializable holder for a face image string and an int registration state, meant to hold one of
 * the STATE_ constants declared below.
 */
package com.eltenor.tenement.base.bean.entity.user;

import java.io.Serializable;

/**
 * 人脸头像信息
 */
public class UserFace implements Serializable {

    public static final int STATE_NONE=0,//默认
                STATE_SUCCESS=1,//注册成功
                STATE_FAILURE=-1,//注册失败
                STATE_EXPIRED=-2;//已过期


    private String faceImg;

    /**
     * Stays 0, equal to STATE_NONE, until set; negative constants mark failure or expiry.
     */
    private int picState;


    public String getFaceImg() {
        return faceImg;
    }

    public int getPicState() {
        return picState;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setPicState(int picState) {
        this.picState = picState;
    }
}
