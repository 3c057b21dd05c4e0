/*
 * Serializable result of a visitor registration: code, phone, car plate, property name, QR-code
 * and SMS texts, a show-record flag and begin and valid dates as strings. Three fields carry
 * fastjson JSONField names so that lower-case JSON keys fill fields named in upper case.
 * codeExists reports whether a code came back, and getTime joins the two dates into one range
 * string.
 */
package com.eltenor.tenement.base.bean.entity.visitor;

import com.alibaba.fastjson.annotation.JSONField;
import com.meltevel.community.common.util.StringUtils;

import java.io.Serializable;

public class VisitorRecordResult implements Serializable {
    private String beginDate;
    /**
     * 车牌
     */
    private String carPlate;
    /**
     * 访客码
     */
    private String code;

    /**
     * 访客电话
     */
    private String mobile;
    /**
     * 物业名称
     */
    private String punitName;
    /**
     * 二维码提示信息
     */
    @JSONField(name = "qrcodeMsg")
    private String QRCodeMsg;
    /**
     * 二维码图片路径
     */
    @JSONField(name = "qrcodeUrl")
    private String QRCodeUrl;
    /**
     * 短信提示信息
     */
    @JSONField(name = "smsMsg")
    private String SMSMsg;

    /**
     * Defaults to false until set.
     */
    private boolean showRecord;
    private String validDate;

    /**
     * False when StringUtils.isEmpty judges code empty; a code never set is null.
     */
    public boolean codeExists() {
        return !StringUtils.isEmpty(code);
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPunitName() {
        return punitName;
    }

    public String getQRCodeMsg() {
        return QRCodeMsg;
    }

    public String getQRCodeUrl() {
        return QRCodeUrl;
    }

    public String getSMSMsg() {
        return SMSMsg;
    }

    /**
     * Joins the two dates with " 至 " between them: beginDate "08:00" and validDate "18:00" give
     * "08:00 至 18:00". A null date prints as the text null, because string concatenation converts
     * null that way.
     */
    public String getTime() {
        return beginDate + " 至 " + validDate;
    }

    public String getValidDate() {
        return validDate;
    }

    public boolean isShowRecord() {
        return showRecord;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setQRCodeMsg(String QRCodeMsg) {
        this.QRCodeMsg = QRCodeMsg;
    }

    public void setQRCodeUrl(String QRCodeUrl) {
        this.QRCodeUrl = QRCodeUrl;
    }

    public void setSMSMsg(String SMSMsg) {
        this.SMSMsg = SMSMsg;
    }

    public void setShowRecord(boolean showRecord) {
        this.showRecord = showRecord;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
