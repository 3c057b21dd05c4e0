/*
 * Serializable visitor settings read through fastjson, where each JSONField annotation maps a JSON
 * key onto a differently named int field. Each flag is an int, and the boolean helpers isOpenCar,
 * isOpenVcCharge and showOutConfirm treat exactly 1 as on and any other value, including the
 * default 0, as off.
 */
package com.eltenor.tenement.base.bean.entity.visitor;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 访客配置
 */
public class VisitorConfig implements Serializable {
    /**
     * Filled from the key pmShowOutConfirm; the Java field name alone would not match that key.
     */
    @JSONField(name = "pmShowOutConfirm")
    private int showOutConfirm;

    @JSONField(name = "isOpenVcCharge")
    private int isOpenVcCharge;

    @JSONField(name = "openCarAuth")
    private int openCarAuth;

    @JSONField(name = "showVUpFaceImgBtn")
    private int showFace;

    /**
     * Both limits default to 0 when the keys are absent from the JSON; no helper here interprets
     * them.
     */
    @JSONField(name = "vdayLimit")
    private int dayLimit;
    @JSONField(name = "vcountLimit")
    private int countLimit;

    public int getCountLimit() {
        return countLimit;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public int getIsOpenVcCharge() {
        return isOpenVcCharge;
    }

    public int getOpenCarAuth() {
        return openCarAuth;
    }

    public int getShowFace() {
        return showFace;
    }

    public int getShowOutConfirm() {
        return showOutConfirm;
    }

    public boolean isOpenCar() {
        return openCarAuth == 1;
    }

    /**
     * getIsOpenVcCharge returns the raw int, while this method returns the test against 1.
     */
    public boolean isOpenVcCharge() {
        return isOpenVcCharge == 1;
    }

    public void setCountLimit(int countLimit) {
        this.countLimit = countLimit;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setIsOpenVcCharge(int isOpenVcCharge) {
        this.isOpenVcCharge = isOpenVcCharge;
    }

    public void setOpenCarAuth(int openCarAuth) {
        this.openCarAuth = openCarAuth;
    }

    public void setShowFace(int showFace) {
        this.showFace = showFace;
    }

    public void setShowOutConfirm(int showOutConfirm) {
        this.showOutConfirm = showOutConfirm;
    }

    public boolean showOutConfirm() {
        return showOutConfirm == 1;
    }
}
