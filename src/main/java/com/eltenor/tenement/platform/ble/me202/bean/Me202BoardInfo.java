/*
 * Holds the mac, model and version strings as a JSON bean. Each field has matching fastjson and
 * Gson annotations, so both libraries read and write the keys mac, m and v the same way.
 */
package com.eltenor.tenement.platform.ble.me202.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class Me202BoardInfo {

    @JSONField(name = "mac")
    @SerializedName("mac")
    private String mac;
    /**
     * The field is serialized under the short key m, so renaming the field leaves the JSON
     * unchanged.
     */
    @JSONField(name = "m")
    @SerializedName("m")
    private String model;
    @JSONField(name = "v")
    @SerializedName("v")
    private String version;

    public String getMac() {
        return mac;
    }

    public String getModel() {
        return model;
    }

    public String getVersion() {
        return version;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
