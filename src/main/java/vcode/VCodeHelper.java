/*
 * Creates a verification-code request. A fresh id from UuidGenerator goes into both the returned
 * data and the image URL built on ApiClient.apisUrl, and the current time in milliseconds is
 * appended as a query parameter.
 */
package vcode;

import com.eltenor.tenement.platform.vcode.bean.VCodeVerifyData;

import api.signing.ApiClient;
import uuid.UuidGenerator;

public class VCodeHelper {

    public static VCodeVerifyData createVCode() {
        String uuid = UuidGenerator.generate();
        StringBuffer url = new StringBuffer(ApiClient.apisUrl)
                .append("login/appvcode/create")
                .append("?").append("vcodeid=").append(uuid)
                .append("&")
                .append("time=").append(System.currentTimeMillis());
        VCodeVerifyData vCodeVerifyData = new VCodeVerifyData();
        vCodeVerifyData.setCodeId(uuid);
        vCodeVerifyData.setPicUrl(url.toString());
        return vCodeVerifyData;
    }
}
