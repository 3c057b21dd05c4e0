/*
 * Parses JSON text into a serializable holder of six string fields: code, QR-code message and URL,
 * SMS message, and begin and valid dates. The static factory get fills every field and uses an
 * empty string for any key missing from the parsed object. Getters and setters then expose the
 * values unchanged.
 */
package com.eltenor.tenement.base.bean.entity.visitor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meltevel.community.common.util.LogUtils;

import java.io.Serializable;

public class CheckReservationBO implements Serializable {

    private String beginDate;
    private String code;
    private String qrcodeMsg;
    private String qrcodeUrl;
    private String smsMsg;
    private String validDate;


    /**
     * If parseObject returns null, each jsonObject != null test fails and all six fields become
     * empty strings rather than null. If parsing throws, the exception is logged through LogUtils
     * and the method returns null, so callers must check for null.
     */
    public static CheckReservationBO get(String s) {
        try {
            CheckReservationBO bo = new CheckReservationBO();
            JSONObject jsonObject = JSON.parseObject(s);
            // containsKey guards only against an absent key: a key present with a JSON null value
            // still makes getString return null, not an empty string.
            bo.setCode(jsonObject != null && jsonObject.containsKey("code") ? jsonObject.getString("code") : "");
            bo.setQrcodeMsg(jsonObject != null && jsonObject.containsKey("qrcodeMsg") ? jsonObject.getString("qrcodeMsg") : "");
            bo.setQrcodeUrl(jsonObject != null && jsonObject.containsKey("qrcodeUrl") ? jsonObject.getString("qrcodeUrl") : "");
            bo.setSmsMsg(jsonObject != null && jsonObject.containsKey("smsMsg") ? jsonObject.getString("smsMsg") : "");
            bo.setBeginDate(jsonObject != null && jsonObject.containsKey("beginDate") ? jsonObject.getString("beginDate") : "");
            bo.setValidDate(jsonObject != null && jsonObject.containsKey("validDate") ? jsonObject.getString("validDate") : "");
            return bo;
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return null;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCode() {
        return code;
    }

    public String getQrcodeMsg() {
        return qrcodeMsg;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getSmsMsg() {
        return smsMsg;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setQrcodeMsg(String qrcodeMsg) {
        this.qrcodeMsg = qrcodeMsg;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setSmsMsg(String smsMsg) {
        this.smsMsg = smsMsg;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
